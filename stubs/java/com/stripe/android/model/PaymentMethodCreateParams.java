// Stand-in for stripe-android's PaymentMethodCreateParams (com.stripe:stripe-android; the served
// 16.x needs newer AndroidX than this app pins): a card with its billing details, to create a
// payment method from.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {

    public final Card card;
    public final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card, billingDetails);
    }

    /** A complete card as the card widget read it. */
    public static final class Card {
        public final String number;
        public final int expiryMonth;
        public final int expiryYear;
        public final String cvc;

        public Card(String number, int expiryMonth, int expiryYear, String cvc) {
            this.number = number;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
            this.cvc = cvc;
        }
    }
}
