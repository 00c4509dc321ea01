/*
 * Fills and clears the view fields of OnBoardingActivity. ButterKnife.bind(this) in that activity
 * finds this class by its name. The constructor looks up each bound id under the root view and
 * assigns it, and unbind undoes this once by nulling every field.
 */
package ie.telretro.customer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  /**
   * Binding through the activity uses its window's decor view as the root to search.
   */
  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    // The target is kept only so unbind can reach the same activity.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted description, when
    // the id is missing or the view is not the expected class. A layout change therefore fails at
    // bind time instead of later.
    target.mOnBoardingTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mOnBoardingTitle'", TextView.class);
    target.mOnBoardingDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mOnBoardingDescription'", TextView.class);
    target.mTitleBenefitOne = Utils.findRequiredViewAsType(source, R.id.benefit_one_title, "field 'mTitleBenefitOne'", TextView.class);
    target.mDescriptionBenefitOne = Utils.findRequiredViewAsType(source, R.id.benefit_one_description, "field 'mDescriptionBenefitOne'", TextView.class);
    target.mImageBenefitOne = Utils.findRequiredViewAsType(source, R.id.image_benefit_one, "field 'mImageBenefitOne'", ImageView.class);
    target.mTitleBenefitTwo = Utils.findRequiredViewAsType(source, R.id.benefit_two_title, "field 'mTitleBenefitTwo'", TextView.class);
    target.mDescriptionBenefitTwo = Utils.findRequiredViewAsType(source, R.id.benefit_two_description, "field 'mDescriptionBenefitTwo'", TextView.class);
    target.mImageBenefitTwo = Utils.findRequiredViewAsType(source, R.id.image_benefit_two, "field 'mImageBenefitTwo'", ImageView.class);
    target.mTitleBenefitThree = Utils.findRequiredViewAsType(source, R.id.benefit_three_title, "field 'mTitleBenefitThree'", TextView.class);
    target.mDescriptionBenefitThree = Utils.findRequiredViewAsType(source, R.id.benefit_three_description, "field 'mDescriptionBenefitThree'", TextView.class);
    target.mImageBenefitThree = Utils.findRequiredViewAsType(source, R.id.image_benefit_three, "field 'mImageBenefitThree'", ImageView.class);
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'mContinueButton'", Button.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mOnBoardingTitle = null;
    target.mOnBoardingDescription = null;
    target.mTitleBenefitOne = null;
    target.mDescriptionBenefitOne = null;
    target.mImageBenefitOne = null;
    target.mTitleBenefitTwo = null;
    target.mDescriptionBenefitTwo = null;
    target.mImageBenefitTwo = null;
    target.mTitleBenefitThree = null;
    target.mDescriptionBenefitThree = null;
    target.mImageBenefitThree = null;
    target.mContinueButton = null;
  }
}
