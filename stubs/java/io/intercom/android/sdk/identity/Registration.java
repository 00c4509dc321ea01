// Stand-in for the Intercom Android SDK (io.intercom.android:intercom-sdk): a user registration.
package io.intercom.android.sdk.identity;

public class Registration {

    private String mUserId;

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        mUserId = userId;
        return this;
    }

    public String getUserId() {
        return mUserId;
    }
}
