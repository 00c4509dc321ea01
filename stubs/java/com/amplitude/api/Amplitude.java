// Stand-in for the Amplitude Android SDK (com.amplitude:android-sdk, an analytics service not
// reachable here): the client calls the app makes, logged only.
package com.amplitude.api;

import android.util.Log;

import org.json.JSONObject;

public class Amplitude {

    private static final String TAG = "Amplitude";
    private static final Amplitude INSTANCE = new Amplitude();

    public static Amplitude getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }

    public void logEvent(String eventType, JSONObject eventProperties) {
        Log.i(TAG, "logEvent " + eventType + " " + eventProperties);
    }
}
