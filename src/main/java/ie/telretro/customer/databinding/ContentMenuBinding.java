/*
 * Gives typed access to the content_menu layout, whose NestedScrollView root must contain one
 * required child, the merchant menu information cell. The inflate overloads inflate the layout and
 * then call bind, which looks up that child and throws if it is absent.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.MerchantMenuInformationCell;

public final class ContentMenuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MerchantMenuInformationCell merchantMenuInformation;

  private ContentMenuBinding(@NonNull NestedScrollView rootView,
      @NonNull MerchantMenuInformationCell merchantMenuInformation) {
    this.rootView = rootView;
    this.merchantMenuInformation = merchantMenuInformation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // layout root, which bind needs. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.content_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // There is only one lookup. If the cell is missing, control leaves the block with id set to
    // R.id.merchant_menu_information, and the exception names it.
    missingId: {
      id = R.id.merchant_menu_information;
      MerchantMenuInformationCell merchantMenuInformation = rootView.findViewById(id);
      if (merchantMenuInformation == null) {
        break missingId;
      }

      // If the root is not a NestedScrollView, this cast throws ClassCastException.
      return new ContentMenuBinding((NestedScrollView) rootView, merchantMenuInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
