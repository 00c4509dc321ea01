// Stand-in for FirebaseAuth of Firebase Authentication (com.google.firebase:firebase-auth):
// a local, in-process user store with one current user. Seam: signInAs signs in a named user
// (given the current user's uid, it upgrades that user in place, as a linked anonymous account does);
// userWithEmail finds a user signed in earlier in this process, as the sign-in screen needs.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;
    /** Every user signed in during this process, by uid. */
    final Map<String, FirebaseUser> users = new LinkedHashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    /** Makes a new anonymous user with a fresh uid; the task completes on the main looper. */
    public Task<AuthResult> signInAnonymously() {
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        return signIn(new FirebaseUser(uid, true, null, null, null));
    }

    /** Signs in the user the credential stands for; the task completes on the main looper. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return signIn(new FirebaseUser(credential.uid, false, credential.displayName, credential.email,
                credential.phoneNumber));
    }

    public void signOut() {
        currentUser = null;
    }

    /** Seam for runs and tests: signs in a named (non-anonymous) user at once and returns it. */
    public FirebaseUser signInAs(String uid, String displayName, String email, String phoneNumber) {
        if (currentUser != null && currentUser.getUid().equals(uid)) {
            currentUser.link(displayName, email, phoneNumber);
        } else {
            currentUser = new FirebaseUser(uid, false, displayName, email, phoneNumber);
            users.put(uid, currentUser);
        }
        return currentUser;
    }

    /** The local user with this email, or null. */
    public FirebaseUser userWithEmail(String email) {
        for (FirebaseUser user : users.values()) {
            if (email.equalsIgnoreCase(user.getEmail())) return user;
        }
        return null;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            currentUser = user;
            users.put(user.getUid(), user);
            source.setResult(new AuthResult(user));
        });
        return source.getTask();
    }
}
