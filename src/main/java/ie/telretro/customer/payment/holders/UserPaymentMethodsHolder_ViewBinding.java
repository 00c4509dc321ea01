/*
 * Wires a UserPaymentMethodsHolder's six view fields to views in its row layout and clears them
 * again on unbind. The constructor looks up each field by its id and type. unbind drops the holder
 * reference before clearing the fields, so a second call is refused.
 */
package ie.telretro.customer.payment.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class UserPaymentMethodsHolder_ViewBinding implements Unbinder {
  private UserPaymentMethodsHolder target;

  @UiThread
  public UserPaymentMethodsHolder_ViewBinding(UserPaymentMethodsHolder target, View source) {
    this.target = target;

    // Each lookup is required, so the layout must contain these ids with the listed view types;
    // the string names the field in any error.
    target.mViewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'mViewForeground'", LinearLayout.class);
    target.mCardIcon = Utils.findRequiredViewAsType(source, R.id.cardIcon, "field 'mCardIcon'", ImageView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'mCardNumber'", TextView.class);
    target.mTick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'mTick'", ImageView.class);
    target.mDefaultText = Utils.findRequiredViewAsType(source, R.id.defaultCard, "field 'mDefaultText'", TextView.class);
    target.mProgressDefault = Utils.findRequiredViewAsType(source, R.id.progressDefault, "field 'mProgressDefault'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPaymentMethodsHolder target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewForeground = null;
    target.mCardIcon = null;
    target.mCardNumber = null;
    target.mTick = null;
    target.mDefaultText = null;
    target.mProgressDefault = null;
  }
}
