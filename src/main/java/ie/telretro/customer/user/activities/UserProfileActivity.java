/*
 * Shows the current Firebase user's photo, name and email, and offers sign-out and a link to
 * SettingsActivity. onCreate sets the layout and action bar, binds the four annotated views with
 * ButterKnife, then fills them in setUserProfile, which must run after binding or the views are
 * still null. Missing account details are filled from the user's provider entries, and blank
 * values fall back to fixed text. Sign-out asks for confirmation, signs out of AuthUI and Intercom
 * on success and returns to the splash screen.
 */
package ie.telretro.customer.user.activities;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.auth.AuthUI;
import com.google.common.base.Strings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.SplashActivity;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FontsUtil;

import io.intercom.android.sdk.Intercom;

import java.util.List;

public class UserProfileActivity extends AppCompatActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate; these fields are package-private so the binding
     * class can set them directly.
     */
    @BindView(R.id.userProfileImage)
    ImageView mUserProfileImage;
    @BindView(R.id.userName)
    TextView mUserName;
    @BindView(R.id.userEmail)
    TextView mUserEmail;
    @BindView(R.id.userSettings)
    TextView mSettingsText;

    /**
     * Read once in setUserProfile; null means nobody is signed in, and the views then keep their
     * layout defaults.
     */
    private FirebaseUser mUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        setUpActionBar();
        //bind butter knife
        ButterKnife.bind(this);
        //set the user data
        setUserProfile();
    }
    //SetUp Action Bar
    private void setUpActionBar() {
        // No toolbar is set here, so this uses whatever action bar the theme provides; without one
        // the setup is skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(2.0f);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemID = item.getItemId();

        switch (itemID) {
            case android.R.id.home:
                this.finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    //User Data settings
    private void setUserProfile() {
        mUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mUser != null) {
            // Account-level values come first; provider entries only fill fields that are still
            // null here.
            String userName = mUser.getDisplayName();
            String userEmail = mUser.getEmail();
            Uri userPhoto = mUser.getPhotoUrl();
            //Get data from provider info
            //data can be from different providers: FB, Google, etc.
            List<? extends UserInfo> list = mUser.getProviderData();
            //check for null
            for (UserInfo user : list) {
                // The first provider with a non-null value wins for each field separately, so the
                // name and the email can come from different providers.
                if (userName == null && user.getDisplayName() != null) {
                    userName = user.getDisplayName();
                }
                if (userPhoto == null && user.getPhotoUrl() != null) {
                    userPhoto = user.getPhotoUrl();
                }
                if (userEmail == null && user.getEmail() != null) {
                    userEmail = user.getEmail();
                }
            }

            //setup user photo
            setProfileImage(userPhoto);
            //set user determined data
            setUserName(userName);
            setUserEmail(userEmail);
            setSettingTextFont();
        }
    }

    private void setProfileImage(Uri imageUrl) {
        // Error and placeholder both use user_placeholder, so a null or failed URL shows it; the
        // bitmap is then fitted and circle-cropped.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.user_placeholder)
                .placeholder(R.drawable.user_placeholder)
                .fitCenter();

        // The application context ties the load to the app, not to this activity's lifecycle.
        Glide.with(this.getApplicationContext())
                .asBitmap()
                .load(imageUrl)
                .apply(requestOptions)
                .apply(RequestOptions.fitCenterTransform())
                .apply(RequestOptions.circleCropTransform())
                .into(mUserProfileImage);
    }

    private void setUserName(String name) {
        // Strings.isNullOrEmpty treats "" like null here, unlike SettingsActivity, which only
        // checks for null.
        mUserName.setText(Strings.isNullOrEmpty(name) ? "Bamboo User" : name);
        Typeface tf = FontsUtil.getAvenirMedium(this);
        mUserName.setTypeface(tf);
    }

    private void setUserEmail(String email) {
        mUserEmail.setText(Strings.isNullOrEmpty(email) ? "No Email" : email);
        Typeface tf = FontsUtil.getAvenirMedium(this);
        mUserEmail.setTypeface(tf);
    }

    private void setSettingTextFont() {
        Typeface tf = FontsUtil.getAvenirMedium(this);
        mSettingsText.setTypeface(tf);
    }

    //Navigation settings
    public void onSignOut(View view) {
        // Takes a View to fit the click-handler signature; it only asks for confirmation, and
        // sign-out starts from the dialog's Logout button.
        String msgConfirm = "Are you sure you want to log out?";
        popUpConfirmation("Sign Out", msgConfirm);
    }

    private void popUpConfirmation(String title, String msg) {
        new MaterialDialog.Builder(this).
                title(title)
                .content(msg)
                .onNegative((dialog, which) -> {
                    //We shall do no action.
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> doSignOut())
                .negativeText("Cancel")
                .positiveText("Logout")
                .show();
    }

    /**
     * The Intercom logout, the analytics event and the move to the splash screen happen only on
     * success; on failure a toast is shown and the user stays here.
     */
    private void doSignOut() {
        AuthUI.getInstance()
                .signOut(this)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        Intercom.client().logout();
                        AnalyticsUtil.log(UserProfileActivity.this, "Account_Signed_Out");
                        //show successful
                        Toast.makeText(UserProfileActivity.this, "Sign out success", Toast.LENGTH_SHORT).show();
                        //we shall have to navigate back to the splash screen
                        startActivity(SplashActivity.newInstance(this));
                        // finish drops this screen so Back does not return to a signed-out
                        // profile.
                        finish();
                    } else {
                        Toast.makeText(UserProfileActivity.this, R.string.sign_out_failed, Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Opens SettingsActivity on top; this screen stays in the back stack underneath it.
     */
    public void onSettings(View view) {
        Intent settingsIntent = new Intent(this, SettingsActivity.class);
        startActivity(settingsIntent);
    }
}
