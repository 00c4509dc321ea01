/*
 * Builds Firebase Realtime Database references from fixed node names and path prefixes, and holds
 * the names of the callable Cloud Functions passed to getHttpsCallable. Each reference helper
 * starts from getBase(), so every path is relative to the database root. The Functions and Auth
 * helpers return the library singletons, so callers share one instance each. makeStoreFav writes
 * under the signed-in user's node and only logs the result of the write.
 */
package ie.telretro.customer.utils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;


import timber.log.Timber;

/**
 * Firebase Database reference identifiers
 */
public class FireDataUtil {
    // Nodes
    public static final String INFO = "information";
    /**
     * Node names are joined by child() calls, giving paths such as users/<uid>/paymentMethods.
     */
    public static final String USERS = "users";
    public static final String CELLS = "cells";
    public static final String PAYMENT_METHODS = "paymentMethods";



    //URL
    public static final String GROUP_ORDER = "view/groupOrder/";
    /**
     * These prefixes already contain a slash, so child() treats them as multi-segment paths, for
     * example view/orderHistory/ followed by the uid.
     */
    public static final String VIEW_ORDER_HISTORY = "view/orderHistory/";

    // Functions
    public static final String CONSENT_TO_MARKETING = "consentToMarketing";
    /**
     * Each constant is a callable function name, used as getFunctions().getHttpsCallable(NAME).
     */
    public static final String ON_HOME_VIEW_REQUEST = "requestHomeView";
    public static final String ON_MENU_VIEW_REQUEST = "requestMenuView";
    public static final String ON_SET_CART_PAYMENT_METHOD = "setCartPaymentMethod";
    public static final String ON_SUBMIT_PROMO_CODE = "submitPromoCode";
    public static final String ON_SET_DEFAULT_PAYMENT_METHOD = "setDefaultPaymentMethod";
    public static final String ON_REMOVE_PAYMENT_METHOD = "deletePaymentMethod";
    public static final String ON_REFERRAL_PAGE = "onReferralPage";
    public static final String ON_ACCEPT_TERMS = "acceptTerms";
    public static final String ON_ADD_PAYMENT_METHOD = "addPaymentMethod";
    public static final String ON_LAUNCH_APP = "onLaunchApp";
    public static final String ON_AFTER_LOGIN = "onAfterLogin";
    public static final String START_VERIFICATION = "startVerification";
    public static final String VERIFY__PHONE_CODE = "verifyPhoneValidationCode";
    public static final String ATTEMPT_CREATE_ORDER = "attemptCreateOrder";
    public static final String RESPOND_TO_INVITATION = "respondToInvitation";
    public static final String GET_SOCIAL_ORDER_INVITE = "getSocialOrderInvite";
    /**
     * DynamicLinkUtil calls this function with the opened link's payload each time a dynamic or
     * deferred link is opened.
     */
    public static final String OPENED_DEEPLINK = "openedDeeplink";


    public static DatabaseReference getBase() {
        return FirebaseDatabase.getInstance().getReference();
    }

    public static FirebaseFunctions getFunctions() {
        return FirebaseFunctions.getInstance();
    }

    /**
     * FirebaseAuth returns null when no user is signed in, so callers must null-check the result,
     * as DynamicLinkUtil.getMerchantMenu does.
     */
    public static FirebaseUser getCurrentUser() {
        return FirebaseAuth.getInstance().getCurrentUser();
    }

    /**
     * Sets <pCur>/information/loading to true at the database root; nothing here resets it to
     * false.
     */
    public static void setIsLoadingInfo(String pCur) {
        getBase().child(pCur).child(INFO).child("loading").
                setValue(true);
    }

    public static DatabaseReference getOrderViewReference(String uid) {
        return getBase().child(VIEW_ORDER_HISTORY).child(uid);
    }


    public static DatabaseReference getUsers() {
        return getBase().child(USERS);
    }

    public static DatabaseReference getPaymentMethods(String pUid) {
        return getUsers().child(pUid).child(PAYMENT_METHODS);
    }

    /**
     * Resolves to view/groupOrder/<userUid>/cells.
     */
    public static DatabaseReference getGroupOrderViewReference(String userUid) {
        return getBase().child(GROUP_ORDER).child(userUid).child(CELLS);
    }

    /**
     * Resolves to users/<userId>/collectionDisabled.
     */
    public static DatabaseReference getCollectionDisabledReference(String userId) {
        return getBase().child(USERS).child(userId).child("collectionDisabled");

    }

    /**
     * Marks the store a favourite under the user's myFavStore node, or removes that one child when
     * favourite is false; other favourites stay.
     */
    public static void makeStoreFav(String storeID, boolean favourite) {
        // Precondition: a user must be signed in, because getUid() is called on getCurrentUser()
        // directly.
        final String userID = FirebaseAuth.getInstance().getCurrentUser().getUid();
        Timber.d("makeStoreFav: " + userID);
        getBase().child(USERS).child(userID).child("myFavStore").child(storeID).setValue(favourite ? true : null)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // The write's outcome is only logged; callers receive no callback.
                        if (task.isSuccessful()) {
                            Timber.d("onCompleted : " + userID);
                        } else {
                            Timber.d("Failed" + task.getException());
                        }
                        //TODO:Implement Failure
                    }
                });
    }
}
