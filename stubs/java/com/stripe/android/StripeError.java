// Stand-in for stripe-android's StripeError (com.stripe:stripe-android; the served 16.x needs newer
// AndroidX than this app pins): the error an API call returned, with its message.
package com.stripe.android;

public class StripeError {

    private final String mMessage;

    public StripeError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
