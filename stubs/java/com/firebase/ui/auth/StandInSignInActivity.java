// Stand-in for the sign-in screen of FirebaseUI Auth (com.firebaseui:firebase-ui-auth): a plain
// screen with a name field, an email field and a "Sign in" button, signing in local FirebaseAuth
// users. With the anonymous upgrade on and an anonymous current user, a new email upgrades that
// user in place; an email of another local user answers the merge conflict (code 5) with that
// user's credential. An empty email keeps the screen with a message; Back answers RESULT_CANCELED.
package com.firebase.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.UUID;

public class StandInSignInActivity extends Activity {

    static final String EXTRA_ANONYMOUS_UPGRADE = "anonymous_upgrade";

    private EditText name;
    private EditText email;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        name = new EditText(this);
        name.setHint("Name");
        email = new EditText(this);
        email.setHint("Email");
        message = new TextView(this);
        Button signIn = new Button(this);
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        layout.addView(name);
        layout.addView(email);
        layout.addView(message);
        layout.addView(signIn);
        setContentView(layout);
    }

    private void signIn() {
        String address = email.getText().toString().trim();
        if (address.isEmpty()) {
            message.setText("Enter your email to sign in.");
            return;
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        FirebaseUser current = auth.getCurrentUser();
        FirebaseUser owner = auth.userWithEmail(address);
        boolean upgrade = getIntent().getBooleanExtra(EXTRA_ANONYMOUS_UPGRADE, false)
                && current != null && current.isAnonymous();
        if (upgrade && owner != null) {
            AuthCredential credential = new AuthCredential(owner.getUid(), owner.getDisplayName(),
                    owner.getEmail(), owner.getPhoneNumber());
            setResult(RESULT_CANCELED, new IdpResponse(
                    new FirebaseUiException(5, "This email belongs to another account"), credential).toIntent());
        } else {
            String displayName = name.getText().toString().trim();
            if (owner != null) {
                // An existing email signs in here with no password or provider check, unlike
                // FirebaseUI, which verifies the account with its provider.
                auth.signInAs(owner.getUid(), owner.getDisplayName(), owner.getEmail(), owner.getPhoneNumber());
            } else {
                auth.signInAs(upgrade ? current.getUid() : UUID.randomUUID().toString(),
                        displayName.isEmpty() ? null : displayName, address, null);
            }
            setResult(RESULT_OK, new IdpResponse(null, null).toIntent());
        }
        finish();
    }
}
