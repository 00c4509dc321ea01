// Stand-in for stripe-android's PaymentConfiguration (com.stripe:stripe-android; the served 16.x
// needs newer AndroidX than this app pins): the account's publishable key. No Stripe account is
// reachable here and the stand-in Stripe needs no key, so the key is empty.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static final PaymentConfiguration INSTANCE = new PaymentConfiguration("");

    private final String mPublishableKey;

    private PaymentConfiguration(String publishableKey) {
        mPublishableKey = publishableKey;
    }

    public static PaymentConfiguration getInstance(Context context) {
        // The real getInstance throws until init() is called.
        return INSTANCE;
    }

    public String getPublishableKey() {
        return mPublishableKey;
    }
}
