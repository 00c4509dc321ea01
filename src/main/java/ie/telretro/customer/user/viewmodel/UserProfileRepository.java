/*
 * Declares the marketing-consent operations that UserProfileViewModel calls, with
 * getCompositeDisposable exposing the subscriptions that onCleanUpSubscription clears.
 */
package ie.telretro.customer.user.viewmodel;

import androidx.lifecycle.LiveData;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

public interface UserProfileRepository {
   LiveData<Boolean> getMarketingConsent(final String userId);
   void marketingConsentOnCall(final boolean isChecked , final MaterialDialog progress);
   void onCleanUpSubscription();
   CompositeDisposable getCompositeDisposable();
}
