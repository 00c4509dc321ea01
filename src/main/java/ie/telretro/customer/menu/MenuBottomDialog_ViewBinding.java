/*
 * Connects MenuBottomDialog's two TextView fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package ie.telretro.customer.menu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class MenuBottomDialog_ViewBinding implements Unbinder {
  private MenuBottomDialog target;

  public MenuBottomDialog_ViewBinding(MenuBottomDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mSocialDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mSocialDescription'", TextView.class);
    target.mContinue = Utils.findRequiredViewAsType(source, R.id.continueTv, "field 'mContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuBottomDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSocialDescription = null;
    target.mContinue = null;
  }
}
