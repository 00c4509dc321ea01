// Stand-in for AuthUI of FirebaseUI Auth (com.firebaseui:firebase-ui-auth): the sign-in intent
// opens StandInSignInActivity, a plain name-and-email screen that answers with an IdpResponse
// result intent. signOut signs out of the local FirebaseAuth.
package com.firebase.ui.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public class AuthUI {

    private static final AuthUI INSTANCE = new AuthUI();

    public static AuthUI getInstance() {
        return INSTANCE;
    }

    public SignInIntentBuilder createSignInIntentBuilder() {
        return new SignInIntentBuilder();
    }

    /** Signs out of FirebaseAuth; the task completes on the main looper. */
    public Task<Void> signOut(Context context) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only FirebaseAuth is signed out. FirebaseUI also signs out of the Google and
            // Facebook providers it used.
            FirebaseAuth.getInstance().signOut();
            source.setResult(null);
        });
        return source.getTask();
    }

    /** A sign-in provider offered by the sign-in screen. */
    public static class IdpConfig {

        private IdpConfig() {
        }

        public static class GoogleBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }

        public static class FacebookBuilder {
            public IdpConfig build() {
                return new IdpConfig();
            }
        }
    }

    /**
     * The stand-in screen has no look and no providers, so only the anonymous upgrade option is
     * kept; the others are accepted and dropped.
     */
    public class SignInIntentBuilder {

        private boolean anonymousUpgrade;

        public SignInIntentBuilder enableAnonymousUsersAutoUpgrade() {
            anonymousUpgrade = true;
            return this;
        }

        public SignInIntentBuilder setTheme(int theme) {
            return this;
        }

        public SignInIntentBuilder setLogo(int logo) {
            return this;
        }

        public SignInIntentBuilder setIsSmartLockEnabled(boolean enabled) {
            return this;
        }

        public SignInIntentBuilder setAvailableProviders(List<IdpConfig> providers) {
            return this;
        }

        public Intent build() {
            return new Intent(ActivityThread.currentApplication(), StandInSignInActivity.class)
                    .putExtra(StandInSignInActivity.EXTRA_ANONYMOUS_UPGRADE, anonymousUpgrade);
        }
    }
}
