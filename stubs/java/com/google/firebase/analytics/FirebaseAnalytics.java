// Stand-in for Firebase Analytics' FirebaseAnalytics, used because the real Firebase SDK can't be
// had here. Each call is written to the log (android.util.Log.i, tag "FirebaseAnalytics") as one
// readable line, e.g. "screen: Settings", "event: Report {Settings=About}",
// "user property: Settings=About". Nothing is sent anywhere.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class FirebaseAnalytics {

    static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        String line = "screen: " + screenName;
        if (screenClassOverride != null) {
            line += " (" + screenClassOverride + ")";
        }
        Log.i(TAG, line);
    }

    @SuppressWarnings("deprecation") // Bundle.get(String), to print any value type
    public void logEvent(String name, Bundle params) {
        StringBuilder line = new StringBuilder("event: ").append(name);
        if (params != null) {
            line.append(" {");
            boolean first = true;
            for (String key : new TreeSet<>(params.keySet())) {
                if (!first) {
                    line.append(", ");
                }
                first = false;
                line.append(key).append('=').append(params.get(key));
            }
            line.append('}');
        }
        Log.i(TAG, line.toString());
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user property: " + name + "=" + value);
    }
}
