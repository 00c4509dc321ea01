/*
 * Binds the five view fields of a PaymentMethodViewHolder by id when the holder goes through
 * ButterKnife.bind, and sets them back to null in unbind.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class PaymentMethodViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodViewHolder target;

  @UiThread
  public PaymentMethodViewHolder_ViewBinding(PaymentMethodViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error message.
    target.mIconCard = Utils.findRequiredViewAsType(source, R.id.final_cart_payment_method_image, "field 'mIconCard'", ImageView.class);
    // visaCardView is bound here and cleared in unbind.
    target.visaCardView = Utils.findRequiredViewAsType(source, R.id.visa_linear_layout, "field 'visaCardView'", LinearLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.final_cart_payment_method_text, "field 'mTitleText'", TextView.class);
    target.visaCardIV = Utils.findRequiredViewAsType(source, R.id.check_visa, "field 'visaCardIV'", ImageView.class);
    target.mChangeCard = Utils.findRequiredViewAsType(source, R.id.changeCard, "field 'mChangeCard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws IllegalStateException instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconCard = null;
    target.visaCardView = null;
    target.mTitleText = null;
    target.visaCardIV = null;
    target.mChangeCard = null;
  }
}
