/*
 * Wraps the empty_view_holder layout, whose LinearLayout root has no bound children, so bind does
 * no lookups and only checks and casts the root.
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

public final class EmptyViewHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyViewHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; it is added to
    // parent only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.empty_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewHolderBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and store a null root, which would break the @NonNull
    // contract of getRoot. This explicit check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a LinearLayout throws ClassCastException.
    return new EmptyViewHolderBinding((LinearLayout) rootView);
  }
}
