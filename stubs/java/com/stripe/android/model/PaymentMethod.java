// Stand-in for stripe-android's PaymentMethod (com.stripe:stripe-android; the served 16.x needs
// newer AndroidX than this app pins): a created payment method's id, and the billing details
// builder the app fills.
package com.stripe.android.model;

public final class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }

    public static final class BillingDetails {

        public final String name;

        private BillingDetails(String name) {
            this.name = name;
        }

        public static final class Builder {
            private String mName;

            public Builder setName(String name) {
                mName = name;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(mName);
            }
        }
    }
}
