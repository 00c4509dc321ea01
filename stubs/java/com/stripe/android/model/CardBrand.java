// Stand-in for stripe-android's CardBrand (com.stripe:stripe-android; the served 16.x needs newer
// AndroidX than this app pins): the card brands the app maps to icons, by name.
package com.stripe.android.model;

public enum CardBrand {
    AmericanExpress,
    DinersClub,
    Discover,
    JCB,
    MasterCard,
    Visa,
    Unknown
}
