/*
 * Shows a single onboarding page with a title, a description, three benefits and a continue
 * button, styled in the TT Norms typefaces. Creating the page marks onboarding as done in shared
 * settings. OnContinue hands over to SplashActivity and closes the page.
 */
package ie.telretro.customer.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import ie.telretro.customer.R;
import ie.telretro.customer.utils.FontsUtil;
import ie.telretro.customer.utils.SharedSettingsUtil;

public class OnBoardingActivity extends AppCompatActivity{

    @BindView(R.id.title)
    TextView mOnBoardingTitle;

    @BindView(R.id.description)
    TextView mOnBoardingDescription;

    @BindView(R.id.benefit_one_title)
    TextView mTitleBenefitOne;

    @BindView(R.id.benefit_one_description)
    TextView mDescriptionBenefitOne;

    @BindView(R.id.image_benefit_one)
    ImageView mImageBenefitOne;

    @BindView(R.id.benefit_two_title)
    TextView mTitleBenefitTwo;

    @BindView(R.id.benefit_two_description)
    TextView mDescriptionBenefitTwo;

    @BindView(R.id.image_benefit_two)
    ImageView mImageBenefitTwo;

    @BindView(R.id.benefit_three_title)
    TextView mTitleBenefitThree;

    @BindView(R.id.benefit_three_description)
    TextView mDescriptionBenefitThree;

    @BindView(R.id.image_benefit_three)
    ImageView mImageBenefitThree;

    @BindView(R.id.continueButton)
    Button mContinueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        ButterKnife.bind(this);
        setFontText();
        // The flag is written on create, before OnContinue runs, so leaving this page by any route
        // still counts as having gone through onboarding.
        updateSharedPreferences();
    }

    private void updateSharedPreferences() {
        SharedSettingsUtil sharedSettingsUtil = new SharedSettingsUtil(this);
        sharedSettingsUtil.putBoolean("hasGoneThroughOnboarding", true);
    }

    /**
     * Titles and the button get the bold face and descriptions the regular one; the three image
     * views are left as they are.
     */
    private void setFontText() {
        mOnBoardingTitle.setTypeface(FontsUtil.getTTNormsBold(this));
        mOnBoardingDescription.setTypeface(FontsUtil.getTTNormsRegular(this));
        mTitleBenefitOne.setTypeface(FontsUtil.getTTNormsBold(this));
        mDescriptionBenefitOne.setTypeface(FontsUtil.getTTNormsRegular(this));
        mTitleBenefitTwo.setTypeface(FontsUtil.getTTNormsBold(this));
        mDescriptionBenefitTwo.setTypeface(FontsUtil.getTTNormsRegular(this));
        mTitleBenefitThree.setTypeface(FontsUtil.getTTNormsBold(this));
        mDescriptionBenefitThree.setTypeface(FontsUtil.getTTNormsRegular(this));
        mContinueButton.setTypeface(FontsUtil.getTTNormsBold(this));
    }

    /**
     * The View argument is not used. finish() removes this page, so pressing back from
     * SplashActivity does not return to it.
     */
    public void OnContinue(View view) {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        finish();
    }
}
