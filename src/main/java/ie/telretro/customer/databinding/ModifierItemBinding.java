/*
 * Binds the modifier_item layout, a row whose root LinearLayout contains a CheckBox, a label and a
 * RadioButton. inflate produces the root and bind looks up the three children by id, failing on
 * the first one that is missing. The root is also exposed as modifierItemLayout, so two fields
 * refer to one view.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class ModifierItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox modifierCheckbox;

  /**
   * Holds the same object as rootView, because bind assigns it from the root itself instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout modifierItemLayout;

  @NonNull
  public final TextView modifierLabel;

  @NonNull
  public final RadioButton modifierRadioButton;

  private ModifierItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox modifierCheckbox,
      @NonNull LinearLayout modifierItemLayout, @NonNull TextView modifierLabel,
      @NonNull RadioButton modifierRadioButton) {
    this.rootView = rootView;
    this.modifierCheckbox = modifierCheckbox;
    this.modifierItemLayout = modifierItemLayout;
    this.modifierLabel = modifierLabel;
    this.modifierRadioButton = modifierRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and actual attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.modifier_item, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true would fail, so callers passing true must pass
      // a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so when it and the label are both missing, the message
      // names modifier_checkbox.
      id = R.id.modifier_checkbox;
      CheckBox modifierCheckbox = rootView.findViewById(id);
      if (modifierCheckbox == null) {
        break missingId;
      }

      // No lookup or null check is done for this field, because the root is used directly. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout modifierItemLayout = (LinearLayout) rootView;

      id = R.id.modifier_label;
      TextView modifierLabel = rootView.findViewById(id);
      if (modifierLabel == null) {
        break missingId;
      }

      id = R.id.modifier_radio_button;
      RadioButton modifierRadioButton = rootView.findViewById(id);
      if (modifierRadioButton == null) {
        break missingId;
      }

      // rootView and modifierItemLayout both receive the root.
      return new ModifierItemBinding((LinearLayout) rootView, modifierCheckbox, modifierItemLayout,
          modifierLabel, modifierRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the failing id makes the exception message identify the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
