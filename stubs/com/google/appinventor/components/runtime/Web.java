// Stand-in for the component runtime's Web (not served): Get requests Url by HTTP off the UI
// thread.
package com.google.appinventor.components.runtime;

import android.util.Log;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Web implements Component {
    private String url = "";

    public Web(ComponentContainer container) {
    }

    public void Url(String url) {
        this.url = url;
    }

    public void Get() {
        String target = url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                Log.i("Web", "GET " + target + ": " + connection.getResponseCode());
                connection.disconnect();
            } catch (IOException e) {
                Log.w("Web", "GET " + target + " failed", e);
            }
        }).start();
    }
}
