/*
 * Looks up the name, description, price and tag TextViews of ItemCellHolder by id under the row
 * view passed to ButterKnife.bind and stores them in the holder's fields. unbind sets all four
 * back to null. The lookups are required and typed, so a missing view or one that is not a
 * TextView throws with the field name, and unbind throws if called a second time.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class ItemCellHolder_ViewBinding implements Unbinder {
  private ItemCellHolder target;

  @UiThread
  public ItemCellHolder_ViewBinding(ItemCellHolder target, View source) {
    this.target = target;

    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    target.mItemDescription = Utils.findRequiredViewAsType(source, R.id.item_description, "field 'mItemDescription'", TextView.class);
    target.mItemPrice = Utils.findRequiredViewAsType(source, R.id.item_price, "field 'mItemPrice'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemCellHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemName = null;
    target.mItemDescription = null;
    target.mItemPrice = null;
    target.mTag = null;
  }
}
