/*
 * Reads and updates a user's marketing consent in Firebase. getMarketingConsent turns a realtime
 * database listener into LiveData, and marketingConsentOnCall sends the new choice to the
 * consentToMarketing callable function. Every read subscription is kept in one
 * CompositeDisposable, which onCleanUpSubscription clears and getCompositeDisposable exposes.
 */
package ie.telretro.customer.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import durdinapps.rxfirebase2.RxFirebaseDatabase;

import ie.telretro.customer.utils.FireDataUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class UserProfileRepoImpl implements UserProfileRepository{

    /**
     * The path sits below each user's node; child accepts the slash and walks both levels.
     */
    private static final String CONSENTED = "marketingConsent/consented";

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public LiveData<Boolean> getMarketingConsent(String userId) {
        final MutableLiveData<Boolean> data = new MutableLiveData<>();
        // observeValueEvent emits on every change to the value until it is disposed, so the
        // returned LiveData keeps updating, and each call adds another listener.
        Disposable subscription = RxFirebaseDatabase
                .observeValueEvent(FireDataUtil.getUsers().child(userId).child(CONSENTED))
                .subscribe(dataSnapshot -> {
                            Boolean isConsented = null;
                            // A missing node sets null, not false.
                            if (dataSnapshot.exists()) {
                                isConsented = dataSnapshot.getValue(Boolean.class);
                            }
                            data.setValue(isConsented);
                        }, throwable -> {
                            // A failed read sets null, so observers stop waiting for an
                            // answer.
                            String errorMsg = "Message: " + throwable.getMessage();
                            data.setValue(null);
                        }
                );
        compositeDisposable.add(subscription);
        return data;
    }

    @Override
    public void marketingConsentOnCall(boolean isChecked, final MaterialDialog progress) {
        Map<String, Object> data = new HashMap<>();
        data.put("consenting", isChecked);
        // The call sends a map with the single key consenting. The continuation runs whether the
        // call succeeds or fails, so the progress dialog is dismissed in both cases.
        FireDataUtil.getFunctions()
                .getHttpsCallable("consentToMarketing")
                .call(data)
                .continueWith(task -> {

                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }

                    if (!task.isSuccessful()) {
                        String errorMsg= null;
                        if (task.getException() != null) {
                            errorMsg = task.getException().getMessage();
                        }
                        // If the task has no exception, the logged message ends in the text null.
                        FirebaseCrashlytics.getInstance().log("ConsentToMarketing failed" + errorMsg);
                    }

                    return null;
                });
    }

    @Override
    public void onCleanUpSubscription() {
        // clear disposes every held subscription but leaves the container usable, so later reads
        // still register.
        compositeDisposable.clear();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }
}
