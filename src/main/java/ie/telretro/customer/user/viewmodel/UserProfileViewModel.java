/*
 * Exposes marketing-consent reads and updates to the UI and forwards each call to a
 * UserProfileRepoImpl that it creates itself.
 */
package ie.telretro.customer.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

public class UserProfileViewModel extends ViewModel {

    private UserProfileRepository mUserProfileRepository;

    /**
     * The repository is created here rather than passed in, so each view model owns its own
     * subscriptions.
     */
    public UserProfileViewModel() {
        mUserProfileRepository = new UserProfileRepoImpl();
    }

    public LiveData<Boolean> getMarketingConsent(String userId) {
        return  mUserProfileRepository.getMarketingConsent(userId);
    }

    public void marketingConsentOnCall(boolean isChecked, final MaterialDialog progress) {
         mUserProfileRepository .marketingConsentOnCall(isChecked, progress);
    }

    public CompositeDisposable getCompositeDisposable() {
        return  mUserProfileRepository.getCompositeDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing the repository's subscriptions when the view model is cleared stops the
        // database listeners that getMarketingConsent started.
        mUserProfileRepository.onCleanUpSubscription();
    }
}
