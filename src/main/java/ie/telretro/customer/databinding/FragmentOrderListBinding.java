/*
 * Holds the order list layout's root LinearLayout and its single RecyclerView. inflate loads the
 * layout and hands the root to bind. bind looks up the RecyclerView by ID and throws
 * NullPointerException naming that ID if it is absent.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

/**
 * A view binding class for the <code>fragment_order_list</code> layout file.
 * <p>
 * Provides direct, type-safe access to views in this layout with meaningful names that match the IDs in layout files.
 * <p>
 */
@SuppressWarnings("unused")
public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root element type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderListRecyclerView;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderListRecyclerView) {
    this.rootView = rootView;
    this.orderListRecyclerView = orderListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on a missing view, leaving id set for the error message.
    missingId: {
      id = R.id.order_list_recycler_view;
      RecyclerView orderListRecyclerView = rootView.findViewById(id);
      if (orderListRecyclerView == null) {
        break missingId;
      }

      // Reached only once the RecyclerView was found.
      return new FragmentOrderListBinding((LinearLayout) rootView, orderListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
