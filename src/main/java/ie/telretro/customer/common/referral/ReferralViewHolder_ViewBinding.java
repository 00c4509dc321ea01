/*
 * Fills a ReferralViewHolder's title, description, image and two spacer fields from the row view
 * passed in, and releases all five on unbind.
 */
package ie.telretro.customer.common.referral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

/**
 * ButterKnife binding for the referral cell row; every view is required, so a layout lacking one
 * of the ids fails at bind time.
 */
public class ReferralViewHolder_ViewBinding implements Unbinder {
  private ReferralViewHolder target;

  @UiThread
  public ReferralViewHolder_ViewBinding(ReferralViewHolder target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mReferralImage = Utils.findRequiredViewAsType(source, R.id.referralImage, "field 'mReferralImage'", ImageView.class);
    // The two spacers are found as plain Views with no type check, unlike the three typed lookups
    // above.
    target.marginTop = Utils.findRequiredView(source, R.id.marginTop, "field 'marginTop'");
    target.marginBottom = Utils.findRequiredView(source, R.id.marginBottom, "field 'marginBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferralViewHolder target = this.target;
    // The first unbind clears target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to this row's views.
    target.mTitle = null;
    target.mDescription = null;
    target.mReferralImage = null;
    target.marginTop = null;
    target.marginBottom = null;
  }
}
