// Stand-in for stripe-android's ApiResultCallback (com.stripe:stripe-android; the served 16.x needs
// newer AndroidX than this app pins): the answer of a Stripe call.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
