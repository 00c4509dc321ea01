// Stand-in for FirebaseUiException of FirebaseUI Auth (com.firebaseui:firebase-ui-auth): a failed
// sign-in with its numeric error code (5 is the anonymous-upgrade merge conflict the app checks).
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {

    private final int errorCode;

    public FirebaseUiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
