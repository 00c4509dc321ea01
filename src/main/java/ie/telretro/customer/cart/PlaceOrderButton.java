/*
 * Drives a place-order button that counts down by animating a progress bar to 100, then signals
 * completion. The caller must run onInitialised or disable before start, isAnimationRunning or
 * cancelAnimation, because these methods use the animator those set up. Animator callbacks swap
 * the label: starting shows the cancel text, and cancelling restores the order text. A completion
 * value is posted only when the bar actually reaches 100. showLoader and hideLoader swap the label
 * for a loader bar and back.
 */
package ie.telretro.customer.cart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PlaceOrderButton extends AnimatorListenerAdapter {

    public static final String TAG = "CartActivity";

    /**
     * The views are held weakly so this helper does not keep them alive; every method dereferences
     * them with get() and expects them still to exist.
     */
    private final WeakReference<Context> mContext;
    private final WeakReference<TextView> mButtonText;
    private final WeakReference<ProgressBar> mProgress;
    private final WeakReference<ProgressBar> mProgressDisable;
    private final WeakReference<ProgressBar> mBambooProgress;

    private ObjectAnimator mAnimator;
    private Map<String, Object> mInteraction;

    /**
     * Progress value that counts as finished; onAnimationComplete compares the bar against it.
     */
    private static final int complete = 100;

    private String mPlaceOrderText = "Place Order";
    private String mTapCancelText;

    /**
     * Set to true only when an animation ends with the bar at exactly 100.
     */
    public MutableLiveData<Boolean> animationComplete = new MutableLiveData<>();

    public PlaceOrderButton(Context context, TextView textView, ProgressBar progressBar, ProgressBar progressBarDisable, ProgressBar bambooProgress) {
        mContext = new WeakReference<>(context);
        mButtonText = new WeakReference<>(textView);
        mProgress = new WeakReference<>(progressBar);
        mProgressDisable = new WeakReference<>(progressBarDisable);
        mBambooProgress = new WeakReference<>(bambooProgress);
    }

    public void onInitialised(String scenarioText, String cancelText, int count, boolean disable) {
        // A zero-length countdown on a disabled button leaves the current state untouched; a count
        // of 0 without disable still builds a 0 ms animator.
        if (count == 0 && disable) { return; }

        // Listeners are removed before the old animator is ended, so ending it here neither posts
        // completion nor changes the text.
        resetAnimatorIfNeeded();

        mProgressDisable.get().setVisibility(View.GONE);

        mProgress.get().setVisibility(View.VISIBLE);
        updateText(scenarioText);
        // Runs from the bar's current progress (0 after the reset above) to 100 over count
        // seconds: a count of 3 gives 3000 ms.
        mAnimator = ObjectAnimator.ofInt(mProgress.get(), "progress", mProgress.get().getProgress(), complete).setDuration(count * 1000);

        // A null or empty cancel text falls back to "Tap to Cancel".
        mTapCancelText = Strings.isNullOrEmpty(cancelText) ? "Tap to Cancel" : cancelText;
        mPlaceOrderText = scenarioText;

        onUpdateListener();
    }

    public void disable(String name) {
        updateText(name);
        mProgress.get().setVisibility(View.GONE);

        mProgressDisable.get().setVisibility(View.VISIBLE);
        mProgressDisable.get().setEnabled(false);
        // A zero-duration animator on the disabled bar keeps mAnimator non-null for start and
        // isAnimationRunning; it has no listeners, so it never posts completion.
        mAnimator = ObjectAnimator.ofInt(mProgressDisable.get(), "progress", mProgressDisable.get().getProgress(), complete).setDuration(0);
    }

    private void onUpdateListener() {

        mAnimator.addListener(this);
        // Writes each animated value onto the bar; onAnimationComplete later reads the bar, not
        // the animator.
        mAnimator.addUpdateListener(valueAnimator -> {
            final int currentValue = (int) valueAnimator.getAnimatedValue();
            mProgress.get().setProgress(currentValue);
        });

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        updateText(mPlaceOrderText);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        onAnimationComplete();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        updateText(mTapCancelText);
    }

    public boolean isAnimationRunning() {
        return mAnimator.isRunning();
    }

    public void start() {
        mAnimator.start();
    }

    public void reset() {
        resetProgress();
        updateText(mPlaceOrderText);
    }

    private void resetAnimatorIfNeeded() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.end();
            mAnimator.cancel();
            mAnimator = null;
        }
        resetProgress();
    }

    public void resetProgress() {
        mProgress.get().setProgress(0);
    }

    public void cancelAnimation() {
        mAnimator.cancel();
    }

    /**
     * Kept only for callers to read back through getInteraction.
     */
    public void setInteraction(Map<String, Object> interaction) {
        mInteraction = interaction;
    }

    public void updateText(String text) {
        mButtonText.get().setText(text);
        mButtonText.get().setTypeface(FontsUtil.getTTNormsBold(mContext.get()));
        mButtonText.get().invalidate();
        // Every text change replays the fadein animation on the label.
        mButtonText.get().startAnimation(AnimationUtils.loadAnimation(mContext.get(), R.anim.fadein));
    }

    /**
     * Only a bar at exactly 100 counts, which filters out the end callback that follows a cancel.
     */
    private void onAnimationComplete() {
        if (mProgress.get().getProgress() == complete) { // Animation perfectly worked
            animationComplete.setValue(true);
        }
    }

    /**
     * Stops any countdown without callbacks, then hides the label and shows the loader bar.
     */
    public void showLoader() {
        resetAnimatorIfNeeded();
        mButtonText.get().setVisibility(View.GONE);
        mBambooProgress.get().setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        // reset sets the progress to 0 and restores the place-order text before the label becomes
        // visible again.
        reset();
        mButtonText.get().setVisibility(View.VISIBLE);
        mBambooProgress.get().setVisibility(View.GONE);
    }

    public void setOnClickListener(OnClickListener listener) {
        // Adapts the local interface to View.OnClickListener through a method reference; the text
        // view receives the clicks.
        mButtonText.get().setOnClickListener(listener::onClick);
    }

    public Map<String, Object> getInteraction() {
        return mInteraction;
    }

    public interface OnClickListener {
        void onClick(View v);
    }

}
