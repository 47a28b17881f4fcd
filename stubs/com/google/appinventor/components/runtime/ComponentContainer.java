// Stand-in for the component runtime's container type (not served): what a component's
// constructor takes; it holds the form and lays out the views added to it.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
    Form $form();

    void $add(AndroidViewComponent component);
}
