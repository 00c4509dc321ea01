// Stand-in for stripe-android's Stripe client (com.stripe:stripe-android; the served 16.x needs
// newer AndroidX than this app pins, and its calls need Stripe's servers, not reachable here):
// createPaymentMethod makes the payment method locally (a new "pm_..." id) and answers on the
// main looper.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.concurrent.atomic.AtomicLong;

public class Stripe {

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    /**
     * Key is ignored; real Stripe rejects a blank key.
     */
    public Stripe(Context context, String publishableKey) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams params,
            ApiResultCallback<PaymentMethod> callback) {
        PaymentMethod paymentMethod = new PaymentMethod("pm_" + Long.toHexString(NEXT_ID.incrementAndGet()));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(paymentMethod));
    }
}
