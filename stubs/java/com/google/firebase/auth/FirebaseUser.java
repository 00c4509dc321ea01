// Stand-in for FirebaseUser of Firebase Authentication (com.google.firebase:firebase-auth):
// a local user; a named user lists itself as its one provider entry, an anonymous user none.
package com.google.firebase.auth;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {

    private final String uid;
    private boolean anonymous;
    private String displayName;
    private String email;
    private String phoneNumber;

    FirebaseUser(String uid, boolean anonymous, String displayName, String email, String phoneNumber) {
        this.uid = uid;
        this.anonymous = anonymous;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    /** A linked credential upgrades the user in place: same uid, no longer anonymous. */
    void link(String displayName, String email, String phoneNumber) {
        this.anonymous = false;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /** No photos are kept locally. */
    @Override
    public Uri getPhotoUrl() {
        return null;
    }

    public List<? extends UserInfo> getProviderData() {
        return anonymous ? Collections.<UserInfo>emptyList() : Collections.singletonList(this);
    }

    /** Deletes the user; if it is the current user it is signed out. Completes on the main looper. */
    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            FirebaseAuth.getInstance().users.remove(uid);
            if (FirebaseAuth.getInstance().getCurrentUser() == this) {
                FirebaseAuth.getInstance().signOut();
            }
            source.setResult(null);
        });
        return source.getTask();
    }
}
