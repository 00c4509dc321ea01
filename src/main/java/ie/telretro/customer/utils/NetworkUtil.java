/*
 * Shows a blocking connection-error dialog while the device is offline and hides it when
 * connectivity returns. listenToNetworkIssues checks the active network once, then subscribes to
 * the Firebase .info/connected flag and re-evaluates on each emission. The dialog is built once
 * and reused, and its Retry button runs the same check. stopListening disposes the subscription
 * and dismisses the dialog, so it should be paired with every listenToNetworkIssues call.
 */
package ie.telretro.customer.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import durdinapps.rxfirebase2.RxFirebaseDatabase;

import ie.telretro.customer.R;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class NetworkUtil {

    private static final String TAG = "NETWORK_UTIL";

    /**
     * Needs an Activity context because it is used to build an AlertDialog.
     */
    private final Context mContext;
    /**
     * Built lazily on the first offline check and reused afterwards.
     */
    private AlertDialog mAlertDialog;
    private Disposable mConnectionSubscription;

    //******************************************************************************

    private NetworkUtil(final @NonNull Context pContext) {
        mContext = pContext;
    }

    /**
     * Takes an Activity rather than any Context so the dialog can attach to a window.
     */
    public static NetworkUtil newInstance(final @NonNull Activity pActivity) {
        return new NetworkUtil(pActivity);
    }

    public static boolean isNetworkAvailable(final @NonNull Context pContext) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) pContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        // With no ConnectivityManager or no active network, networkInfo stays null and the method
        // returns false.
        if(connectivityManager != null){
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    //******************************************************************************

    public void listenToNetworkIssues() {
        // Gives an immediate answer, because the Firebase flag may arrive only after the client
        // tries to connect.
        boolean offLine = !isNetworkAvailable(mContext);
        showConnectionErrorDialog(offLine);
        // Replaces any earlier subscription reference without disposing it, so calling this twice
        // leaves the first subscription running.
        mConnectionSubscription = observeFirebaseConnection()
                .subscribe(
                        (connected) -> {
                            // The dialog shows only when both sources agree: Firebase reports
                            // disconnected and no network is active. A Firebase false with Wi-Fi
                            // up keeps it hidden.
                            boolean stillOffLine = !connected && !isNetworkAvailable(mContext);
                            showConnectionErrorDialog(stillOffLine);
                        },
                        throwable -> Log.e(TAG, throwable.getMessage())
                );
    }

    public Flowable<Boolean> observeFirebaseConnection() {
        DatabaseReference connectionReference = FirebaseDatabase.getInstance().getReference()
                .child(".info/connected");
        // .info/connected is Firebase's built-in location that reports whether this client is
        // connected to the database server.
        return RxFirebaseDatabase.observeValueEvent(connectionReference, Boolean.class);
    }

    //******************************************************************************

    public void stopListening() {
        if(mConnectionSubscription != null && !mConnectionSubscription.isDisposed()) {
            mConnectionSubscription.dispose();
        }
        if(mContext != null && mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    public void showConnectionErrorDialog(boolean offLine) {
        if(mContext != null) {
            // Offline shows the dialog and online dismisses it only if it is showing, so repeated
            // calls with the same value are harmless.
            if(offLine) {
                if(mAlertDialog == null) {
                    mAlertDialog = new AlertDialog.Builder(mContext)
                            .setTitle(R.string.network_connection_error_title)
                            .setMessage(R.string.network_connection_error_body_message)
                            .setIcon(R.drawable.ic_signal_wifi_off_black_24dp)
                            .setPositiveButton("Retry", (dialog, which) -> {
                                // Clicking a dialog button dismisses the dialog, so a
                                // still-offline retry calls show() again and the dialog reappears.
                                boolean offline = !isNetworkAvailable(mContext);
                                showConnectionErrorDialog(offline);
                            })
                            .setCancelable(false)
                            .create();
                }
                mAlertDialog.show();
            } else {
                if (mAlertDialog != null && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
        } else {
            mAlertDialog = null;
            stopListening();
        }
    }

    //******************************************************************************
}
