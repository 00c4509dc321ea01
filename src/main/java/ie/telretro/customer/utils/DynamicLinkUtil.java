package ie.telretro.customer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.util.Log;

import androidx.core.app.TaskStackBuilder;

import com.facebook.applinks.AppLinkData;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.common.OpenedDeeplinkRequestPayload;
import ie.telretro.customer.menu.activities.MenuActivity;
import ie.telretro.customer.page.ReferralActivity;
import ie.telretro.customer.promocode.PromoCodeHelper;
import ie.telretro.customer.promocode.PromoCodeResult;

import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;

public class DynamicLinkUtil {

    private final String TAG = "dynamic_link_util";

    private final String MERCHANT_MENU = "merchantMenu";
    private final String REFERRAL_PAGE = "invite";

    /**
     * Handle Firebase Dynamic Links: check whether the app was started via a dynamic link.
     * If the link data is null, the app was opened in a normal fashion.
     *
     * <p>On success the deep link of the {@link PendingDynamicLinkData} is reported as opened;
     * on failure the error is logged.
     * @param pActivity
     * @param pIntent
     * @return Task
     */
    public Task<PendingDynamicLinkData> handleFireBaseDeepLink(Activity pActivity, Intent pIntent) {

        // The listeners are bound to the activity, so they are dropped when it stops; null link
        // data means a normal launch.
        Task<PendingDynamicLinkData> dynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(pIntent)
                .addOnSuccessListener(pActivity, (pendingDynamicLinkData) -> {
                    if (pendingDynamicLinkData != null) {
                        Uri deepLink = pendingDynamicLinkData.getLink();
                        // Only reports the link as opened; routing to a screen is left to the
                        // caller.
                        openDeepLinkOnCall(deepLink.toString());
                    }
                })
                .addOnFailureListener(pActivity, pE -> Log.e(TAG, pE.toString()));

        return dynamicLinkData;
    }

    /**Attempts to fetch deferred Facebook app link data. If the callback receives null, nothing is done.
     * Otherwise the link is stored, reported as opened, parsed and the corresponding activities are started.
     * @param pContext
     * @return AppLinkData, only set if the callback has already run
     */
    public AppLinkData handleFacebookDeepLink(Context pContext) {
        // The fetch completes on its own callback, so the return value is null unless that
        // callback has already run before the get below.
        final AtomicReference<AppLinkData> appLinkData = new AtomicReference<>();
        AppLinkData.fetchDeferredAppLinkData(pContext, pAppLinkData -> {
            if (pAppLinkData != null) { //If it was Deferred Deep link
                appLinkData.set(pAppLinkData);
                Uri uri = pAppLinkData.getTargetUri();
                // The link is reported before routing, so it is tracked even when no destination
                // matches.
                openDeepLinkOnCall(uri.toString());
                TaskStackBuilder taskStackBuilder = parseDeepLinkAndPerformTask(pContext, uri.toString());
                if (taskStackBuilder != null) {
                    taskStackBuilder.startActivities();
                }
            }
        });
        return appLinkData.get();
    }

    /**Method to be run from Intercom's onNotification receiver.
     * @param pContext
     * @param pIntent
     */
    public void handleIntercomPushNotification(Context pContext, Intent pIntent) {

        // Only intents carrying a data URI are routed; others are ignored.
        Uri linkData = pIntent.getData();
        if (linkData != null) {
            TaskStackBuilder taskStackBuilder = parseDeepLinkAndPerformTask(pContext, linkData.toString());
            if (taskStackBuilder != null) {
                taskStackBuilder.startActivities();
            }
        }
    }

    /**
     * Open Deep Link to be tracked
     *
     * @param pDeepLink
     */
    private void openDeepLinkOnCall(String pDeepLink) {
        // Fire-and-forget: the callable's result and failure are not observed.
        OpenedDeeplinkRequestPayload requestPayload = new OpenedDeeplinkRequestPayload(pDeepLink);
        FireDataUtil.getFunctions()
                .getHttpsCallable(FireDataUtil.OPENED_DEEPLINK).call(requestPayload.payload());
    }

