/*
 * Attaches a TotalPriceViewHolder's two TextView fields to child views of the row passed in, and
 * nulls both fields on unbind.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

/**
 * Binds the total row's title and value labels by id.
 */
public class TotalPriceViewHolder_ViewBinding implements Unbinder {
  private TotalPriceViewHolder target;

  @UiThread
  public TotalPriceViewHolder_ViewBinding(TotalPriceViewHolder target, View source) {
    this.target = target;

    // These are required lookups: a missing id, or a view that is not a TextView, fails at bind
    // time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mValue = Utils.findRequiredViewAsType(source, R.id.value, "field 'mValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalPriceViewHolder target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mValue = null;
  }
}
