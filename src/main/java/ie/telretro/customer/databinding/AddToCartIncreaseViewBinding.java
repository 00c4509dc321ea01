/*
 * Holds the four views of the add_to_cart_increase_view layout: two buttons, an editable note
 * field and a quantity label, under a LinearLayout root. inflate builds the tree, may add it to a
 * parent, and passes the root to bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first one that is absent, so a returned binding always has all
 * four views.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class AddToCartIncreaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addItem;

  /**
   * The only editable child: it is an EditText, while the quantity is shown in a plain TextView.
   */
  @NonNull
  public final EditText addNote;

  @NonNull
  public final TextView modifierQuantity;

  @NonNull
  public final Button removeItem;

  private AddToCartIncreaseViewBinding(@NonNull LinearLayout rootView, @NonNull Button addItem,
      @NonNull EditText addNote, @NonNull TextView modifierQuantity, @NonNull Button removeItem) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.addNote = addNote;
    this.modifierQuantity = modifierQuantity;
    this.removeItem = removeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartIncreaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartIncreaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent leads to addView on the parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.add_to_cart_increase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartIncreaseViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids in snake case such as add_item map to camelCase fields, while addNote uses its id name
      // unchanged. Renaming an id in the layout changes the R.id constant used here.
      id = R.id.add_item;
      Button addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.addNote;
      EditText addNote = rootView.findViewById(id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.modifier_quantity;
      // If add_item and addNote were found but modifier_quantity was not, the message names
      // modifier_quantity, and remove_item is never checked.
      TextView modifierQuantity = rootView.findViewById(id);
      if (modifierQuantity == null) {
        break missingId;
      }

      id = R.id.remove_item;
      Button removeItem = rootView.findViewById(id);
      if (removeItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type throws ClassCastException here, after all
      // lookups have passed.
      return new AddToCartIncreaseViewBinding((LinearLayout) rootView, addItem, addNote,
          modifierQuantity, removeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
