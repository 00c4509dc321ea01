/*
 * Collects the code sent by text message and checks it with the backend for the number chosen on
 * the previous screen. onCreate reads the PhoneToVerify extra, shows its server message and starts
 * a countdown that keeps the resend link disabled. After the countdown, the link requests a new
 * code through CommonUtil and restarts the countdown on success. verifyCode checks the typed code,
 * locks the button, calls the verifyPhoneValidationCode function and shows a success or failure
 * pop-up; handleError turns function exceptions into the same failure pop-up. mPhoneToVerify and
 * mUtil are set in onCreate and read by both click paths.
 */
package ie.telretro.customer.phoneVerification;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.HttpsCallableResult;

import ie.telretro.customer.R;
import ie.telretro.customer.common.FunctionRequest;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.menu.holders.BambooButton;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.notifications.PopUpParameters;
import ie.telretro.customer.phoneVerification.models.PhoneToVerify;
import ie.telretro.customer.phoneVerification.models.ResponseCodeVerification;
import ie.telretro.customer.phoneVerification.models.ResponseError;
import ie.telretro.customer.phoneVerification.models.VerifyPhoneNumberRequest;
import ie.telretro.customer.phoneVerification.utils.CommonUtil;
import ie.telretro.customer.phoneVerification.utils.ResendCodeCounter;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FireDataUtil;
import ie.telretro.customer.utils.FontsUtil;