    /** * parses the Deep Link to route to corresponding deep link tasks
     *
     * @param pContext
     * @param pDeepLink
     * @return TaskStackBuilder
     */
    public TaskStackBuilder parseDeepLinkAndPerformTask(Context pContext, String pDeepLink) {
        TaskStackBuilder destinationTaskStack = null;
        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer(pDeepLink);
        // The popup description is registered with spaces allowed so a friend's name keeps its
        // spaces; unregistered parameters use the sanitizer's default rule.
        urlQuerySanitizer.registerParameter("socialOrderingPopupDescription", UrlQuerySanitizer.getSpaceLegal());
        urlQuerySanitizer.parseUrl(pDeepLink);
        String destinationActivity = urlQuerySanitizer.getValue("destination");
        String merchantId = urlQuerySanitizer.getValue("merchantId");
        String promoCode = urlQuerySanitizer.getValue("promoCode");
        String friendName = urlQuerySanitizer.getValue("socialOrderingPopupDescription");

        // The promo code is applied whatever the destination, even when no screen is opened.
        if (!Strings.isNullOrEmpty(promoCode)) {
            applyPromoCode(pContext, promoCode, merchantId);
        }

        // A missing or unknown destination yields null, so callers must check before starting
        // activities.
        if (destinationActivity != null) {
            switch (destinationActivity) {
                case REFERRAL_PAGE:
                    destinationTaskStack = getReferralTaskStack(pContext);
                    break;
                case MERCHANT_MENU:
                    // A merchant menu link without a merchant id, or with no user signed in,
                    // opens nothing.
                    if (merchantId != null) {
                        destinationTaskStack =
                                getMerchantMenu(pContext, merchantId, friendName);
                    }
                    break;
            }
        } else {
            destinationTaskStack = null;
        }

        return destinationTaskStack;
    }

    private void applyPromoCode(Context pContext, String pPromoCode, String pMerchantId) {

        PromoCodeHelper.submitPromoCodeOnCall(pPromoCode, pMerchantId, true, pContext).addOnCompleteListener(pResultTask -> {
            // A failed task or a null result is reported as a generic failure, so subscribers
            // always receive one PromoCodeResult.
            if (pResultTask.isSuccessful() && pResultTask.getResult() != null) {
                EventBus.getDefault().post(new PromoCodeResult(
                        pResultTask.getResult().getTitle(),
                        pResultTask.getResult().getMessage(),
                        pResultTask.getResult().isSuccess()));
            } else {
                String title = "Something went wrong";
                String message = "An unknown error has occurred";
                EventBus.getDefault().post(new PromoCodeResult(title, message, false));

            }
        });

    }

    private TaskStackBuilder getMerchantMenu(Context pContext, String pMerchantId, String pFriendName) {

        // The menu path embeds the signed-in user's uid, so with no current user no menu opens.
        if (FireDataUtil.getCurrentUser() == null) {
            return null;
        }
        Intent intent = new Intent(pContext, MenuActivity.class);
        String menuPath = "view/menu/" + FireDataUtil.getCurrentUser().getUid() + "/" + pMerchantId;
        MerchantMenu menu = new MerchantMenu(menuPath, pMerchantId, true);
        if (!Strings.isNullOrEmpty(pFriendName)) {
            menu.setSocialOrderingDescription(pFriendName);
        }
        intent.putExtra(MenuActivity.MENU_EXTRA, menu);

        // The parent stack gives the menu a back stack as declared for MenuActivity instead of
        // closing the app on back.
        return TaskStackBuilder.create(pContext)
                .addParentStack(MenuActivity.class)
                .addNextIntent(intent);
    }

    private TaskStackBuilder getReferralTaskStack(Context pContext) {
        Intent intent = new Intent(pContext, ReferralActivity.class);

        return TaskStackBuilder.create(pContext)
                .addParentStack(ReferralActivity.class)
                .addNextIntent(intent);
    }

}
