/*
 * Base activity for the app's screens. It wraps its context with ViewPump and stays registered on
 * the default EventBus from onStart to onStop. It also reports resume and pause to
 * BambooApplication. While registered it handles three event types: foreground notifications,
 * whose JSON interactions string is parsed into a map and passed to a lazily built
 * InteractionsUtil; promo code results, shown as a BambooPopUp; and rating prompts. The rating
 * button opens the store listing, marks the signed-in user as having rated in Firebase and logs an
 * analytics event.
 */
package ie.telretro.customer.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Strings;
import com.google.common.reflect.TypeToken;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;

import ie.telretro.customer.BambooApplication;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.feedback.models.RatingPopUp;
import ie.telretro.customer.feedback.models.UserRating;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.promocode.PromoCodeResult;
import ie.telretro.customer.services.ForegroundNotification;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FireDataUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.Type;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonActivity extends AppCompatActivity {
    /**
     * Built on the first foreground notification and then reused, so it keeps the decor view,
     * window manager, lifecycle and class name from that first call for the rest of the activity's
     * life.
     */
    private InteractionsUtil mInteractionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when the same subscriber is registered twice, so this check keeps a
        // repeated onStart from doing that.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        BambooApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BambooApplication.activityPaused();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForegroundNotificationEvent(ForegroundNotification event){
        if(event != null && !Strings.isNullOrEmpty(event.getInteractions())){
            // getClass() returns the runtime subclass, so a CustomTransitionActivity passes
            // "CustomTransitionActivity", not "CommonActivity".
            String callingClass = getClass().getSimpleName();
            Type type = new TypeToken<Map<String, Object>>(){}.getType();
            // Gson turns the JSON object into nested maps, lists, strings, booleans and Double
            // numbers, so {"count": 3} gives count as 3.0; malformed JSON throws out of this
            // handler.
            Map<String, Object> interaction = new Gson().fromJson(event.getInteractions(), type);
            if(mInteractionUtil == null) {
                mInteractionUtil = new InteractionsUtil(this, getWindow().getDecorView(), getWindowManager(), getLifecycle(), callingClass);
            }
            mInteractionUtil.performAction(InteractionType.ON_FOREGROUND_NOTIFICATION, interaction, errorString -> Log.e("Error", errorString));
        }
    }

    /**
     * With no threadMode, this handler and showRatingPopUp run on whichever thread posts the
     * event, unlike the notification handler above, which is forced onto the main thread.
     */
    @Subscribe
    public void onPromoCodeEvent(PromoCodeResult event){
        // The pop-up is shown only when both title and message are non-empty; otherwise the event
        // is ignored.
        if(event != null && (!Strings.isNullOrEmpty(event.getTitle()) && !Strings.isNullOrEmpty(event.getMessage()))){
            BambooPopUp popUp = new BambooPopUp(this, getLifecycle());
            popUp.create(event.getTitle(), event.getMessage()).show();
        }
    }

    @Subscribe
    public void showRatingPopUp(RatingPopUp ratingPopUp) {
        if (ratingPopUp != null && (!Strings.isNullOrEmpty(ratingPopUp.getTitle()) && !Strings.isNullOrEmpty(ratingPopUp.getDescription()))) {
            // The callback runs three steps in order: it opens the store page, records the rating,
            // then logs the analytics event.
            BambooPopUp userRatingPopUp = new BambooPopUp(this, getLifecycle()).createRatingPopUp(ratingPopUp.getTitle(), ratingPopUp.getDescription(), () -> {
                launchGooglePlay();
                setUserHasRated();
                AnalyticsUtil.log(this, "Rate_Button_Clicked");
            });
            if (!userRatingPopUp.isShown()) {
                userRatingPopUp.show();
            }
        }
    }

    /**
     * Tries the Play Store app's market scheme first. If no app can handle it, startActivity
     * throws ActivityNotFoundException and the same listing opens as an https page instead.
     */
    private void launchGooglePlay() {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ie.telretro.customer"));
            startActivity(marketIntent);
        } catch (ActivityNotFoundException anfe) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=ie.telretro.customer"));
            startActivity(browserIntent);
        }
    }

    /**
     * Does nothing when no user is signed in. ServerValue.TIMESTAMP is a placeholder that the
     * Firebase server replaces with its own time when the write lands, so the stored time does not
     * depend on the device clock.
     */
    private void setUserHasRated() {
        FirebaseUser user = FireDataUtil.getCurrentUser();
        if (user == null) {
            return;
        }
        UserRating userRating = new UserRating(true, ServerValue.TIMESTAMP);
        FireDataUtil.getUsers().child(user.getUid()).child("userRating").setValue(userRating);
    }
}
