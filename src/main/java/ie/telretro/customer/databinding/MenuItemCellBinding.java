/*
 * Wraps the menu_item_cell layout: a LinearLayout root with four TextViews for description, name,
 * price and a tag. inflate builds the tree and hands it to bind. bind resolves the four children
 * in a fixed order and throws on the first one missing. A returned holder therefore has all four
 * public fields non-null and tied to one row.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class MenuItemCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView tag;

  private MenuItemCellBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDescription,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView tag) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attachment happens below only when
    // requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      // The order of these lookups, description, name, price, tag, decides which id is reported
      // when several are missing.
      id = R.id.item_description;
      TextView itemDescription = rootView.findViewById(id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      // tag is checked last, so its absence is reported only when the other three views were all
      // found.
      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new MenuItemCellBinding((LinearLayout) rootView, itemDescription, itemName, itemPrice,
          tag);
    }
    // For example, if item_price is absent, the block breaks with id set to item_price, and
    // getResourceName returns its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
