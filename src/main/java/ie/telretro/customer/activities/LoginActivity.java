/*
 * Runs FirebaseUI sign-in with Google and Facebook as soon as the activity is created, then turns
 * the result into navigation. On success, a change of uid restarts NavigationActivity, the
 * onAfterLogin cloud function is fired, RESULT_OK is set, a LoginSignal is posted on EventBus and
 * the activity finishes. An anonymous-upgrade conflict goes through the same success steps after
 * signing in with the returned credential. Any other failure goes back to NavigationActivity with
 * a toast.
 */
package ie.telretro.customer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.IdpResponse;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ie.telretro.customer.R;
import ie.telretro.customer.common.FunctionRequest;
import ie.telretro.customer.common.LoginSignal;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FireDataUtil;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends AppCompatActivity {
    private static final int RC_SIGN_IN = 100;

    private static final String ARG_TOAST_MESSAGE = "toast_message";
    /**
     * Uid of the user signed in when the activity was created, or null if none. Only a non-empty
     * value that differs from the new uid, ignoring case, opens a fresh NavigationActivity: "a1"
     * then "b2" does, "a1" then "a1" does not.
     */
    private String lastKnownUserId;

    @BindView(R.id.progress)
    ProgressBar progress;

    public static Intent newInstance(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        return intent;
    }

    public static Intent newInstance(Context context, String toastMessage) {
        Intent intent = newInstance(context);

        // A null message adds no extra, so onCreate shows no toast.
        if (toastMessage != null) {
            intent.putExtra(ARG_TOAST_MESSAGE, toastMessage);
        }

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            lastKnownUserId = user.getUid();
        }
        // Sign-in is launched straight away, but not again when the activity is recreated with it
        // open; this screen only shows progress while waiting for the result.
        if (savedInstanceState == null) {
            startLoginActivity();
        }
        // The extra stays on the intent, so the toast shows again after the activity is recreated.
        String arg = getIntent().getStringExtra(ARG_TOAST_MESSAGE);
        if (arg != null)
            Toast.makeText(this, arg, Toast.LENGTH_LONG).show();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void startLoginActivity() {

        // With anonymous auto-upgrade on, FirebaseUI links a new sign-in to a current anonymous
        // user instead of replacing it. When that account already exists, it returns an error
        // carrying a credential.
        Intent signInIntent = AuthUI.getInstance()
                .createSignInIntentBuilder()
                .enableAnonymousUsersAutoUpgrade()
                .setTheme(getSelectedTheme())
                .setLogo(getSelectedLogo())
                .setIsSmartLockEnabled(true)
                .setAvailableProviders(Arrays.asList(
                        new AuthUI.IdpConfig.GoogleBuilder().build(),
                        new AuthUI.IdpConfig.FacebookBuilder().build()))
                .build();

        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The spinner appears for every result, including ones that finish right away.
        progress.setVisibility(View.VISIBLE);
        // Any other request code only shows the unknown_response toast and leaves the activity
        // open.
        if (requestCode == RC_SIGN_IN) {
            IdpResponse response = IdpResponse.fromResultIntent(data);
            if (resultCode == RESULT_OK) {
                FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                if (!Strings.isNullOrEmpty(lastKnownUserId) && !lastKnownUserId.equalsIgnoreCase(currentUser.getUid())) {
                    startActivity(NavigationActivity.Companion.newInstance(this));
                }
                // The cloud call is fired and not awaited. setResult comes before finish so the
                // caller sees RESULT_OK.
                afterLoginOnCall();
                setResult(RESULT_OK);
                EventBus.getDefault().post(new LoginSignal(true));
                finish();
            } else {
                if (response != null) {

                    if (response.getError().getErrorCode() == 5) {
                        // Anonymous upgrade merge conflict: sign in with the existing credential instead
                        handleUpgradeMergeConflict(response);
                    } else {
                        // sign in failed
                        loginFailedWithAnUnknownResponse();
                    }
                } else {
                    // FirebaseUI returns a null response when the user backs out of sign-in.
                    // Finishing without setResult gives the caller the default RESULT_CANCELED.
                    finish();
                }
            }
        } else {
            showToast(R.string.unknown_response);
        }
    }

    /**
     * Signs in with the credential FirebaseUI returned for linking, which replaces the current
     * session. The listeners run later, and success repeats the steps of a direct sign-in. A
     * missing credential or a failed sign-in takes the failure path.
     */
    private void handleUpgradeMergeConflict(IdpResponse response) {
        AuthCredential credential = response.getCredentialForLinking();
        if (credential != null) {
            FirebaseAuth.getInstance().signInWithCredential(credential)
                    .addOnSuccessListener((result) -> {
                        if (!Strings.isNullOrEmpty(lastKnownUserId) && !lastKnownUserId.equalsIgnoreCase(result.getUser().getUid())) {
                            startActivity(NavigationActivity.Companion.newInstance(this));
                        }
                        afterLoginOnCall();
                        setResult(RESULT_OK);
                        EventBus.getDefault().post(new LoginSignal(true));
                        finish();
                    }).addOnFailureListener(e -> {
                loginFailedWithAnUnknownResponse();
            });
        } else {
            loginFailedWithAnUnknownResponse();
        }
    }

    /**
     * Returns to NavigationActivity, logs an analytics event, shows a toast and finishes with no
     * result set, so the caller sees RESULT_CANCELED.
     */
    private void loginFailedWithAnUnknownResponse() {
        startActivity(NavigationActivity.Companion.newInstance(this));
        AnalyticsUtil.log(this, "Login_Failed");
        showToast(R.string.unknown_sign_in_response);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back also opens NavigationActivity before the default handling finishes this activity.
        startActivity(NavigationActivity.Companion.newInstance(this));
        super.onBackPressed();
    }

    private void showToast(@StringRes int errorMessageRes) {
        Toast.makeText(this, errorMessageRes, Toast.LENGTH_LONG).show();
    }

    private int getSelectedTheme() {
        return R.style.BambooLoginTheme;
    }

    private int getSelectedLogo() {
        return R.drawable.bamboo_logo_white;
    }

    /**
     * Calls the onAfterLogin callable with the FunctionRequest payload. Nothing waits on the call;
     * its task goes to AfterLoginOnCallContinuation.
     */
    private void afterLoginOnCall() {
        FireDataUtil.getFunctions().getHttpsCallable("onAfterLogin")
                .call(new FunctionRequest(this).payload())
                .continueWith(AfterLoginOnCallContinuation.INSTANCE);
    }

    /**
     * Logs to Crashlytics only when the task failed. The exception message is appended directly
     * after "onAfterLogin failed", or the text null when there is no exception.
     */
    static void afterLoginOnCall(Task<?> task) {
        if (!task.isSuccessful()) {
            String reason = task.getException() != null ? task.getException().getMessage() : null;
            FirebaseCrashlytics.getInstance().log("onAfterLogin failed" + reason);
        }
    }

}
