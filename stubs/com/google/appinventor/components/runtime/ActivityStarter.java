// Stand-in for the component runtime's ActivityStarter (not served): this screen only creates it.
package com.google.appinventor.components.runtime;

public class ActivityStarter implements Component {
    public ActivityStarter(ComponentContainer container) {
    }
}
