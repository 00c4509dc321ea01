/*
 * Wraps the merchant_map_floating_view layout, a FrameLayout root holding a card, two
 * RelativeLayouts, two ImageViews, a second CardView and three TextViews for the merchant's name,
 * address and availability. inflate builds the tree and passes it to bind. bind finds the children
 * by id in a fixed order and throws on the first one missing. It also stores the root a second
 * time as merchantInfo, so that field and getRoot() return the same object.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

/**
 * Of the ten public fields, merchantInfo is the only one not found by id; it is an alias of
 * rootView, so changes made through either field affect the same view.
 */
public final class MerchantMapFloatingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final CardView card;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final RelativeLayout centerContent;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final TextView merchantAvailability;

  @NonNull
  public final ImageView merchantImage;

  @NonNull
  public final CardView merchantImageWrapper;

  @NonNull
  public final FrameLayout merchantInfo;

  @NonNull
  public final TextView merchantName;

  private MerchantMapFloatingViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowRight, @NonNull CardView card, @NonNull RelativeLayout center,
      @NonNull RelativeLayout centerContent, @NonNull TextView merchantAddress,
      @NonNull TextView merchantAvailability, @NonNull ImageView merchantImage,
      @NonNull CardView merchantImageWrapper, @NonNull FrameLayout merchantInfo,
      @NonNull TextView merchantName) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.card = card;
    this.center = center;
    this.centerContent = centerContent;
    this.merchantAddress = merchantAddress;
    this.merchantAvailability = merchantAvailability;
    this.merchantImage = merchantImage;
    this.merchantImageWrapper = merchantImageWrapper;
    this.merchantInfo = merchantInfo;
    this.merchantName = merchantName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MerchantMapFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MerchantMapFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view; the addView below attaches it only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.merchant_map_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MerchantMapFloatingViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      // The lookups run in the order arrow_right, card, center, center_content, address,
      // availability, image, image wrapper and name; the first one missing decides the reported
      // id.
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      // card and merchantImageWrapper share the CardView type but come from different ids, so each
      // needs its own check.
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.center_content;
      RelativeLayout centerContent = rootView.findViewById(id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.merchant_address;
      TextView merchantAddress = rootView.findViewById(id);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchant_availability;
      TextView merchantAvailability = rootView.findViewById(id);
      if (merchantAvailability == null) {
        break missingId;
      }

      id = R.id.merchant_image;
      ImageView merchantImage = rootView.findViewById(id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.merchantImageWrapper;
      CardView merchantImageWrapper = rootView.findViewById(id);
      if (merchantImageWrapper == null) {
        break missingId;
      }

      // The root view itself is the merchant info container.
      FrameLayout merchantInfo = (FrameLayout) rootView;

      // merchant_name is checked last, so its absence is reported only when the eight earlier
      // lookups all succeeded.
      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through merchantInfo, as a
      // separate argument, so two fields refer to the same view.
      return new MerchantMapFloatingViewBinding((FrameLayout) rootView, arrowRight, card, center,
          centerContent, merchantAddress, merchantAvailability, merchantImage, merchantImageWrapper,
          merchantInfo, merchantName);
    }
    // For example, if merchant_image is absent, the break leaves id at that value, and
    // getResourceName places its full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
