// Stand-in for the component runtime's RetValManager (not served): the live-development
// companion's channel for errors, here the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
