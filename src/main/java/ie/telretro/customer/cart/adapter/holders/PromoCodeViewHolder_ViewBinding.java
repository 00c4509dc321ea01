/*
 * Looks up the single promo code TextView by id for a PromoCodeViewHolder and sets it to null in
 * unbind. A missing or mistyped view throws at lookup, and a second unbind throws
 * IllegalStateException.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class PromoCodeViewHolder_ViewBinding implements Unbinder {
  private PromoCodeViewHolder target;

  @UiThread
  public PromoCodeViewHolder_ViewBinding(PromoCodeViewHolder target, View source) {
    this.target = target;

    target.mPromoCode = Utils.findRequiredViewAsType(source, R.id.promoCode, "field 'mPromoCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPromoCode = null;
  }
}
