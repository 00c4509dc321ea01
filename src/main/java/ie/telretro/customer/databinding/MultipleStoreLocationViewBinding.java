/*
 * Turns an inflated multiple_store_location_view layout, with its RelativeLayout root, into an
 * object holding four typed child references. inflate handles inflation and optional attachment
 * and then defers to bind. bind resolves description, divider, icon and title in that order and
 * stops with an exception at the first id it cannot find.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class MultipleStoreLocationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as plain View, so whatever widget carries the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private MultipleStoreLocationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull View divider, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleStoreLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleStoreLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the new root, and attachment is
    // handled by the explicit addView.
    View root = inflater.inflate(R.layout.multiple_store_location_view, parent, false);
    if (attachToParent) {
      // Calls addView on the parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleStoreLocationViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its own id in id. For example, if icon is missing, id equals
    // R.id.icon at the break and the message names icon.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, since the cast throws ClassCastException otherwise.
      return new MultipleStoreLocationViewBinding((RelativeLayout) rootView, description, divider,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
