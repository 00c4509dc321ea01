/*
 * Connects ItemDialogFragment's list, add-to-cart button and toolbar fields to views found by id
 * in the given layout, and nulls them on unbind.
 */
package ie.telretro.customer.menu.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.BambooButton;

public class ItemDialogFragment_ViewBinding implements Unbinder {
  private ItemDialogFragment target;

  public ItemDialogFragment_ViewBinding(ItemDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so the dialog layout must
    // contain all three ids.
    target.mItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.items, "field 'mItemsRecyclerView'", RecyclerView.class);
    target.mBambooButton = Utils.findRequiredViewAsType(source, R.id.add_to_cart_button, "field 'mBambooButton'", BambooButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.stripe.android.payments.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ItemDialogFragment target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemsRecyclerView = null;
    target.mBambooButton = null;
    target.toolbar = null;
  }
}
