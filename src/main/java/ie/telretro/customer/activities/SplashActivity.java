/*
 * Runs the splash screen's startup routing. Play Services is checked first. If it is available,
 * notification channels are created and the Firebase user and two onboarding flags in shared
 * settings decide the next screen; otherwise a resolution dialog or toast is shown. A signed-out
 * user with no flag set goes to onboarding. A signed-out user who skips onboarding is signed in
 * anonymously, with a retry snackbar on failure. A signed-in user triggers the onLaunchApp
 * callable and is sent to NavigationActivity, carrying any "interactions" extra into shared
 * settings. A cancelled Play Services dialog returns through onActivityResult and resumes the same
 * routing.
 */
package ie.telretro.customer.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import ie.telretro.customer.R;
import ie.telretro.customer.common.FunctionRequest;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.notifications.NotificationUtil;
import ie.telretro.customer.page.datatype.FullPage;
import ie.telretro.customer.utils.FireDataUtil;
import ie.telretro.customer.utils.NetworkUtil;
import ie.telretro.customer.utils.SharedSettingsUtil;

public class SplashActivity extends AppCompatActivity {
    public static final int FULL_PAGE_CODE_REQUEST = 1000;
    private final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Assigned in startApp and read later by saveBackgroundInteractionIfNeeded.
     */
    private SharedSettingsUtil mSharedSettingsUtil;
    /**
     * Request code given to the Play Services error dialog; onActivityResult matches it to resume
     * startup.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static Intent newInstance(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);

        // Channels are created and the app started only when Play Services reports SUCCESS;
        // otherwise startup waits on the dialog or stops at the toast.
        if (checkOrRequestPlayServices()) {
            createNotificationChannels();
            startApp();
        } else {
            requestUpdateOrInstallGooglePlayServices();
        }
    }
    private void requestUpdateOrInstallGooglePlayServices() {

        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int result = googleApi.isGooglePlayServicesAvailable(this);

        // A resolvable status gets the system dialog, whose outcome returns through
        // onActivityResult with PLAY_SERVICES_RESOLUTION_REQUEST; an unresolvable one only shows a
        // toast and the splash stays open.
        if(googleApi.isUserResolvableError(result)) {
            Dialog errorDialog = googleApi.getErrorDialog(this, result,
                    PLAY_SERVICES_RESOLUTION_REQUEST);
            errorDialog.show();
        } else {
            Toast.makeText(SplashActivity.this, "Google Play Services is required to use this app.",
                    Toast.LENGTH_SHORT).show();
        }

    }

    private void startApp() {
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();

        mSharedSettingsUtil = new SharedSettingsUtil(SplashActivity.this);
        boolean doesSkipOnboarding = mSharedSettingsUtil.getBoolean("skip_on_boarding", false);

        boolean isBackFromOnboarding = mSharedSettingsUtil.getBoolean("hasGoneThroughOnboarding", false);

        // Onboarding opens only for a signed-out user with neither flag set: user null,
        // hasGoneThroughOnboarding false and skip_on_boarding false lead to OnBoardingActivity; a
        // signed-in user or either flag set continues to routing.
        if (currentUser == null && !isBackFromOnboarding && !doesSkipOnboarding) {
            startActivity(new Intent(SplashActivity.this, OnBoardingActivity.class));
            finish();
        } else {

            // skip_on_boarding is consumed once it has been honoured, so a later launch with no
            // user and no completed onboarding shows onboarding again.
            if (doesSkipOnboarding) {
                mSharedSettingsUtil.removeSetting("skip_on_boarding");
            }

            startNextAppropriateIntent(currentUser);
        }
    }

    private void createNotificationChannels() {
        // Notification channels exist only from Android O (API 26); older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtil.createChannel(this.getApplicationContext(),
                    this.getString(R.string.fcm_notification_channel_id),
                    this.getString(R.string.fcm_channel_name),
                    this.getString(R.string.fcm_channel_description),
                    R.raw.success2
            );
        }

    }

    private void startNextAppropriateIntent(FirebaseUser firebaseUser) {
        if (firebaseUser == null) {
            signInAsAnonymousUser();
        } else {
            // The onLaunchApp call is not awaited, so navigation goes ahead at once whatever the
            // call's outcome.
            launchAppOnCall();
            goToNavigationActivity();
        }
    }

    private void signInAsAnonymousUser() {
        // Success is judged by whether a current user exists after completion, not by the task
        // result; without one, the user gets the offline or retry snackbar.
        FirebaseAuth.getInstance().signInAnonymously().addOnCompleteListener(task -> {
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                startActivity(NavigationActivity.Companion.newInstance(this));
                finish();
            } else {
                checkInternetConnection();
            }
        });
    }

    private void checkInternetConnection() {
        // Picks the message by connectivity; both cases offer the same Retry action.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showSnackbarWithRetry("Your internet connection appears to be offline.");
        } else {
            showSnackbarWithRetry("Something went wrong, please try again");
        }
    }

    private void goToNavigationActivity() {
        startActivity(saveBackgroundInteractionIfNeeded());
        finish();
    }

    private Intent saveBackgroundInteractionIfNeeded() {
        Intent backgroundInteractionIntent = new Intent(this, NavigationActivity.class);
        // Extras are read only when present and non-empty; a non-empty "interactions" string is
        // stored under background_interaction, and SINGLE_TOP with CLEAR_TOP makes an existing
        // NavigationActivity be reused and activities above it cleared.
        if (getIntent() != null &&
                getIntent().getExtras() != null &&
                getIntent().getExtras().size() > 0) {
            String interactionsString = (String) getIntent().getExtras().get("interactions");
            if (!Strings.isNullOrEmpty(interactionsString)) {
                mSharedSettingsUtil.putString("background_interaction", interactionsString);
                backgroundInteractionIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
        return backgroundInteractionIntent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
            // Only a cancelled resolution dialog continues startup here, and this path does not
            // create notification channels; other result codes leave the splash as it is.
            if (resultCode == Activity.RESULT_CANCELED) {
                FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                startNextAppropriateIntent(firebaseUser);
            }
        }
    }

    private void launchAppOnCall() {
        // Calls the onLaunchApp callable with the FunctionRequest payload and maps the response
        // data to FullPage through InteractionsUtil.
        FireDataUtil.getFunctions()
                .getHttpsCallable("onLaunchApp")
                .call(new FunctionRequest(this).payload())
                .continueWith(task -> InteractionsUtil.convert(task.getResult().getData(), FullPage.class));
    }

    private void showSnackbarWithRetry(String stringContent) {
        try {
            // The indefinite snackbar stays until Retry is tapped, which reruns routing with
            // whichever Firebase user is current at that moment.
            final Snackbar snackbar = Snackbar
                    .make(findViewById(R.id.splashView), stringContent, Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry",
                            v -> startNextAppropriateIntent(FirebaseAuth.getInstance().getCurrentUser()))
                    .setActionTextColor(ContextCompat.getColor(this, R.color.secondaryNavy));

            View snackView = snackbar.getView();
            snackView.setBackgroundColor(ContextCompat.getColor(this, R.color.bootstrap_brand_warning));
            snackbar.show();
        } catch (Exception e) {
            // The snackbar is optional; failures to create it are ignored.
        }
    }

    private boolean checkOrRequestPlayServices() {

        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int result = googleApi.isGooglePlayServicesAvailable(this);

        // Any status other than SUCCESS, resolvable or not, counts as unavailable.
        if (result != ConnectionResult.SUCCESS) {
            return false;
        }
        return true;
    }

}
