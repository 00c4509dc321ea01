// Stand-in for HttpsCallableResult of Firebase Cloud Functions (com.google.firebase:firebase-functions):
// holds what the registered handler returned.
package com.google.firebase.functions;

public class HttpsCallableResult {

    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
