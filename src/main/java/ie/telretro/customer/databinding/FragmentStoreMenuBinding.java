/*
 * Holds the store menu layout's root FrameLayout and the RecyclerView found by the store_menu_list
 * ID. inflate loads the layout and passes the root to bind. bind returns the holder, or throws
 * NullPointerException with the resource name when the list is not in the view tree.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

/**
 * A view binding class for the <code>fragment_store_menu</code> layout file.
 * <p>
 * Provides direct, type-safe access to views in this layout with meaningful names that match the IDs in layout files.
 * <p>
 */
@SuppressWarnings("unused")
public final class FragmentStoreMenuBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout in bind, so another root element type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView storeMenuList;

  private FragmentStoreMenuBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView storeMenuList) {
    this.rootView = rootView;
    this.storeMenuList = storeMenuList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_store_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static FragmentStoreMenuBinding bind(@NonNull View rootView) {
    int id;
    // A missing list breaks out of the block with id still holding its ID.
    missingId: {
      id = R.id.store_menu_list;
      RecyclerView storeMenuList = rootView.findViewById(id);
      if (storeMenuList == null) {
        break missingId;
      }

      return new FragmentStoreMenuBinding((FrameLayout) rootView, storeMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
