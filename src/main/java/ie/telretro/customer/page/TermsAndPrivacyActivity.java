/*
 * Shows the terms and privacy text with clickable HTML links, under a toolbar whose up arrow
 * closes the screen. Accepting calls the acceptTerms callable function in the background, then
 * returns RESULT_OK and finishes at once without waiting for the call. The activity also forces
 * light mode on both the system UiModeManager and AppCompat's default night mode.
 */
package ie.telretro.customer.page;

import android.app.Activity;
import android.app.UiModeManager;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ie.telretro.customer.R;
import ie.telretro.customer.common.FunctionRequest;
import ie.telretro.customer.databinding.TermsAndPrivacyBinding;
import ie.telretro.customer.utils.FireDataUtil;
import ie.telretro.customer.utils.FontsUtil;

public class TermsAndPrivacyActivity extends AppCompatActivity {

    @BindView(R.id.view_got_it_button)
    Button mPrimaryButton;

    @BindView(R.id.title)
    TextView mTitlePage;

    @BindView(R.id.description)
    TextView mPageDescription;

    private TermsAndPrivacyBinding binding;
    private UiModeManager uiModeManager;
    public static final String TAG = "TermsAndPrivacyActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout and supplies the toolbar. ButterKnife then binds the
        // text views and button from that same content view, so it must run after setContentView.
        binding = DataBindingUtil.setContentView(this, R.layout.terms_and_privacy);
        ButterKnife.bind(this);
        setUpActionBar();
        initUI();

        uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        // Both the system-wide and the app-wide night settings are set to day.
        // AppCompatDelegate.setDefaultNightMode applies to every activity in the process, not just
        // this one.
        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        String uiModeMessage = "onCreate UI dayLight: " + uiModeManager.getCurrentModeType();
        String nightModeMessage = "onCreate dayLight: " + AppCompatDelegate.getDefaultNightMode();
    }

    private void initUI() {
        mTitlePage.setTypeface(FontsUtil.getAvenirHeavy(this));
        // Html.fromHtml turns the string resource's markup into spans, and LinkMovementMethod lets
        // the links in it receive taps.
        mPageDescription.setText(Html.fromHtml(getString(R.string.terms_and_service_description)));
        mPageDescription.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The result is set and the activity finishes regardless of how the call turns out. A failure
     * is only written to Logcat and recorded in Crashlytics.
     */
    public void onPrimary(View view) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        FireDataUtil.getFunctions()
                .getHttpsCallable("acceptTerms")
                .call(new FunctionRequest(this).payload()).continueWith(task -> {
            if (!task.isSuccessful()) {
                Exception e = task.getException();
                if (e != null) {
                    Log.e(TAG, "acceptTerms: " + e);
                    crashlytics.recordException(new Throwable("acceptTerms " + e));
                }
            }
            return null;
        });
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void setUpActionBar() {
        binding.termToolbar.generalAppbar.setElevation(0f);
        binding.termToolbar.generalAppbar.setOutlineProvider(null);
        binding.termToolbar.toolbar.setElevation(0f);
        setSupportActionBar(binding.termToolbar.toolbar);
        // setSupportActionBar must run first, otherwise getSupportActionBar has no toolbar to
        // return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        getSupportActionBar().setElevation(0f);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0f);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow set in setUpActionBar, and it finishes the activity
        // without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
