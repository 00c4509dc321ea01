// Stand-in for AuthResult of Firebase Authentication (com.google.firebase:firebase-auth):
// the outcome of a sign-in, carrying the signed-in user.
package com.google.firebase.auth;

public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
