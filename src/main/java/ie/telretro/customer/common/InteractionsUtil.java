/*
 * Turns interaction maps from the server into app behaviour. performAction picks the entry keyed
 * by an interaction type, converts it with Gson into an Action, starts its database writes and
 * then acts on its destination. goToDestination switches on the destination type string: it builds
 * an Intent, posts an event, adds a fragment or shows a notification card, and starts any Intent
 * once the switch ends. A card's click calls performAction again with the card's own interactions,
 * so actions can chain. The context is held weakly, and the view, window manager and lifecycle
 * that cards need come only from the five-argument constructor.
 */
package ie.telretro.customer.common;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import ie.telretro.customer.BambooApplication;
import ie.telretro.customer.R;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.cart.activities.CartActivity;
import ie.telretro.customer.cart.orderbutton.OrderDetailsValue;
import ie.telretro.customer.feedback.models.RatingPopUp;
import ie.telretro.customer.groupordering.GroupOrderingInvitePage;
import ie.telretro.customer.homefeed.models.AppUpdateValue;
import ie.telretro.customer.menu.activities.ItemDialogFragment;
import ie.telretro.customer.menu.activities.MenuActivity;
import ie.telretro.customer.menu.datatype.DestinationValue;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.notifications.BambooToast;
import ie.telretro.customer.notifications.GroupOrderInvite;
import ie.telretro.customer.notifications.NotificationCard;
import ie.telretro.customer.orderdetails.OrderDetailsActivity;
import ie.telretro.customer.orderhistory.activities.OrderHistoryActivity;
import ie.telretro.customer.page.AppUpdateActivity;
import ie.telretro.customer.page.ReferralActivity;
import ie.telretro.customer.page.TermsAndPrivacyActivity;
import ie.telretro.customer.payment.activities.AddNewCardActivity;
import ie.telretro.customer.payment.activities.UserPaymentMethodsActivity;
import ie.telretro.customer.phoneVerification.StartVerificationActivity;
import ie.telretro.customer.phoneVerification.models.VerifyPageDescription;
import ie.telretro.customer.promocode.AddPromoCodeActivity;
import ie.telretro.customer.share.PreFill;
import ie.telretro.customer.share.ShareHelper;
import ie.telretro.customer.user.activities.SettingsActivity;
import ie.telretro.customer.user.activities.UserProfileActivity;
import ie.telretro.customer.utils.AnalyticsEvents;
import ie.telretro.customer.utils.AnalyticsParams;
import ie.telretro.customer.utils.AnalyticsUtil;

