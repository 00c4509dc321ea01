/*
 * Lets one component close an activity by sending a local broadcast whose action equals a chosen
 * signal string. The instance keeps the activity only through a weak reference and registers a
 * receiver with LocalBroadcastManager. registerKilling must be called before the broadcast is
 * sent, and unRegisterKilling must be called before the activity is destroyed, while the weak
 * reference still resolves.
 */
package ie.telretro.customer.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;

public class KillActivityUtil {

    /**
     * Held weakly so this helper does not keep a finished activity in memory.
     */
    private WeakReference<Context> mContext;
    /**
     * Used as the exact intent action the receiver listens for.
     */
    private String mSignal;

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The cast assumes the constructor was given an Activity, and mContext.get() returns
            // null once that activity has been collected.
            Activity activity = (Activity) mContext.get();
            activity.finish();
        }
    };

    //******************************************************************************

    public KillActivityUtil(final @NonNull Context pContext, final @NonNull String pSignal) {
        mContext = new WeakReference<>(pContext);
        mSignal = pSignal;
    }

    //******************************************************************************

    public void registerKilling() {
        // Local broadcasts stay inside this app's process, so only intents with action mSignal
        // sent through LocalBroadcastManager reach the receiver.
        LocalBroadcastManager.getInstance(mContext.get()).registerReceiver(mReceiver, new IntentFilter(mSignal));
    }

    public void unRegisterKilling() {
        LocalBroadcastManager.getInstance(mContext.get()).unregisterReceiver(mReceiver);
    }

    //******************************************************************************

}
