// Stand-in for stripe-android's StripeException (com.stripe:stripe-android; the served 16.x needs
// newer AndroidX than this app pins): base of the project's APIException, with the constructor it calls.
package com.stripe.android.exception;

import com.stripe.android.StripeError;

public abstract class StripeException extends Exception {

    public StripeException(StripeError stripeError, String requestId, int statusCode,
            Throwable cause, String message) {
        // Only the message and cause are kept.
        super(message, cause);
    }
}
