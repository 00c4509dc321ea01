// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk, a support chat service
// not reachable here): the client calls the app makes, logged only.
package io.intercom.android.sdk;

import android.util.Log;

import io.intercom.android.sdk.identity.Registration;

import java.util.Map;

public class Intercom {

    private static final String TAG = "Intercom";
    private static final Intercom CLIENT = new Intercom();

    public static Intercom client() {
        return CLIENT;
    }

    public void registerUnidentifiedUser() {
        Log.i(TAG, "registerUnidentifiedUser");
    }

    public void registerIdentifiedUser(Registration registration) {
        Log.i(TAG, "registerIdentifiedUser " + registration.getUserId());
    }

    public void logEvent(String eventName, Map<String, ?> metaData) {
        Log.i(TAG, "logEvent " + eventName + " " + metaData);
    }

    public void displayMessageComposer() {
        Log.i(TAG, "displayMessageComposer");
    }

    public void logout() {
        Log.i(TAG, "logout");
    }
}
