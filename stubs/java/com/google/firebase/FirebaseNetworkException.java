// Stand-in for com.google.firebase.FirebaseNetworkException (Firebase common): a failure to reach
// the Firebase backend. Nothing here goes over the network, so only the type is used (instanceof).
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {

    public FirebaseNetworkException(String message) {
        super(message);
    }
}
