/*
 * Holds the two views of the add_promo_code_item layout, a text label and an icon, under a
 * LinearLayout root. inflate builds the tree, may add it to a parent, and calls bind. bind finds
 * each child by id and throws NullPointerException naming the first id it cannot find.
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

public final class AddPromoCodeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView promoCode;

  @NonNull
  public final ImageView promoCodeIcon;

  private AddPromoCodeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView promoCode,
      @NonNull ImageView promoCodeIcon) {
    this.rootView = rootView;
    this.promoCode = promoCode;
    this.promoCodeIcon = promoCodeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPromoCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPromoCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. When attachToParent is true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.add_promo_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPromoCodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // promoCode is looked up first, so if both children are missing, the message names promoCode
      // rather than promoCodeIcon.
      id = R.id.promoCode;
      TextView promoCode = rootView.findViewById(id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoCodeIcon;
      ImageView promoCodeIcon = rootView.findViewById(id);
      if (promoCodeIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new AddPromoCodeItemBinding((LinearLayout) rootView, promoCode, promoCodeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