import io.intercom.android.sdk.Intercom;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InteractionsUtil {
    private final static String TAG = InteractionsUtil.class.getSimpleName();

    /**
     * Action of the local broadcast that goToDestination sends before it opens the order details
     * screen; any receiver registered for this action is told at that point.
     */
    public static final String KILL_ACTIVITY = "killActivity";

    /**
     * Destination type strings that goToDestination matches against Destination.getType(); a type
     * not listed falls to the default case and leaves intent null, so nothing opens.
     */
    private final static String GO_TO_MENU_VIEW = "merchantMenu";
    private final static String GO_TO_ORDER_DETAILS_VIEW = "orderDetails";
    private final static String GO_TO_REFERRAL_VIEW = "invite";
    private final static String GO_TO_CART_VIEW = "cart";
    private final static String GO_TO_LOGIN_VIEW = "login";
    private final static String GO_TO_SHARE = "share";
    private final static String VERIFY_PHONE_NUMBER = "verifyPhoneNumber";
    private final static String INTERCOM = "intercom";

    private final static String GO_TO_MENU_ITEM_CUSTOMIZER = "menuItemCustomiser";
    private final static String GO_TO_ADD_PAYMENT_METHOD_VIEW = "addPaymentMethod";
    private final static String GO_TO_CHANGE_PAYMENT_METHOD_VIEW = "changePaymentMethod";
    private static final String GROUP_ORDERING_INVITE = "groupOrderingInvite";
    private final static String ADD_PROMO_CODE = "addPromoCode";
    private final static String RATING_APP = "appRatingRequest";
    private final static String GO_TERMS_AND_PRIVACY = "termsAndPrivacy";
    private static final String UNKNOWN = "unknown";
    private static final String APP_UPDATE = "appUpdate";

    /**
     * Screen names that getActivityName returns and that the share event logs as its location.
     * NOTIFICATION_CARD below is a destination type instead, and UNKNOWN is also the order state
     * that canShowBambooToast tests for.
     */
    private final static String ORDER = "order";
    private final static String MENU = "menu";
    private final static String HOME = "home";
    private final static String CART = "cart";
    private final static String CART_PAYMENT_METHODS = "cart_payment_methods";
    private final static String ORDER_HISTORY = "order_history";
    private final static String ADD_PAYMENT_METHOD = "add_payment_method";
    private final static String ACCOUNT = "account";
    private final static String ACCOUNT_SETTINGS = "account_settings";
    private final static String TERMS_AND_PRIVACY = "terms_and_privacy";
    private final static String NOTIFICATION_CARD = "notificationCard";

    /**
     * Held weakly so this helper does not keep an activity alive; getContext() returns null once
     * the referent has been collected.
     */
    private WeakReference<Context> mContext;
    /**
     * Compared by canShowBambooToast with the literal "OrderDetailsActivity".
     */
    private String mActivityName;
    /**
     * mLifeCycle, mView and mWindowManager are set only by the five-argument constructor, and
     * showBambooToast uses all three.
     */
    private Lifecycle mLifeCycle;
    /**
     * The card now on screen, kept so that a newer card can first dismiss it and detach its
     * lifecycle observer.
     */
    private BambooToast mBambooToast;
    private View mView;
    private WindowManager mWindowManager;


    /**
     * Constructor for Interactions Util for no ui elements or notifications
     *
     * @param context application context
     */
    public InteractionsUtil(Context context) {
        mContext = new WeakReference<>(context);
    }

    /**
     * Constructor for ui elements or notifications
     *
     * @param context          application context
     * @param view             the view used to show notifications
     * @param windowManager    application window manager
     * @param lifecycle        the lifecycle of the owning activity
     * @param activityName     the name of the owning activity
     */
    public InteractionsUtil(Context context, View view, WindowManager windowManager, Lifecycle lifecycle, String activityName) {
        mContext = new WeakReference<>(context);
        mView = view;
        mWindowManager = windowManager;
        mLifeCycle = lifecycle;
        mActivityName = activityName;
    }

    private Context getContext() {
        return mContext.get();
    }

    /**
     * Checks interactions for interaction type of interest, converts any actions and will perform writes to database and destinations if either exist
     *
     * @param interactionType type of interaction that you wish to get the action from the interactions map
     * @param interactions    the content from the database that may contain actions for the interaction type of interest
     * @param completion      called with the error message when a write fails
     */
    public void performAction(InteractionType interactionType, Map<String, Object> interactions, Completion completion) {
        // A null map ends the call with no writes, no navigation and no callback.
        if (interactions == null) return;
        // Map keys are unique, so at most one entry matches; for ON_CLICK, only the entry whose
        // key equals ON_CLICK.getType() is converted.
        for (Map.Entry<String, Object> action : interactions.entrySet()) {
            if (action.getKey().equals(interactionType.getType())) {
                Action convertedAction = convert(action.getValue(), Action.class);
                // Writes complete asynchronously, so the destination below is acted on without
                // waiting for them; the Completion is adapted to WriteCallback and hears only
                // failures.
                writes(convertedAction, completion::onCompletion);
                destination(convertedAction);
            }
        }
    }

    /**
     * Each case either fills intent, to be started after the switch, or acts directly and leaves
     * intent null: share, rating pop-up, item customiser, notification card and Intercom do the
     * latter.
     */
    private void goToDestination(Destination destination) {
        Intent intent = null;
        switch (destination.getType()) {
            case GO_TO_MENU_VIEW:
                GroupOrderInvite groupOrderInvite = null;
                // The optional invite is carried into the menu screen inside MerchantMenu.
                if (destination.getValue().get("groupOrderInvite") != null) {
                    groupOrderInvite = convert(destination.getValue().get("groupOrderInvite"), GroupOrderInvite.class);
                }
                // A missing or empty path or menuId skips the destination.
                if (destination.getValue().get("path") == null || destination.getValue().get("menuId") == null
                        || Strings.isNullOrEmpty(destination.getValue().get("path").toString())
                        || Strings.isNullOrEmpty(destination.getValue().get("menuId").toString()))
                    break;
                intent = new Intent(getContext(), MenuActivity.class);
                // CLEAR_TOP closes any activities above an existing MenuActivity in the task, so
                // the menu is not stacked twice.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                String merchantPath = destination.getValue().get("path").toString();
                String menuId = destination.getValue().get("menuId").toString();
                // Built with the three-argument constructor, so comingFromExplore stays false.
                MerchantMenu merchantMenu = new MerchantMenu(merchantPath, menuId, false);
                merchantMenu.setGroupOrderInvite(groupOrderInvite);
                intent.putExtra(MenuActivity.MENU_EXTRA, merchantMenu);
                break;
            case GO_TO_REFERRAL_VIEW:
                intent = new Intent(getContext(), ReferralActivity.class);
                break;
            case GO_TO_SHARE:
                PreFill preFill;
                // Logged with the calling screen's location before the prefill is checked, so the
                // event is logged even when nothing is shared; a CartActivity context logs "cart".
                AnalyticsUtil.log(getContext(), AnalyticsEvents.SHARE_CLICKED, new Pair<>(AnalyticsParams.LOCATION, getActivityName(getContext())));
                if (destination.getValue().get("prefill") != null) {
                    preFill = convert(destination.getValue().get("prefill"), PreFill.class);
                    if (!Strings.isNullOrEmpty(preFill.getGeneral())) {
                        // ShareHelper is only constructed here, with the general prefill text, and
                        // this case sets no Intent.
                        new ShareHelper(getContext(), preFill.getGeneral());
                    }
                }
                break;
            case GO_TO_LOGIN_VIEW:
                intent = new Intent(getContext(), PreLoginActivity.class);
                break;
            case GO_TO_CART_VIEW:
                // Checked for null first, as in the menu case, so a cart destination without a
                // path is skipped quietly.
                if (destination.getValue().get("path") == null) {
                    break;
                }
                String cartPath = destination.getValue().get("path").toString();
                // An empty path, like a missing one, leaves intent null.
                if (Strings.isNullOrEmpty(cartPath)) {
                    break;
                }
                intent = new Intent(getContext(), CartActivity.class);
                // With SINGLE_TOP added to CLEAR_TOP, an existing CartActivity receives the new
                // Intent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(CartActivity.CART_PATH_EXTRA, cartPath);
                break;
            case ADD_PROMO_CODE:
                intent = new Intent(getContext(), AddPromoCodeActivity.class);
                // The promo screen is always told it was opened from the cart.
                intent.putExtra(AddPromoCodeActivity.LOCATION_EXTRA, "cart");
                break;
            case GROUP_ORDERING_INVITE:
                intent = new Intent(getContext(), GroupOrderingInvitePage.class);
                break;
            case RATING_APP:
                // The whole destination value is converted, so title and description are read from
                // its top level; both must be non-empty before a fresh RatingPopUp is posted on
                // the default EventBus.
                RatingPopUp ratingPopUp = convert(destination.getValue(), RatingPopUp.class);
                if (ratingPopUp != null && !Strings.isNullOrEmpty(ratingPopUp.getTitle()) && !Strings.isNullOrEmpty(ratingPopUp.getDescription())) {
                    EventBus.getDefault().post(new RatingPopUp(ratingPopUp.getTitle(), ratingPopUp.getDescription()));
                }
                break;
            case GO_TO_MENU_ITEM_CUSTOMIZER:
                // Requires the context to be an Activity whose layout has the R.id.menu container
                // that the dialog is added to.
                FragmentManager fm = ((Activity) getContext()).getFragmentManager();
                // A destroyed FragmentManager cannot take transactions, so the customiser is
                // skipped.
                if (fm.isDestroyed()) {
                    break;
                }
                ItemDialogFragment dialog = ItemDialogFragment.newInstance(convert(destination.getValue(), DestinationValue.class));
                FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down);
                // The back stack entry lets back remove the customiser with the slide-down
                // animation; commitAllowingStateLoss lets the commit run even after the activity
                // has saved its state.
                ft.add(R.id.menu, dialog).addToBackStack(null).commitAllowingStateLoss();
                break;
            case GO_TO_CHANGE_PAYMENT_METHOD_VIEW:
                intent = new Intent(getContext(), UserPaymentMethodsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // menuId is optional; without it the payment methods screen opens with no menu
                // extra.
                if (destination.getValue() != null && destination.getValue().get("menuId") != null) {
                    intent.putExtra(UserPaymentMethodsActivity.MENU_ID_EXTRA, destination.getValue().get("menuId").toString());
                }
                break;
            case GO_TO_ADD_PAYMENT_METHOD_VIEW:
                intent = new Intent(getContext(), AddNewCardActivity.class);
                if (destination.getValue() != null && destination.getValue().get("menuId") != null) {
                    intent.putExtra(AddNewCardActivity.MENU_ID_EXTRA, destination.getValue().get("menuId").toString());
                }
                break;
            case GO_TO_ORDER_DETAILS_VIEW:
                intent = new Intent(getContext(), OrderDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // The destination value travels to the screen as an OrderDetailsValue extra.
                intent.putExtra(OrderDetailsActivity.ORDER_DETAILS_EXTRA, convert(destination.getValue(), OrderDetailsValue.class));
                final Intent killActivityIntent = new Intent(KILL_ACTIVITY);
                // The broadcast is queued before the order details Intent is started after the
                // switch.
                LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(killActivityIntent);
                break;
            case GO_TERMS_AND_PRIVACY:
                intent = new Intent(getContext(), TermsAndPrivacyActivity.class);
                break;
            case APP_UPDATE:
                AppUpdateValue appUpdateValue = convert(destination.getValue(), AppUpdateValue.class);
                intent = new Intent(getContext(), AppUpdateActivity.class);
                intent.putExtra(AppUpdateActivity.APP_UPDATE_EXTRA, appUpdateValue);
                break;
            case NOTIFICATION_CARD:
                NotificationCard message = convert(destination.getValue(), NotificationCard.class);
                if (canShowBambooToast(message)) {
                    showBambooToast(message);
                }
                // The sound plays only when it names an existing raw resource, since getIdentifier
                // returns 0 for an unknown name; it is then played through an android.resource URI
                // built from the package name and that name. The sound plays even when the card
                // itself was suppressed.
                if (!Strings.isNullOrEmpty(message.getSound()) && mContext.get().getResources().getIdentifier(message.getSound(), "raw", mContext.get().getPackageName()) > 0) {
                    RingtoneManager.getRingtone(mContext.get(), Uri.parse("android.resource://" + mContext.get().getPackageName() + "/raw/" + message.getSound())).play();
                }
                break;
            case INTERCOM:
                // Opens the Intercom message composer directly, so no Intent is needed.
                Intercom.client().displayMessageComposer();
                break;
            case VERIFY_PHONE_NUMBER:
                intent = new Intent(getContext(), StartVerificationActivity.class);
                // The open is logged as a referral event; the description extra is added only when
                // a value is present.
                AnalyticsUtil.log(getContext(), AnalyticsEvents.REFERRAL_CLICKED_VERIFY_PHONE);
                if (destination.getValue() != null) {
                    intent.putExtra(StartVerificationActivity.DESCRIPTION_EXTRA, convert(destination.getValue(), VerifyPageDescription.class));
                }
                break;
            default:
                String unknownMessage = "It doesn't know how to handle this type of destination: " + destination.getType();
                break;
        }
        // Only cases that built an Intent reach here with a non-null one, and it is started from
        // the same context that built it.
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    private boolean canShowBambooToast(NotificationCard notificationCard) {
        // On the order details screen a card with a known order state is suppressed, since that
        // screen already shows the state; each card is decided on its own. mActivityName is null
        // when the one-argument constructor made this instance.
        return !("OrderDetailsActivity".equals(mActivityName) && !notificationCard.getOrderStateType().equals(UNKNOWN));
    }

    /**
     * Shows the card only while BambooApplication reports an activity as visible; otherwise the
     * card is dropped, not queued.
     */
    private void showBambooToast(NotificationCard message) {
        final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        try {
            if (BambooApplication.isActivityVisible()) {
                // remove the previous toast and its observer before showing a new one
                if (mBambooToast != null) {
                    mLifeCycle.removeObserver(mBambooToast);
                    mBambooToast.dismiss();
                    mBambooToast = null;
                }
                // The toast is built from the card's fields in one chain, with mView,
                // mWindowManager and mLifeCycle from the five-argument constructor.
                mBambooToast = new BambooToast(getContext(), mView, mWindowManager)
                        .setTitle(message.getTitle())
                        .setBody(message.getBody())
                        .setBackgroundColour(message.getBackgroundColour())
                        .setIcon(message.getImageUrl(), message.getOrderStateType())
                        .setPosition(message.getPosition())
                        .setDuration(message.getDuration())
                        .show();
                // A click detaches and dismisses the card, then runs the card's ON_CLICK
                // interactions, so a card can open any destination; a failed write is recorded to
                // Crashlytics with the interactions as JSON.
                mBambooToast.setOnClickListener(view -> {
                            mLifeCycle.removeObserver(mBambooToast);
                            mBambooToast.dismiss();
                            performAction(InteractionType.ON_CLICK, message.getInteractions(), error -> crashlytics.recordException(new Throwable("Failed to perform BambooToast interaction: " + new Gson().toJson(message.getInteractions()) + " [ " + error + " ]")));
                        });
                // Registered as an observer so the toast follows the owning screen's lifecycle;
                // each dismissal in this class removes the observer first.
                mLifeCycle.addObserver(mBambooToast);
            }
        } catch (Exception e) {
            Log.e("InteractionUtil", "Failed to perform notification card interaction" + e.toString());
            crashlytics.recordException(new Throwable("Failed to perform notification card interaction: " + new Gson().toJson(message) + " [ " + e.toString() + " ]"));
        }
    }

    /**
     * Starts the action's writes and reports only failures; a successful task, or a failed one
     * without an exception, never calls back.
     */
    private void writes(Action action, WriteCallback callback) {
        if (action != null) {
            List<DatabaseWrite<Object>> writes = action.getWrites();
            if (writes != null) {
                WritesUtil.performWrites(writes).addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Exception exception = task.getException();
                        if (exception != null) callback.onFailed(exception.getMessage());
                    }
                });
            }
        }
    }

    private void destination(Action action) {
        // An action may carry only writes, and without a destination nothing opens.
        if (action != null && action.getDestination() != null) {
            Destination destination = action.getDestination();
            goToDestination(destination);
        }
    }

    /**
     * Uses GSON to convert data into the class model of type class
     *
     * @param object data to be converted
     * @param cls    type of model to convert the data into
     * @param <T>    type to be passed back
     * @return Model of type Cls created from data
     */
    public static <T> T convert(Object object, Class<T> cls) {
        // Round-trips through a JSON tree, so a Map from the database has its keys matched to the
        // fields of cls; a map with "path" and "menuId" fills those two fields.
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(object), cls);
    }

    /**
     * returns the Activity name of the given context
     *
     * @param context this would be the context or activity that extends from context
     * @return String value of activity name or unknown if not handled
     */
    private String getActivityName(Context context) {
        // Tests the context class in a fixed order and returns the first match; a MenuActivity
        // context gives "menu", and a context that is none of these activities gives "unknown".
        return context instanceof NavigationActivity ? HOME : context instanceof
                MenuActivity ? MENU : context instanceof CartActivity ? CART
                : context instanceof UserPaymentMethodsActivity ? CART_PAYMENT_METHODS : context instanceof OrderDetailsActivity ? ORDER
                : context instanceof OrderHistoryActivity ? ORDER_HISTORY : context instanceof AddNewCardActivity ? ADD_PAYMENT_METHOD
                : context instanceof UserProfileActivity ? ACCOUNT : context instanceof SettingsActivity ? ACCOUNT_SETTINGS
                : context instanceof TermsAndPrivacyActivity ? TERMS_AND_PRIVACY : UNKNOWN;
    }

    /**
     * Used inside this class for write failures; performAction adapts a Completion to it.
     */
    public interface WriteCallback {
        void onFailed(String error);
    }

    /**
     * Callback of performAction, called only with the message of a failed write.
     */
    public interface Completion {
        void onCompletion(String error);
    }
}