public class CodeVerificationActivity extends AppCompatActivity {
    @BindView(R.id.code)
    EditText et_code;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.message)
    TextView mMessage;
    @BindView(R.id.verify)
    BambooButton mVerifyButton;
    @BindView(R.id.resendCode)
    TextView mResendCodeTv;

    /**
     * Countdown settings for the resend link: 15000 ms in total, ticking every 1000 ms.
     */
    private static final long MILLIS_IN_FUTURE = 15000;
    private static final long COUNT_DOWN_INTERVAL = 1000;
    /**
     * Passed as the first argument when the countdown string is formatted; the remaining whole
     * seconds are the second argument.
     */
    private static final String FORMAT = "%2$d";
    /**
     * verifyCode accepts only a typed code of exactly this length.
     */
    private static final long DIGITS_CODE = 4;
    private static final String MESSAGE_FILTER = "AUTHMSG";

    /**
     * Null when the intent lacks the phone extra; the resend and verify handlers then do nothing.
     */
    private PhoneToVerify mPhoneToVerify;
    private CommonUtil mUtil;

    @OnClick(R.id.close)
    void onClose() {
        AnalyticsUtil.log(this, "Phone_Verf_Abandoned_Verify_Code");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after super, so the abandon event is recorded for back navigation just as onClose
        // records it for the close button.
        AnalyticsUtil.log(this, "Phone_Verf_Abandoned_Verify_Code");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_verification);
        ButterKnife.bind(this);
        setTextFonts();
        if (getPhoneNumberExtra() != null) {
            mPhoneToVerify = getPhoneNumberExtra();
            if (mPhoneToVerify != null) {
                setMessage(mPhoneToVerify.getResponseMessage());
            }
        }

        // Created before the click listener is attached, because the resend handler calls into it.
        mUtil = new CommonUtil(this);
        startResendCodeCounter();
        resendCodeOnClick();
    }

    /**
     * Starts the loading state and sets the clicked flag that verifyCode checks, so a second tap
     * cannot send another request while one is in flight.
     */
    private void disableButton() {
        mVerifyButton.startLoading();
        mVerifyButton.setIsClicked(true);
    }

    private void enableButton() {
        mVerifyButton.stopLoading();
        mVerifyButton.setIsClicked(false);
    }

    /**
     * Returns the optional menu id forwarded by StartVerificationActivity, or null when it is
     * absent; it goes into the verification request.
     */
    private String getMenuId() {
        if (getIntent() != null && getIntent().hasExtra("menuId")) {
            return getIntent().getStringExtra("menuId");
        }
        return null;
    }

    private PhoneToVerify getPhoneNumberExtra() {
        if (getIntent() != null && getIntent().hasExtra(StartVerificationActivity.PHONE_NUMBER_TO_VERIFIED)) {
            return getIntent().getParcelableExtra(StartVerificationActivity.PHONE_NUMBER_TO_VERIFIED);
        }
        return null;
    }

    private void setTextFonts() {
        mTitle.setTypeface(FontsUtil.getAvenirHeavy(this));
        mDescription.setTypeface(FontsUtil.getAvenirBook(this));
        mVerifyButton.setTitle(getString(R.string.verify_button_title));
        mVerifyButton.setElevation(2.0f);
    }

    /**
     * A null or empty message leaves the layout's default text in place.
     */
    private void setMessage(String message) {
        if (!Strings.isNullOrEmpty(message)) {
            mMessage.setText(message);
            mMessage.setTypeface(FontsUtil.getAvenirBook(this));
        }
    }

    /**
     * Returns null only if the field or its text is missing; an empty field yields an empty
     * string.
     */
    private String getCodeToVerify() {
        if (et_code != null && et_code.getText() != null) {
            return et_code.getText().toString();
        }
        return null;
    }

    /**
     * Each call builds a new counter that is given the activity lifecycle; onCreate and every
     * successful resend call it.
     */
    private void startResendCodeCounter() {
        new ResendCodeCounter(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL, getLifecycle(), new ResendCodeCounter.Callback() {
            @Override
            public void onUpdate(long millisUntilFinished) {
                // Every tick keeps the link disabled and greyed out; for example, 14999 ms
                // remaining divides to 14 seconds.
                if (mResendCodeTv != null) {
                    mResendCodeTv.setEnabled(false);
                    mResendCodeTv.setText(String.format(getString(R.string.resend_code_counter), FORMAT,
                            millisUntilFinished / 1000));
                    mResendCodeTv.setTextColor(ContextCompat.getColor(CodeVerificationActivity.this, R.color.grey_disable));
                    mResendCodeTv.setTypeface(FontsUtil.getAvenirBook(CodeVerificationActivity.this));
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the link is re-enabled and restyled so it can be
                // tapped.
                if (mResendCodeTv != null) {
                    mResendCodeTv.setEnabled(true);
                    mResendCodeTv.setText(getString(R.string.resend_code_textview));
                    mResendCodeTv.setTextColor(ContextCompat.getColor(CodeVerificationActivity.this, R.color.secondaryNavy));
                    mResendCodeTv.setTypeface(FontsUtil.getAvenirHeavy(CodeVerificationActivity.this));
                }
            }
        });
    }

    private void resendCodeOnClick() {
        if (mResendCodeTv != null) {
            // The request reuses the number and country code from the previous screen. A result
            // with success false shows a fixed failure snackbar, a failed task shows the exception
            // message, and a null result shows nothing. The countdown restarts only on success.
            mResendCodeTv.setOnClickListener(v -> {
                if (mPhoneToVerify != null) {
                    AnalyticsUtil.log(this, "Phone_Verf_Clicked_Resend_Code");
                    mUtil.requestCodeVerification(mPhoneToVerify.getPhoneNumber(), mPhoneToVerify.getCountryCode())
                            .addOnCompleteListener(this, task -> {
                                if (task.isSuccessful()) {
                                    if (task.getResult() != null) {
                                        if (task.getResult().getSuccess()) {
                                            startResendCodeCounter();
                                        } else {
                                            Snackbar snackbar = Snackbar.make(mResendCodeTv, getString(R.string
                                                    .failed_to_resend_code), Snackbar.LENGTH_LONG);
                                            snackbar.show();
                                        }
                                    }
                                } else {
                                    if (task.getException() != null) {
                                        String error = task.getException().getMessage();
                                        Snackbar snackbar = Snackbar.make(mResendCodeTv, error, Snackbar.LENGTH_LONG);
                                        snackbar.show();
                                    }
                                }
                            });
                }
            });
        }
    }

    /**
     * Builds the request from the number, the typed code, the optional menu id and the country
     * code. It calls the verifyPhoneValidationCode HTTPS function and converts the returned data
     * into ResponseCodeVerification. If the call fails, reading the result inside continueWith
     * makes the returned task fail, so callers see it in their failure branch.
     */
    private Task<ResponseCodeVerification> verifyPhoneNumberCode(String code, PhoneToVerify phoneToVerify) {
        FunctionRequest request = new VerifyPhoneNumberRequest(this, phoneToVerify.getPhoneNumber(), code,
                getMenuId(), phoneToVerify.getCountryCode());

        return FireDataUtil.getFunctions()
                .getHttpsCallable("verifyPhoneValidationCode")
                .call(request.payload())
                .continueWith(task -> InteractionsUtil.convert(task.getResult().getData(), ResponseCodeVerification.class));
    }

    /**
     * Shows a pop-up bound to the activity lifecycle, with the given callback passed as its button
     * callback.
     */
    private void verificationResult(PopUpParameters parameters, BambooPopUp.ButtonCallback callback) {
        new BambooPopUp(this, getLifecycle()).create(parameters, callback).show();
    }

    /**
     * Falls back to the generic error text when the server message is null or empty. The callback
     * does nothing, so the user stays on this screen and can retry.
     */
    private void showMessageFailedResult(String responseMessage) {
        String responseText = Strings.isNullOrEmpty(responseMessage)
                ? getString(R.string.bamboo_pop_up_something_wrong_description) : responseMessage;

        verificationResult(new PopUpParameters(
                getString(R.string.failed_phone_verification),
                responseText, getString(R.string.bamboo_pop_pup_support_button),
                getString(R.string.ok_button_dialog)),
                () -> {
                });
    }

    /**
     * The View argument is not read. A code of the wrong length, including an empty one, shows a
     * snackbar. A code of the right length is ignored while mPhoneToVerify is null or a request is
     * already running.
     */
    public void verifyCode(View v) {
        if (!Strings.isNullOrEmpty(getCodeToVerify()) && getCodeToVerify().length() == DIGITS_CODE) {
            if (mPhoneToVerify != null && !mVerifyButton.isClicked()) {
                AnalyticsUtil.log(this, "Phone_Verf_Clicked_Verify_Code");
                disableButton();
                verifyPhoneNumberCode(getCodeToVerify(), mPhoneToVerify)
                        .addOnCompleteListener(this, task -> {
                            if (task.isSuccessful()) {
                                if (task.getResult() != null) {
                                    String responseMessage = task.getResult().getMessage();
                                    if (task.getResult().getSuccess()) {
                                        // On success, the pop-up's button callback finishes the
                                        // activity.
                                        verificationResult(new PopUpParameters(getString(R.string.phone_verified), responseMessage, getString(R.string.bamboo_pop_pup_got_it_button)),
                                                () -> finish());
                                    } else {
                                        showMessageFailedResult(responseMessage);
                                    }
                                }
                            } else {
                                if (task.getException() != null) {
                                    handleError(task.getException());
                                }
                            }
                            // Runs after every outcome, including a null result or an exception,
                            // so the button is unlocked once the task completes.
                            enableButton();
                        });
            }
        } else {
            Snackbar snackbar = Snackbar.make(et_code, getString(R.string.digits_code), Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }

    /**
     * Only FirebaseFunctionsException is handled; other exceptions show nothing. Details from the
     * function are converted to ResponseError and its message is shown, with generic text when
     * that message is empty. If the conversion returns null, no pop-up appears. Without details, a
     * fixed internal-error text is shown.
     */
    private void handleError(Exception e) {
        if (e instanceof FirebaseFunctionsException) {
            FirebaseFunctionsException functionsException = (FirebaseFunctionsException) e;
            FirebaseFunctionsException.Code code = functionsException.getCode();
            Object details = functionsException.getDetails();

            if (details != null) {
                ResponseError model = InteractionsUtil.convert(details, ResponseError.class);
                if (model != null) {
                    showMessageFailedResult(model.getMessage());
                }
            } else {
                String errName = getString(R.string.firebase_functions_internal_error_description);
                showMessageFailedResult(errName);
            }
        }
    }
}
