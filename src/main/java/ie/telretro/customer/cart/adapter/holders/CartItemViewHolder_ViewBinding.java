/*
 * Connects the seven view fields of a CartItemViewHolder to views found by id in the row layout,
 * and sets them all back to null on unbind. Each lookup requires the view to exist with the stated
 * class. A layout missing one of these ids therefore fails when the holder is bound, not when the
 * field is first used. unbind may be called only once: the target reference is dropped first, so a
 * repeat call is refused with IllegalStateException.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class CartItemViewHolder_ViewBinding implements Unbinder {
  private CartItemViewHolder target;

  @UiThread
  public CartItemViewHolder_ViewBinding(CartItemViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.line_item_label, "field 'label'", TextView.class);
    target.subLabel = Utils.findRequiredViewAsType(source, R.id.line_item_sub_label, "field 'subLabel'", TextView.class);
    target.subItemContainer = Utils.findRequiredViewAsType(source, R.id.line_item_sub_item_container, "field 'subItemContainer'", LinearLayout.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.line_item_delete_button, "field 'deleteButton'", ImageView.class);
    // The quantity field is looked up under the id circularTextView, not under a line_item id like
    // the other fields.
    target.quantity = Utils.findRequiredViewAsType(source, R.id.circularTextView, "field 'quantity'", TextView.class);
    target.mViewBackground = Utils.findRequiredViewAsType(source, R.id.view_background, "field 'mViewBackground'", RelativeLayout.class);
    target.mViewForeground = Utils.findRequiredViewAsType(source, R.id.view_foreground, "field 'mViewForeground'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.subLabel = null;
    target.subItemContainer = null;
    target.deleteButton = null;
    target.quantity = null;
    target.mViewBackground = null;
    // After this, every view field of the holder is null, so any holder method that touches a view
    // must not run again.
    target.mViewForeground = null;
  }
}
