// Stand-in for UserInfo of Firebase Authentication (com.google.firebase:firebase-auth):
// the profile a sign-in provider holds for a user.
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {

    String getDisplayName();

    String getEmail();

    String getPhoneNumber();

    Uri getPhotoUrl();
}
