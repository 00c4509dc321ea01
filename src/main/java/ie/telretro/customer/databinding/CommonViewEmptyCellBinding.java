/*
 * Wraps the common_view_empty_cell layout, which exposes only its FrameLayout root and no child
 * views. inflate builds the tree, may add it to a parent, and calls bind, which checks and casts
 * the root.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class CommonViewEmptyCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonViewEmptyCellBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewEmptyCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewEmptyCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.common_view_empty_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewEmptyCellBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the argument. A null root throws with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new CommonViewEmptyCellBinding((FrameLayout) rootView);
  }
}
