/*
 * Binds the home_view_merchant_cell layout, a CardView root with eleven required child views, to
 * typed public fields. The children are a title, a short address, availability text, three chip
 * labels, a distance image and text, an image view, makeFavIV and a ConstraintLayout. inflate
 * builds the view tree and always passes it through bind, which resolves the children one id at a
 * time in a fixed order and only then calls the private constructor. A caller that already holds
 * an inflated view of this layout can call bind directly and skip inflation.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class HomeViewMerchantCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView homeViewMerchantCellAvailabilityDescription;

  @NonNull
  public final TextView homeViewMerchantCellChip1;

  @NonNull
  public final TextView homeViewMerchantCellChip2;

  @NonNull
  public final TextView homeViewMerchantCellChip3;

  @NonNull
  public final ImageView homeViewMerchantCellDistanceImage;

  @NonNull
  public final TextView homeViewMerchantCellDistanceText;

  @NonNull
  public final ImageView homeViewMerchantCellImageView;

  @NonNull
  public final AppCompatTextView homeViewMerchantCellShortAddress;

  @NonNull
  public final AppCompatTextView homeViewMerchantCellTitle;

  /**
   * Typed as ConstraintLayout; if the view under this id is of another class, the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView makeFavIV;

  private HomeViewMerchantCellBinding(@NonNull CardView rootView,
      @NonNull TextView homeViewMerchantCellAvailabilityDescription,
      @NonNull TextView homeViewMerchantCellChip1, @NonNull TextView homeViewMerchantCellChip2,
      @NonNull TextView homeViewMerchantCellChip3,
      @NonNull ImageView homeViewMerchantCellDistanceImage,
      @NonNull TextView homeViewMerchantCellDistanceText,
      @NonNull ImageView homeViewMerchantCellImageView,
      @NonNull AppCompatTextView homeViewMerchantCellShortAddress,
      @NonNull AppCompatTextView homeViewMerchantCellTitle,
      @NonNull ConstraintLayout linearLayout, @NonNull ImageView makeFavIV) {
    this.rootView = rootView;
    this.homeViewMerchantCellAvailabilityDescription = homeViewMerchantCellAvailabilityDescription;
    this.homeViewMerchantCellChip1 = homeViewMerchantCellChip1;
    this.homeViewMerchantCellChip2 = homeViewMerchantCellChip2;
    this.homeViewMerchantCellChip3 = homeViewMerchantCellChip3;
    this.homeViewMerchantCellDistanceImage = homeViewMerchantCellDistanceImage;
    this.homeViewMerchantCellDistanceText = homeViewMerchantCellDistanceText;
    this.homeViewMerchantCellImageView = homeViewMerchantCellImageView;
    this.homeViewMerchantCellShortAddress = homeViewMerchantCellShortAddress;
    this.homeViewMerchantCellTitle = homeViewMerchantCellTitle;
    this.linearLayout = linearLayout;
    this.makeFavIV = makeFavIV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewMerchantCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewMerchantCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout's own root, and bind needs that own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.home_view_merchant_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewMerchantCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Each step stores its id before searching, so when a search returns null the break leaves
    // that id in place for the message after the block. If two views are missing, only the first
    // in this order is reported.
    missingId: {
      id = R.id.home_view_merchant_cell_availability_description;
      TextView homeViewMerchantCellAvailabilityDescription = rootView.findViewById(id);
      if (homeViewMerchantCellAvailabilityDescription == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_chip_1;
      TextView homeViewMerchantCellChip1 = rootView.findViewById(id);
      if (homeViewMerchantCellChip1 == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_chip_2;
      TextView homeViewMerchantCellChip2 = rootView.findViewById(id);
      if (homeViewMerchantCellChip2 == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_chip_3;
      TextView homeViewMerchantCellChip3 = rootView.findViewById(id);
      if (homeViewMerchantCellChip3 == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_distance_image;
      ImageView homeViewMerchantCellDistanceImage = rootView.findViewById(id);
      if (homeViewMerchantCellDistanceImage == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_distance_text;
      TextView homeViewMerchantCellDistanceText = rootView.findViewById(id);
      if (homeViewMerchantCellDistanceText == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_image_view;
      ImageView homeViewMerchantCellImageView = rootView.findViewById(id);
      if (homeViewMerchantCellImageView == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_short_address;
      AppCompatTextView homeViewMerchantCellShortAddress = rootView.findViewById(id);
      if (homeViewMerchantCellShortAddress == null) {
        break missingId;
      }

      id = R.id.home_view_merchant_cell_title;
      AppCompatTextView homeViewMerchantCellTitle = rootView.findViewById(id);
      if (homeViewMerchantCellTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.makeFavIV;
      ImageView makeFavIV = rootView.findViewById(id);
      if (makeFavIV == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast needs the root to be a
      // CardView.
      return new HomeViewMerchantCellBinding((CardView) rootView,
          homeViewMerchantCellAvailabilityDescription, homeViewMerchantCellChip1,
          homeViewMerchantCellChip2, homeViewMerchantCellChip3, homeViewMerchantCellDistanceImage,
          homeViewMerchantCellDistanceText, homeViewMerchantCellImageView,
          homeViewMerchantCellShortAddress, homeViewMerchantCellTitle, linearLayout, makeFavIV);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/makeFavIV when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
