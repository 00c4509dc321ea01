/*
 * Connects a CartDiscountViewHolder's two TextView fields to their views by id, and sets them back
 * to null on unbind. The holder's constructor reaches this class through ButterKnife.bind.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class CartDiscountViewHolder_ViewBinding implements Unbinder {
  private CartDiscountViewHolder target;

  @UiThread
  public CartDiscountViewHolder_ViewBinding(CartDiscountViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in the message.
    target.mLabel = Utils.findRequiredViewAsType(source, R.id.discount_item_label, "field 'mLabel'", TextView.class);
    target.mSubLabel = Utils.findRequiredViewAsType(source, R.id.discount_item_sub_label, "field 'mSubLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartDiscountViewHolder target = this.target;
    // unbind may run only once. Because target is cleared first, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mSubLabel = null;
  }
}
