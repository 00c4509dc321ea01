/*
 * Wraps the menu_options_row layout, a LinearLayout root with an icon ImageView, an option
 * TextView and a nested LinearLayout named parentLinear. inflate builds the tree and calls bind.
 * bind resolves the three children by id and throws on the first one missing, so the returned
 * holder has every field set.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class MenuOptionsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView option;

  @NonNull
  public final LinearLayout parentLinear;

  private MenuOptionsRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView option, @NonNull LinearLayout parentLinear) {
    this.rootView = rootView;
    this.icon = icon;
    this.option = option;
    this.parentLinear = parentLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, which runs only for a true
    // attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_options_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuOptionsRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.icon;
      // findViewById returns a View typed by the assignment, so an icon id on a non-ImageView
      // fails with ClassCastException rather than the missing-view exception.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      // parentLinear is looked up by its own id and stored separately from rootView, and the code
      // never checks whether the two are the same view.
      id = R.id.parentLinear;
      LinearLayout parentLinear = rootView.findViewById(id);
      if (parentLinear == null) {
        break missingId;
      }

      return new MenuOptionsRowBinding((LinearLayout) rootView, icon, option, parentLinear);
    }
    // id still holds whichever of icon, option or parentLinear failed, because they are assigned
    // in that order just before each check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
