package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

/**
 * A view binding class for the <code>fragment_stores_map</code> layout file.
 * <p>
 * Provides direct, type-safe access to views in this layout with meaningful names that match the IDs in layout files.
 * <p>
 */
@SuppressWarnings("unused")
public final class FragmentStoresMapBinding implements ViewBinding {
  /**
   * The layout exposes no ids, so the root is the only view held.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentStoresMapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that layout params come from the parent. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_stores_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static FragmentStoresMapBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException instead of a silent null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails unless the layout root is a ConstraintLayout.
    return new FragmentStoresMapBinding((ConstraintLayout) rootView);
  }
}
