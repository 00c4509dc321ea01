// Stand-in for IdpResponse of FirebaseUI Auth (com.firebaseui:firebase-ui-auth): the answer to a
// sign-in request, carried in the result intent. Runs and tests build one and put it in the
// result with toIntent().
package com.firebase.ui.auth;

import android.content.Intent;

import com.google.firebase.auth.AuthCredential;

import java.io.Serializable;

/**
 * This is Serializable here, while FirebaseUI's IdpResponse is Parcelable.
 */
public class IdpResponse implements Serializable {

    private static final String EXTRA_IDP_RESPONSE = "com.firebase.ui.auth.IdpResponse";

    private final FirebaseUiException error;
    private final AuthCredential credentialForLinking;

    /**
     * @param error                null on success
     * @param credentialForLinking the existing account's credential on a merge conflict, else null
     */
    public IdpResponse(FirebaseUiException error, AuthCredential credentialForLinking) {
        this.error = error;
        this.credentialForLinking = credentialForLinking;
    }

    /** Null when the intent is null or carries no response (the user backed out). */
    public static IdpResponse fromResultIntent(Intent resultIntent) {
        return resultIntent == null ? null : (IdpResponse) resultIntent.getSerializableExtra(EXTRA_IDP_RESPONSE);
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_IDP_RESPONSE, this);
    }

    public FirebaseUiException getError() {
        return error;
    }

    public AuthCredential getCredentialForLinking() {
        return credentialForLinking;
    }
}
