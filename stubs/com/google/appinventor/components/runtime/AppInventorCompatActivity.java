// Stand-in for the component runtime's AppInventorCompatActivity (not served): the Activity a
// form is, and whether the screen is in the classic theme.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
