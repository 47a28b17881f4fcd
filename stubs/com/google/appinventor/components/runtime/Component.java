// Stand-in for the component runtime's Component (not served): what a screen is built of.
package com.google.appinventor.components.runtime;

public interface Component {
}
