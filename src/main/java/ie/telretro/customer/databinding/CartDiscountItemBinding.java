/*
 * Holds the two text views of the cart_discount_item layout, a label and a sub label, under a
 * LinearLayout root. inflate builds the tree, may add it to a parent, and passes the root to bind.
 * bind looks up both children by id and constructs the binding only if both exist. Otherwise it
 * throws NullPointerException with the full resource name of the first missing id.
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

public final class CartDiscountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountItemLabel;

  @NonNull
  public final TextView discountItemSubLabel;

  private CartDiscountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountItemLabel, @NonNull TextView discountItemSubLabel) {
    this.rootView = rootView;
    this.discountItemLabel = discountItemLabel;
    this.discountItemSubLabel = discountItemSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent leads to addView on the parent
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDiscountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // discount_item_label is checked first. If it is absent, the sub label lookup never runs and
      // the message names discount_item_label.
      id = R.id.discount_item_label;
      TextView discountItemLabel = rootView.findViewById(id);
      if (discountItemLabel == null) {
        break missingId;
      }

      id = R.id.discount_item_sub_label;
      TextView discountItemSubLabel = rootView.findViewById(id);
      if (discountItemSubLabel == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // lookups have succeeded.
      return new CartDiscountItemBinding((LinearLayout) rootView, discountItemLabel,
          discountItemSubLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
