/*
 * Binds dialog_fragment_item, a RelativeLayout root with an add-to-cart BambooButton, a
 * RecyclerView of items and a toolbar. Every instance is built by bind, which inflate also calls;
 * bind resolves the three children in order and never builds a partial binding.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.BambooButton;

public final class DialogFragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BambooButton addToCartButton;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final Toolbar toolbar;

  private DialogFragmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull BambooButton addToCartButton, @NonNull RecyclerView items,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.items = items;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; it is attached by
    // addView only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order button, list, toolbar, so the first one that returns null decides
    // which id the exception reports.
    missingId: {
      id = R.id.add_to_cart_button;
      BambooButton addToCartButton = rootView.findViewById(id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      // Unlike the other two ids, the toolbar id is read from the com.stripe.android.payments R
      // class rather than the app's own. The toolbar in the layout must therefore carry the id
      // that resolves to this constant.
      id = com.stripe.android.payments.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogFragmentItemBinding((RelativeLayout) rootView, addToCartButton, items,
          toolbar);
    }
    // The message gives the full resource name, for example ie.telretro.customer:id/items when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
