/*
 * Wraps the menu_item_with_total layout: a LinearLayout root holding four TextViews for a
 * quantity, a label, a price and a subtext line. inflate creates the views and passes the root to
 * bind. bind resolves the four children in turn and builds the immutable holder only when all are
 * found. The exception it throws otherwise names the first missing id.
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

public final class MenuItemWithTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView menuItemLabel;

  @NonNull
  public final TextView menuItemPrice;

  @NonNull
  public final TextView menuItemSubtext;

  private MenuItemWithTotalBinding(@NonNull LinearLayout rootView, @NonNull TextView itemQuantity,
      @NonNull TextView menuItemLabel, @NonNull TextView menuItemPrice,
      @NonNull TextView menuItemSubtext) {
    this.rootView = rootView;
    this.itemQuantity = itemQuantity;
    this.menuItemLabel = menuItemLabel;
    this.menuItemPrice = menuItemPrice;
    this.menuItemSubtext = menuItemSubtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemWithTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemWithTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to the inflated root here; it gains the view as a
    // child only through the conditional addView below.
    View root = inflater.inflate(R.layout.menu_item_with_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemWithTotalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      // Lookups run in the order quantity, label, price, subtext; when several are missing, the
      // earliest in that order is reported.
      id = R.id.item_quantity;
      TextView itemQuantity = rootView.findViewById(id);
      if (itemQuantity == null) {
        break missingId;
      }

      id = R.id.menu_item_label;
      TextView menuItemLabel = rootView.findViewById(id);
      if (menuItemLabel == null) {
        break missingId;
      }

      id = R.id.menu_item_price;
      TextView menuItemPrice = rootView.findViewById(id);
      if (menuItemPrice == null) {
        break missingId;
      }

      // Reaching the subtext lookup means the first three views were found, so a failure here
      // names only menu_item_subtext.
      id = R.id.menu_item_subtext;
      TextView menuItemSubtext = rootView.findViewById(id);
      if (menuItemSubtext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException instead
      // of returning a binding.
      return new MenuItemWithTotalBinding((LinearLayout) rootView, itemQuantity, menuItemLabel,
          menuItemPrice, menuItemSubtext);
    }
    // id keeps the failed lookup's value after the break; for example, a layout lacking
    // menu_item_label yields a message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
