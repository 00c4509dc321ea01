/*
 * Loads the referral page from the onReferralPage callable function each time the activity resumes
 * and converts the response into a FullPage. It fills the title, the description, an optional code
 * and a primary button from that page. Tapping the button or the code text runs the same
 * interaction map through InteractionsUtil. A deadline-exceeded failure is retried once per
 * resume. A null page, or any other function failure, shows a toast and finishes the activity.
 */
package ie.telretro.customer.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.Task;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.functions.FirebaseFunctionsException;

import ie.telretro.customer.R;
import ie.telretro.customer.common.FunctionRequest;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.common.LabelView;
import ie.telretro.customer.page.datatype.FullPage;
import ie.telretro.customer.utils.FireDataUtil;
import ie.telretro.customer.utils.FontsUtil;

import java.util.Map;

public class ReferralActivity extends AppCompatActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.code)
    TextView mCode;
    @BindView(R.id.primaryButton)
    Button mPrimaryButton;
    @BindView(R.id.closeButton)
    ImageView closeButton;
    @BindView(R.id.loading)
    ProgressBar mLoading;

    /**
     * This is set after the first timeout retry and cleared on each resume, which caps timeout
     * retries at one per visit.
     */
    private boolean mTimeoutRetried;

    @OnClick(R.id.closeButton)
    void onClose() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset before loading so that each fresh visit gets its own retry. The page
        // is fetched again on every resume, including a return from another activity.
        mTimeoutRetried = false;
        displayReferralContent();
    }

    private void displayReferralContent() {
        referralOnCall().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // A successful call whose result converted to null is handled as a failure.
                if (task.getResult() != null) {
                    hideLoading();
                    setValues(task.getResult());
                } else {
                    hideLoading();
                    toastErrorMessage();
                    finish();
                }

            } else if (task.getException() != null) {
                Exception e = task.getException();
                if (e instanceof FirebaseFunctionsException) {
                    // a timed-out call is retried once while the screen is open
                    if (((FirebaseFunctionsException) e).getCode() == FirebaseFunctionsException.Code.DEADLINE_EXCEEDED
                            && !mTimeoutRetried && !isFinishing()) {
                        mTimeoutRetried = true;
                        // This recurses into the same method, so the retry gets the same success
                        // and failure handling. Because the flag is now set, a second timeout
                        // falls through to the error branch.
                        displayReferralContent();
                    } else {
                        hideLoading();
                        toastErrorMessage();
                        finish();
                    }
                }
            }
        });
    }

    private void toastErrorMessage() {
        Toast.makeText(ReferralActivity.this, getString(R.string.referral_page_failed), Toast.LENGTH_LONG).show();
    }

    private void hideLoading() {
        mLoading.setVisibility(View.GONE);
    }

    private Task<FullPage> referralOnCall() {
        // getResult throws when the call has failed, so the continuation fails with that error and
        // the listener in displayReferralContent sees it as the task's exception. On success, the
        // raw data is converted into a FullPage.
        return FireDataUtil.getFunctions()
                .getHttpsCallable("onReferralPage")
                .call(new FunctionRequest(ReferralActivity.this).payload())
                .continueWith(task -> InteractionsUtil.convert(task.getResult().getData(), FullPage.class));
    }

    private void setValues(@Nullable FullPage fullPage) {
        if (fullPage != null) {
            // Title, description and primary button are dereferenced without null checks, so the
            // response must include them. Only the code block is optional.
            setTitle(fullPage.getTitle().getText(), fullPage.getTitle().getColour());

            setDescription(fullPage.getDescription().getText(), fullPage.getDescription().getColour());

            setPrimaryButton(fullPage.getPrimaryButton().getValue().getTitle());
            setPrimaryButtonInteraction(fullPage.getPrimaryButton().getInteractions());

            if (fullPage.getCode() != null) {
                setCode(fullPage.getCode().getText(), fullPage.getCode().getColour());
                // The code text reuses the primary button's interactions, so tapping the code does
                // exactly what tapping the button does.
                setCodeTextClickable(fullPage.getPrimaryButton().getInteractions());
            }
            // The close button becomes visible only after a page has been applied.
            closeButton.setVisibility(View.VISIBLE);
        }

    }

    private void setTitle(final String titleText, final String titleTextColor) {
        if (!Strings.isNullOrEmpty(titleText)) {
            mTitle.setText(titleText);
            mTitle.setTypeface(FontsUtil.getAvenirHeavy(this));
            if (!Strings.isNullOrEmpty(titleTextColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so colours must be in a form it accepts, such as #RRGGBB.
                mTitle.setTextColor(Color.parseColor(titleTextColor));
            }
        }
    }

    private void setDescription(final String descriptionText, final String descriptionTextColor) {
        if (!Strings.isNullOrEmpty(descriptionText)) {
            mDescription.setText(descriptionText);
            mDescription.setTypeface(FontsUtil.getAvenirBook(this));
            if (!Strings.isNullOrEmpty(descriptionTextColor)) {
                mDescription.setTextColor(Color.parseColor(descriptionTextColor));
            }
        }
    }

    private void setPrimaryButton(LabelView primaryButtonValue) {
        // The button keeps its layout visibility when the label is missing or its text is empty.
        if (primaryButtonValue != null && !Strings.isNullOrEmpty(primaryButtonValue.getText())) {
            mPrimaryButton.setVisibility(View.VISIBLE);
            mPrimaryButton.setText(primaryButtonValue.getText());
            mPrimaryButton.setTypeface(FontsUtil.getAvenirHeavy(this));
            mPrimaryButton.setElevation(0f);

            if (!Strings.isNullOrEmpty(primaryButtonValue.getColour())) {
                mPrimaryButton.setTextColor(Color.parseColor(primaryButtonValue.getColour()));
            }
        }
    }

    private void setPrimaryButtonInteraction(@NonNull Map<String, Object> interaction) {
        // Crashlytics is fetched once here and captured by the click listener, which builds a new
        // InteractionsUtil on every tap.
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        mPrimaryButton.setOnClickListener(v -> {
            InteractionsUtil interactionsUtil = new InteractionsUtil(this);

            // A failed action is only logged to Crashlytics, and nothing is shown to the user.
            interactionsUtil.performAction(InteractionType.ON_CLICK, interaction, error -> crashlytics.log("Referral primary button interaction failed: " + error));
        });
    }

    private void setCode(final String codeText, final String codeTextColor) {
        if (!Strings.isNullOrEmpty(codeText)) {
            mCode.setVisibility(View.VISIBLE);
            mCode.setText(codeText);
            mCode.setTypeface(FontsUtil.getAvenirHeavy(this));
            if (!Strings.isNullOrEmpty(codeTextColor)) {
                mCode.setTextColor(Color.parseColor(codeTextColor));
            }
        }
    }

    private void setCodeTextClickable(@NonNull Map<String, Object> interaction) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        mCode.setOnClickListener(v -> {
            InteractionsUtil interactionsUtil = new InteractionsUtil(this);

            // This logs the same message as the primary button, so the two tap sources cannot be
            // told apart in the log.
            interactionsUtil.performAction(InteractionType.ON_CLICK, interaction, error -> crashlytics.log("Referral primary button interaction failed: " + error));
        });
    }
}
