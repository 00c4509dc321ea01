// Stand-in for the sign-in screen of FirebaseUI Auth (com.firebaseui:firebase-ui-auth): it offers
// no providers and finishes at once with RESULT_CANCELED and no data (the user backed out).
// Runs and tests answer the sign-in request themselves with IdpResponse.toIntent().
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;

public class StandInSignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
