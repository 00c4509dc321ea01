// Stand-in for AuthCredential of Firebase Authentication (com.google.firebase:firebase-auth):
// names the (non-anonymous) user that signInWithCredential signs in. Serializable so it can ride
// in an IdpResponse result intent.
package com.google.firebase.auth;

import java.io.Serializable;

public class AuthCredential implements Serializable {

    final String uid;
    final String displayName;
    final String email;
    final String phoneNumber;

    public AuthCredential(String uid, String displayName, String email, String phoneNumber) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
