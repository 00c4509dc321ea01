/*
 * Screen where the user types a promo code and sends it through PromoCodeHelper, with a progress
 * bar taking the apply button's place while the call runs. On completion it shows the result
 * pop-up, retries once on a timeout, or shows an error pop-up, and then logs an analytics event.
 * The location passed in the intent goes into analytics. When that location is "cart", closing a
 * success pop-up or the default error pop-up finishes the screen.
 */
package ie.telretro.customer.promocode;

import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Strings;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.functions.FirebaseFunctionsException;

import ie.telretro.customer.R;
import ie.telretro.customer.common.FirebaseFunctionsUtil;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.utils.AnalyticsUtil;

public class AddPromoCodeActivity extends AppCompatActivity {

    /**
     * Intent extra key for the caller's location string, which is read once in onCreate.
     */
    public static final String LOCATION_EXTRA = "location_extra";

    @BindView(R.id.editTextCode)
    EditText mCodeET;
    @BindView(R.id.applyButton)
    Button mApplyButton;
    @BindView(R.id.back_arrow)
    ImageView backArrow;
    @BindView(R.id.progress)
    ProgressBar mProgress;

    private FirebaseFunctionsUtil mFFUtil;

    private String mLocation;

    /**
     * Starts false and is only ever set to true, so over the life of this activity at most one
     * submission is repeated automatically after a timeout.
     */
    private boolean mTimeoutResubmitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the soft keyboard to be shown when the screen opens, so the user can type the
        // code straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(R.layout.activity_add_promo_code);

        ButterKnife.bind(this);
        setUpActionBar();
        mLocation = getLocationExtra();

        // Used only to show the network error pop-up, and it is given this activity's lifecycle.
        mFFUtil = new FirebaseFunctionsUtil(this, getLifecycle());

        backArrow.setOnClickListener(v -> finish());
    }


    private void setUpActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(2);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, but the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.applyButton)
    public void applyPromoCode() {

        // Read fresh on each call, so a timeout resubmission sends whatever the field holds at
        // that moment.
        String promoCode = mCodeET.getText().toString();

        // An empty field does nothing: there is no progress bar, no call and no analytics event.
        if (!Strings.isNullOrEmpty(promoCode)) {
            showProgress();
            // Sent with no menu id and not as coming from a deep link. The helper sets a 99 second
            // timeout on the call.
            PromoCodeHelper.submitPromoCodeOnCall(promoCode, null, false, this).addOnCompleteListener(task -> {
                // Runs before a timeout resubmission calls showProgress, so the button stays hidden
                // while that one is pending.
                hideProgress();

                if (task.isSuccessful()) {
                    // A successful task with a null result shows no pop-up, though the progress is
                    // still hidden above.
                    if(task.getResult() != null) {
                        String title = task.getResult().getTitle();
                        String message = task.getResult().getMessage();
                        boolean isSuccess = task.getResult().isSuccess();
                        new BambooPopUp(this, getLifecycle())
                                .createPromoCodePopUp(title, message, () -> {
                                    // Only a successful result reached from the cart location
                                    // finishes the screen. The match ignores case, so "Cart" also
                                    // counts.
                                    if (!Strings.isNullOrEmpty(mLocation) && mLocation.equalsIgnoreCase("cart")
                                            && isSuccess) {
                                        finish();
                                    }
                                }, isSuccess).show();
                    }
                } else {
                    // An exception of neither type checked below gets no pop-up, and the user just
                    // sees the apply button again.
                    Exception exception = task.getException();
                    if (exception instanceof FirebaseFunctionsException) {
                        // A timeout resubmits the same code once; a second timeout shows the error.
                        if (((FirebaseFunctionsException) exception).getCode() == FirebaseFunctionsException.Code.DEADLINE_EXCEEDED
                                && !mTimeoutResubmitted) {
                            mTimeoutResubmitted = true;
                            applyPromoCode();
                        } else{
                            showDefaultErrorMessage();
                        }
                    }
                    if (exception instanceof FirebaseNetworkException) {
                        mFFUtil.showFunctionError(getString(R.string.network_connection_error_title), getString(R.string.network_connection_error_body_message));
                    }
                }
                // Logged on every completion, including the one that triggers a resubmission, so a
                // timeout followed by a successful retry logs this event twice. The location may
                // be null here.
                AnalyticsUtil.log(this, "Promo_Code_Submitted", new Pair<>("location", mLocation));
            });
        }

    }

    private void showDefaultErrorMessage() {
        new BambooPopUp(AddPromoCodeActivity.this, getLifecycle())
                .create(getString(R.string.bamboo_pop_up_something_wrong_title),
                        getString(R.string.firebase_functions_internal_error_description), () -> {
                            if(!Strings.isNullOrEmpty(mLocation) && mLocation.equalsIgnoreCase("cart")) {
                                finish();
                            }
                        }).show();
    }

    @Override
    protected void onStop() {
        // Unlike the submit event, this one is skipped when no location was passed in.
        super.onStop();
        if (!Strings.isNullOrEmpty(mLocation))
            AnalyticsUtil.log(this, "Promo_Code_Dismissed", new Pair<>("location", mLocation));
    }

    private void showProgress() {
        mApplyButton.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mApplyButton.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    /**
     * Returns null when there is no intent or the intent lacks the extra.
     */
    private String getLocationExtra() {
        if(getIntent() != null && getIntent().hasExtra(LOCATION_EXTRA)) {
            return getIntent().getStringExtra(LOCATION_EXTRA);
        }
        return null;
    }
}
