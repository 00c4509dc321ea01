// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk): push handling, logged
// only. Without the Intercom service no push comes from Intercom, so isIntercomPush is false.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class IntercomPushClient {

    private static final String TAG = "Intercom";

    public boolean isIntercomPush(Map<String, String> message) {
        return false;
    }

    public void handlePush(Application application, Map<String, String> message) {
        Log.i(TAG, "handlePush " + message);
    }

    public void sendTokenToIntercom(Application application, String token) {
        Log.i(TAG, "sendTokenToIntercom");
    }
}
