/*
 * Binds the five views of CustomiserViewHolder by id from a source view and sets all of them to
 * null on unbind. The divider is looked up as a plain View with no type check. The others are cast
 * to TextView, CheckBox, RadioButton or LinearLayout and throw if the view found has another
 * class. Every lookup is required, so a layout without one of these ids fails at bind, and unbind
 * may be called only once.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class CustomiserViewHolder_ViewBinding implements Unbinder {
  private CustomiserViewHolder target;

  @UiThread
  public CustomiserViewHolder_ViewBinding(CustomiserViewHolder target, View source) {
    this.target = target;

    target.mCustomiserName = Utils.findRequiredViewAsType(source, R.id.customiser_name, "field 'mCustomiserName'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheckBox'", CheckBox.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radio, "field 'mRadioButton'", RadioButton.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomiserViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomiserName = null;
    target.mDivider = null;
    target.mCheckBox = null;
    target.mRadioButton = null;
    target.container = null;
  }
}
