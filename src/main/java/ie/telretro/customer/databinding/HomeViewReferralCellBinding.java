/*
 * Binds the home_view_referral_cell layout to a holder with eight required children: an arrow
 * image, a referral image, a title, a description, two nested RelativeLayouts and two plain Views
 * under marginTop and marginBottom. Both inflate overloads end in bind, which checks each child by
 * id in field order and throws on the first one missing. Every field is final and set only by the
 * private constructor, so a holder never changes once built.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class HomeViewReferralCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * center and centerContent are separate ids, and both must resolve to RelativeLayout instances
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final RelativeLayout centerContent;

  @NonNull
  public final TextView description;

  @NonNull
  public final View marginBottom;

  @NonNull
  public final View marginTop;

  @NonNull
  public final ImageView referralImage;

  @NonNull
  public final TextView title;

  private HomeViewReferralCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowRight, @NonNull RelativeLayout center,
      @NonNull RelativeLayout centerContent, @NonNull TextView description,
      @NonNull View marginBottom, @NonNull View marginTop, @NonNull ImageView referralImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.center = center;
    this.centerContent = centerContent;
    this.description = description;
    this.marginBottom = marginBottom;
    this.marginTop = marginTop;
    this.referralImage = referralImage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewReferralCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewReferralCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false returns the layout's own root, not the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.home_view_referral_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewReferralCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // If, for example, referralImage is absent, id holds R.id.referralImage when the break runs,
    // and the title lookup is never tried.
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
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

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.marginBottom;
      View marginBottom = rootView.findViewById(id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.marginTop;
      View marginTop = rootView.findViewById(id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.referralImage;
      ImageView referralImage = rootView.findViewById(id);
      if (referralImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new HomeViewReferralCellBinding((RelativeLayout) rootView, arrowRight, center,
          centerContent, description, marginBottom, marginTop, referralImage, title);
    }
    // Converts the id left in place by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
