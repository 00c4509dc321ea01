/*
 * First step of phone verification: the user picks a country, enters a number, and the screen asks
 * the backend to send a code. getCode checks the number through the country picker and locks the
 * button. requestSms splits the parsed number into national number and country code and calls
 * CommonUtil.requestCodeVerification. On success it packs both values with the server message into
 * a PhoneToVerify, opens CodeVerificationActivity with the optional menu id, and finishes;
 * failures show a pop-up. The two extra keys declared here are shared with the code screen.
 */
package ie.telretro.customer.phoneVerification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.base.Strings;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.rilixtech.CountryCodePicker;

import ie.telretro.customer.R;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.menu.holders.BambooButton;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.phoneVerification.models.PhoneToVerify;
import ie.telretro.customer.phoneVerification.models.ResponseCodeVerification;
import ie.telretro.customer.phoneVerification.models.ResponseError;
import ie.telretro.customer.phoneVerification.models.VerifyPageDescription;
import ie.telretro.customer.phoneVerification.utils.CommonUtil;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FontsUtil;

public class StartVerificationActivity extends AppCompatActivity {

    @BindView(R.id.phone_number)
    EditText et_phone_number;
    @BindView(R.id.ccp)
    CountryCodePicker countryCodePicker;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.getCodeButton)
    BambooButton mGetCodeButton;

    /**
     * Extra key under which the PhoneToVerify is handed to CodeVerificationActivity, which reads
     * it with the same constant.
     */
    public static final String PHONE_NUMBER_TO_VERIFIED = "phoneToVerified";
    /**
     * Optional extra carrying a VerifyPageDescription whose text replaces the default description.
     */
    public static final String DESCRIPTION_EXTRA = "descriptionExtra";
    private CommonUtil mUtil;

    @OnClick(R.id.close)
    void onClose() {
        AnalyticsUtil.log(this, "Phone_Verf_Abandoned_Phone");
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnalyticsUtil.log(this, "Phone_Verf_Abandoned_Phone");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_verification);
        ButterKnife.bind(this);
        // Links the picker to the number field so that getPhoneNumber and isValid reflect what the
        // user typed.
        countryCodePicker.registerPhoneNumberTextView(et_phone_number);
        setTextViewsFonts();
        if (getDescriptionExtra() != null) {
            VerifyPageDescription description = getDescriptionExtra();
            if (description != null) {
                setDescription(description.getDescription());
            }
        }
        mUtil = new CommonUtil(this);
    }

    /**
     * The clicked flag set here is what getCode checks to ignore taps while a request is running.
     */
    private void disableButton() {
        mGetCodeButton.startLoading();
        mGetCodeButton.setIsClicked(true);
    }

    private void enableButton() {
        mGetCodeButton.stopLoading();
        mGetCodeButton.setIsClicked(false);

    }

    /**
     * Read only so it can be forwarded to the next screen.
     */
    private String getMenuId() {
        if (getIntent() != null && getIntent().hasExtra("menuId")) {
            return getIntent().getStringExtra("menuId");
        }
        return null;

    }

    private VerifyPageDescription getDescriptionExtra() {
        if (getIntent() != null && getIntent().hasExtra(DESCRIPTION_EXTRA)) {
            return getIntent().getParcelableExtra(DESCRIPTION_EXTRA);
        }
        return null;

    }

    private void setDescription(String description) {
        if (!Strings.isNullOrEmpty(description)) {
            mDescription.setText(description);
        }
    }

    private void setTextViewsFonts() {
        mTitle.setTypeface(FontsUtil.getAvenirHeavy(this));
        mDescription.setTypeface(FontsUtil.getAvenirBook(this));
        mGetCodeButton.setTitle(getString(R.string.get_code_button_title));
        mGetCodeButton.setElevation(2.0f);
    }

    /**
     * Finishing removes this screen, so going back from the code screen does not return here. The
     * menu id is forwarded only when it is non-empty.
     */
    private void goToVerificationCodePage(PhoneToVerify value) {
        Intent intent = new Intent(this, CodeVerificationActivity.class);
        intent.putExtra(PHONE_NUMBER_TO_VERIFIED, value);
        if (!Strings.isNullOrEmpty(getMenuId())) {
            intent.putExtra("menuId", getMenuId());
        }
        startActivity(intent);
        finish();
    }

    /**
     * The View argument is not read. A missing or invalid number shows the same snackbar. A valid
     * number is ignored while a request is already running.
     */
    public void getCode(View v) {
        if (countryCodePicker != null) {
            if (countryCodePicker.getPhoneNumber() != null) {
                if (countryCodePicker.isValid()) {
                    if (!mGetCodeButton.isClicked()) {
                        AnalyticsUtil.log(this, "Phone_Verf_Clicked_Send");
                        disableButton();
                        requestSms();
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(et_phone_number, getString(R.string.phone_number_no_valid_description), Snackbar.LENGTH_LONG);
                    snackbar.show();
                }
            } else {
                Snackbar snackbar = Snackbar.make(et_phone_number, getString(R.string.phone_number_no_valid_description), Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }
    }

    /**
     * The national number and the numeric country code come from the picker's parsed number and
     * are turned into decimal strings.
     */
    private void requestSms() {
        String nationalNumber = String.valueOf(countryCodePicker.getPhoneNumber().getNationalNumber());
        String countryCode = String.valueOf(countryCodePicker.getPhoneNumber().getCountryCode());
        if (!Strings.isNullOrEmpty(nationalNumber) && !Strings.isNullOrEmpty(countryCode)) {
            mUtil.requestCodeVerification(nationalNumber, countryCode)
                    .addOnCompleteListener(this, task -> {
                        // A success result moves on to the code screen. A result with success
                        // false shows its message under the invalid-number title, a null result
                        // shows nothing, and a failed task goes to handleError.
                        if (task.isSuccessful()) {
                            if (task.getResult() != null) {
                                if (task.getResult().getSuccess()) {
                                    PhoneToVerify phoneToVerify = new PhoneToVerify(nationalNumber, countryCode, task.getResult().getMessage());
                                    goToVerificationCodePage(phoneToVerify);
                                } else {
                                    verificationResult(getString(R.string.phone_number_no_valid_title), task.getResult().getMessage());
                                }
                            }
                        } else {
                            if (task.getException() != null) {
                                handleError(task.getException());
                            }
                        }
                        // Runs after every outcome, so the button is unlocked again.
                        enableButton();
                    });
        }
    }

    /**
     * Only FirebaseFunctionsException is handled. Details converted to ResponseError supply the
     * message, with generic text when it is empty, and nothing is shown if the conversion returns
     * null. Without details, a fixed internal-error text is shown.
     */
    private void handleError(Exception e) {
        if (e instanceof FirebaseFunctionsException) {
            FirebaseFunctionsException functionsException = (FirebaseFunctionsException) e;
            FirebaseFunctionsException.Code code = functionsException.getCode();
            Object details = functionsException.getDetails();

            if (details != null) {
                ResponseError model = InteractionsUtil.convert(details, ResponseError.class);
                if (model != null) {
                    verificationResult(getString(R.string.bamboo_pop_up_something_wrong_title),
                            !Strings.isNullOrEmpty(model.getMessage()) ? model.getMessage() : getString(R.string.bamboo_pop_up_something_wrong_description));
                }
            } else {
                verificationResult(getString(R.string.bamboo_pop_up_something_wrong_title), getString(R.string.firebase_functions_internal_error_description));
            }
        }
    }

    /**
     * Shows a pop-up with a title and text, bound to the activity lifecycle.
     */
    private void verificationResult(String title, String description) {
        BambooPopUp popUp = new BambooPopUp(this, getLifecycle());
        popUp.create(title, description).show();

    }
}
