/*
 * Shows the signed-in user's name, email and photo, and lets them toggle marketing consent or
 * delete their account. onCreate builds the binding, reads the current Firebase user, gets the
 * UserProfileViewModel and one reusable loading dialog, then wires the toolbar, the consent switch
 * and the profile details. Each onResume reloads the consent state from the view model and shows
 * the dialog until a value arrives, while onPause clears the view model's disposables. Deletion
 * goes through a confirmation dialog, deletes the Firebase user, then signs out of AuthUI and
 * Intercom before returning to the splash screen.
 */
package ie.telretro.customer.user.activities;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.SplashActivity;
import ie.telretro.customer.databinding.ActivitySettingsBinding;
import ie.telretro.customer.user.viewmodel.UserProfileViewModel;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FontsUtil;

import io.intercom.android.sdk.Intercom;

import java.util.List;

/**
 * <p>
 * Activity that allows the user to manage user settings such as:
 * 1- Deleting the account/ profile
 * 2- Change Marketing consent
 */
public class SettingsActivity extends AppCompatActivity {

    /**
     * Data-binding object for activity_settings, set in onCreate; every view access in this class
     * goes through it.
     */
    private ActivitySettingsBinding binding;
    /**
     * Single loading dialog, built once in createMaterialDialog and reused by showLoading and
     * hideLoading; it is also handed to the view model when consent changes.
     */
    private MaterialDialog progressDialog;
    //view model
    private UserProfileViewModel mUserProfileViewModel;
    //FirebaseUser
    private FirebaseUser mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        mUser = FirebaseAuth.getInstance().getCurrentUser();
        mUserProfileViewModel = ViewModelProviders.of(this).get(UserProfileViewModel.class);
        // The dialog must exist before the switch listener or onResume try to show it; showLoading
        // and hideLoading silently do nothing while it is null.
        createMaterialDialog(this);
        setUpActionBar();
        setCheckOnSwitch();
        setUpUserDetails();
    }

    /**
     * Fills the header from the user's provider entries; for an anonymous user nothing is set and
     * the layout's defaults stay.
     */
    private void setUpUserDetails() {
        //If mUser is annonymous there's no point to set details
        if (!mUser.isAnonymous()) {
            //get the raw data from Firebase user object
            String mUserName = null;
            String mUserEmail = null;
            Uri mUserPhoto = null;
            //Get data from provider info
            //data can be from different providers: FB, Google, etc.
            List<? extends UserInfo> list = mUser.getProviderData();
            //check for null
            for (UserInfo user : list) {
                // Each field takes the first non-null value across the provider list and is never
                // overwritten. For example, with provider names null, "N1" and "N2", the name
                // becomes "N1".
                if (mUserName == null && user.getDisplayName() != null) {
                    mUserName = user.getDisplayName();
                }
                if (mUserEmail == null && user.getEmail() != null) {
                    mUserEmail = user.getEmail();
                }
                if (mUserPhoto == null && user.getPhotoUrl() != null) {
                    mUserPhoto = user.getPhotoUrl();
                }
            }
            //Set up UI of the following items in user settings
            setName(mUserName);
            setEmail(mUserEmail);
            setPhoto(mUserPhoto);
        }
    }

    private void setName(String name) {
        // A null name falls back to the bamboo_user string, but an empty string is shown as it is.
        binding.userName.setText(name == null ? getString(R.string.bamboo_user) : name);
        binding.userName.setTypeface(FontsUtil.getAvenirHeavy(this));
    }

    private void setEmail(String email) {
        binding.userEmail.setText(email == null ? getString(R.string.email_no_provided) : email);
    }

    private void setPhoto(Uri photoUri) {
        // With only a placeholder set, a null photo URI leaves the placeholder showing; a loaded
        // image is fitted and then cropped to a circle.
        Glide.with(this)
                .asBitmap()
                .load(photoUri)
                .placeholder(R.drawable.user_placeholder)
                .apply(RequestOptions.fitCenterTransform())
                .apply(RequestOptions.circleCropTransform())
                .into(binding.userphoto);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //set up marketing switch

        updateMarketingSwitchFromFirebase();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing here drops the view model's pending Rx work while the screen is hidden;
        // onResume requests the consent state again.
        mUserProfileViewModel.getCompositeDisposable().clear();
    }

    private void updateMarketingSwitchFromFirebase() {

        if (mUser != null) {
            showLoading();
            String uid = mUser.getUid();
            // The LiveData is observed with this activity as owner. A null value leaves the switch
            // as it was but still hides the dialog.
            mUserProfileViewModel.getMarketingConsent(uid)
                    .observe(this, isChecked -> {
                        //set the state of the user
                        if (isChecked != null) binding.switchMarket.setChecked(isChecked);
                        hideLoading();
                    });
        }
    }

    private void setCheckOnSwitch() {

        // The whole row acts as the toggle. The switch is flipped first and its new state is what
        // gets sent, so a tap on a checked switch sends false.
        binding.switchContainer.setOnClickListener(v -> {
            if (binding.switchMarket.isChecked()) {
                binding.switchMarket.setChecked(false);
            } else {
                binding.switchMarket.setChecked(true);
            }
            showLoading();
            // The dialog is passed along instead of being hidden here; this listener itself never
            // dismisses it.
            mUserProfileViewModel.marketingConsentOnCall(binding.switchMarket.isChecked(), progressDialog);
        });

    }


    private void setUpActionBar() {
        // This must come first so the getSupportActionBar calls below act on the toolbar from the
        // binding.
        setSupportActionBar(binding.toolbar);
        //modify the state of the support action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_black);
        getSupportActionBar().setElevation(2.0f);
        // Clears the title, so the toolbar shows only the back arrow.
        getSupportActionBar().setTitle(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow closes this screen; the item still goes on to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    //PopUp
    private void popUpConfirmation(String title, String msg) {
        // Only the positive button acts: Delete starts deletion, while Cancel just dismisses the
        // dialog.
        new MaterialDialog.Builder(this).
                title(title)
                .content(msg)
                .onNegative((dialog, which) -> {
                    //We shall do no action.
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> doDeleteAccount())
                .negativeText("Cancel")
                .positiveText("Delete")
                .show();
    }

    private void doDeleteAccount() {
        // The user is read again instead of taken from mUser, so a sign-out since onCreate is seen
        // here; with no user the flow goes straight to sign-out.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser != null) {
            firebaseUser.delete()
                    .addOnCompleteListener(task -> {
                        // Sign-out runs only after a successful deletion; on failure the error
                        // text is shown and the user stays signed in.
                        if (task.isSuccessful()) {
                            //we shall do sign out
                            signOut();
                        } else {
                            //there are problems here
                            Exception exp = task.getException();
                            // A failed task that carries no exception shows nothing at all.
                            if (exp != null) {
                                new MaterialDialog.Builder(this)
                                        .content(exp.getLocalizedMessage())
                                        .onPositive((dialog, which) -> dialog.dismiss())
                                        .positiveText("Ok")
                                        .show();
                            }
                        }
                    });
        } else {
            signOut();
        }
    }

    /**
     * Takes a View so it fits the click-handler signature; it only asks for confirmation, and
     * deletion starts from the dialog.
     */
    public void onDelete(View view) {
        String msgConfirm = "Are you sure you want to delete your account?";
        popUpConfirmation("Delete Account", msgConfirm);
    }

    /**
     * The Intercom logout, the analytics event, the toast and the jump to the splash screen happen
     * only after AuthUI reports success; on failure a toast is shown and the screen stays open.
     */
    private void signOut() {
        AuthUI.getInstance()
                .signOut(this)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        //log out of intercom
                        Intercom.client().logout();
                        AnalyticsUtil.log(SettingsActivity.this, "Account_Signed_Out");
                        //show successful
                        Toast.makeText(SettingsActivity.this, "Sign out success", Toast.LENGTH_SHORT).show();
                        //we shall have to navigate back to the splash screen
                        startActivity(SplashActivity.newInstance(this));
                        // finish removes this screen so Back does not return to it after sign-out.
                        finish();
                    } else {
                        Toast.makeText(SettingsActivity.this, R.string.sign_out_failed, Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void createMaterialDialog(Context context) {
        // The null check keeps a single dialog instance even if this method is called again.
        if (progressDialog == null) {
            progressDialog = new MaterialDialog.Builder(context)
                    .content("Loading")
                    .progress(true, 1)
                    .build();
        }
    }

    private void showLoading() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
