/*
 * Wraps the LinearLayout root of the order_history_item_demo layout in a view binding. No child
 * views are looked up by id, so binding only checks that the root is non-null and casts it.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

import java.util.Objects;

public final class OrderHistoryItemDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrderHistoryItemDemoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while always passing false lets the inflater build layout params from the
    // parent without attaching. Attaching happens below only when asked, and then the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.order_history_item_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemDemoBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // A null root fails here with a message naming rootView. A root that is not a LinearLayout
    // fails on the cast with ClassCastException.
    return new OrderHistoryItemDemoBinding((LinearLayout) rootView);
  }
}
