/*
 * Binds the item_customiser_list layout, a RelativeLayout root holding a LinearLayout under
 * buttons, a CheckBox, a RadioButton, a name text and a divider View. Both inflate overloads
 * create the tree and pass it to bind, which looks up the five children by id in field order. The
 * holder is built only if all five are found; otherwise a NullPointerException names the first
 * missing id.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class ItemCustomiserListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  /**
   * The layout must contain both this CheckBox and the RadioButton below; bind fails if either one
   * is absent.
   */
  @NonNull
  public final CheckBox check;

  @NonNull
  public final TextView customiserName;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton radio;

  private ItemCustomiserListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull CheckBox check, @NonNull TextView customiserName,
      @NonNull View divider, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.check = check;
    this.customiserName = customiserName;
    this.divider = divider;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomiserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomiserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.item_customiser_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomiserListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // A null result breaks out with id still set to that view's id; for instance, a missing radio
    // leaves R.id.radio for the error message.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.customiser_name;
      TextView customiserName = rootView.findViewById(id);
      if (customiserName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCustomiserListBinding((RelativeLayout) rootView, buttons, check, customiserName,
          divider, radio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
