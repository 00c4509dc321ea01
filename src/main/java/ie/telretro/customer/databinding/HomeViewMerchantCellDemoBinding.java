/*
 * Binds the home_view_merchant_cell_demo layout, whose RelativeLayout root must hold a single
 * image view. inflate builds the tree and passes it to bind, which either finds that image or
 * throws NullPointerException naming its id.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class HomeViewMerchantCellDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeViewMerchantCellImageView;

  private HomeViewMerchantCellDemoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeViewMerchantCellImageView) {
    this.rootView = rootView;
    this.homeViewMerchantCellImageView = homeViewMerchantCellImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewMerchantCellDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewMerchantCellDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root, which bind later
    // casts to RelativeLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_view_merchant_cell_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewMerchantCellDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // There is only one lookup here, so a failure always reports
    // home_view_merchant_cell_image_view.
    missingId: {
      id = R.id.home_view_merchant_cell_image_view;
      ImageView homeViewMerchantCellImageView = rootView.findViewById(id);
      if (homeViewMerchantCellImageView == null) {
        break missingId;
      }

      // Reached only after the image is found; the root must be a RelativeLayout for this cast to
      // succeed, or ClassCastException is thrown instead.
      return new HomeViewMerchantCellDemoBinding((RelativeLayout) rootView,
          homeViewMerchantCellImageView);
    }
    // Turns the stored id into its resource name so the exception text names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
