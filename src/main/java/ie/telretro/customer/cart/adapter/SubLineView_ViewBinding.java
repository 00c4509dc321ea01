/*
 * Finds the sub-line view's label and price TextViews by id inside the view and assigns them to
 * its fields, throwing if either is missing. Unbind nulls both fields and may run only once.
 */
package ie.telretro.customer.cart.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class SubLineView_ViewBinding implements Unbinder {
  private SubLineView target;

  @UiThread
  public SubLineView_ViewBinding(SubLineView target) {
    // The view is its own search root because its layout was inflated into it.
    this(target, target);
  }

  @UiThread
  public SubLineView_ViewBinding(SubLineView target, View source) {
    this.target = target;

    target.mSubLineLabel = Utils.findRequiredViewAsType(source, R.id.sub_line_item_label, "field 'mSubLineLabel'", TextView.class);
    target.mSubLinePrice = Utils.findRequiredViewAsType(source, R.id.sub_line_item_price, "field 'mSubLinePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubLineView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubLineLabel = null;
    target.mSubLinePrice = null;
  }
}
