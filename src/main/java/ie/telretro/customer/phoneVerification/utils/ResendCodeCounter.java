/*
 * Counts down the wait before a verification code can be resent, reporting the remaining time
 * through Callback on each tick and once at the end. The timer starts as soon as it is built and
 * is tied to the given lifecycle. On ON_DESTROY it is cancelled and unregistered, and on a normal
 * finish it unregisters itself.
 */
package ie.telretro.customer.phoneVerification.utils;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class ResendCodeCounter extends CountDownTimer implements LifecycleObserver {

    private Lifecycle mLifeCycle;

    private Callback mCallback;

    public ResendCodeCounter(long millisInFuture, long countDownInterval, Lifecycle lifecycle, Callback callback) {
        super(millisInFuture, countDownInterval);
        this.mLifeCycle = lifecycle;
        this.mCallback = callback;

        // Registering before start() lets the lifecycle cancel the timer. With a null lifecycle
        // nothing cancels it and it runs to the end.
        addObserver();
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mCallback != null)
            mCallback.onUpdate(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        if (mCallback != null)
            mCallback.onFinish();
        removeObserver();
    }

    private void addObserver() {
        if (mLifeCycle != null)
            mLifeCycle.addObserver(this);
    }

    private void removeObserver() {
        if (mLifeCycle != null)
            mLifeCycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cancel();
        removeObserver();
    }


    public interface Callback {
        void onUpdate(long millisUntilFinished);

        void onFinish();
    }
}
