/*
 * Binds the three views of a menu row to a MenuOptionsAdapter.MenuViewHolder by id and later
 * clears them. The constructor looks up each view in the row and assigns it to the holder's field,
 * and unbind sets those fields back to null.
 */
package ie.telretro.customer.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class MenuOptionsAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private MenuOptionsAdapter.MenuViewHolder target;

  public MenuOptionsAdapter$MenuViewHolder_ViewBinding(MenuOptionsAdapter.MenuViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if no view has this id or the view is of another type, and the
    // quoted field name appears in that failure message.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mOption = Utils.findRequiredViewAsType(source, R.id.option, "field 'mOption'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLinear, "field 'parentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuOptionsAdapter.MenuViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mOption = null;
    target.parentLayout = null;
  }
}
