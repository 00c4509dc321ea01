/*
 * Binds feedback_view_cell, a RelativeLayout root with a title, a description, a LinearLayout
 * named rating, five numbered ImageViews and a tellUsMore text. bind makes nine lookups in a fixed
 * order inside one labelled block, and the constructor runs only if all nine succeed, so every
 * public field of a returned binding is non-null. Callers reach bind through the inflate
 * overloads, which inflate the layout unattached and then optionally add it to the parent.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class FeedbackViewCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDescription;

  /**
   * feedbackImage0 to feedbackImage4 match the ids feedback_image_0 to feedback_image_4 one to
   * one. They are five separate fields, not an array, so code that walks them as a sequence must
   * name each one.
   */
  @NonNull
  public final ImageView feedbackImage0;

  @NonNull
  public final ImageView feedbackImage1;

  @NonNull
  public final ImageView feedbackImage2;

  @NonNull
  public final ImageView feedbackImage3;

  @NonNull
  public final ImageView feedbackImage4;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final TextView tellUsMore;

  /**
   * The constructor is private; its ten arguments are the views bind has already checked, passed
   * in the same order as the fields.
   */
  private FeedbackViewCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDescription, @NonNull ImageView feedbackImage0,
      @NonNull ImageView feedbackImage1, @NonNull ImageView feedbackImage2,
      @NonNull ImageView feedbackImage3, @NonNull ImageView feedbackImage4,
      @NonNull TextView feedbackTitle, @NonNull LinearLayout rating, @NonNull TextView tellUsMore) {
    this.rootView = rootView;
    this.feedbackDescription = feedbackDescription;
    this.feedbackImage0 = feedbackImage0;
    this.feedbackImage1 = feedbackImage1;
    this.feedbackImage2 = feedbackImage2;
    this.feedbackImage3 = feedbackImage3;
    this.feedbackImage4 = feedbackImage4;
    this.feedbackTitle = feedbackTitle;
    this.rating = rating;
    this.tellUsMore = tellUsMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; it is attached by
    // addView only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.feedback_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackViewCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run description, the five images from 0 to 4, title, rating, then tellUsMore.
    // Any null jumps past the constructor with id naming that lookup. For example, a layout with
    // only images 0 to 3 leaves the block at the fifth image check with id set to
    // R.id.feedback_image_4, and title, rating and tellUsMore are never looked up.
    missingId: {
      id = R.id.feedbackDescription;
      TextView feedbackDescription = rootView.findViewById(id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.feedback_image_0;
      ImageView feedbackImage0 = rootView.findViewById(id);
      if (feedbackImage0 == null) {
        break missingId;
      }

      id = R.id.feedback_image_1;
      ImageView feedbackImage1 = rootView.findViewById(id);
      if (feedbackImage1 == null) {
        break missingId;
      }

      id = R.id.feedback_image_2;
      ImageView feedbackImage2 = rootView.findViewById(id);
      if (feedbackImage2 == null) {
        break missingId;
      }

      id = R.id.feedback_image_3;
      ImageView feedbackImage3 = rootView.findViewById(id);
      if (feedbackImage3 == null) {
        break missingId;
      }

      id = R.id.feedback_image_4;
      ImageView feedbackImage4 = rootView.findViewById(id);
      if (feedbackImage4 == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tellUsMore;
      TextView tellUsMore = rootView.findViewById(id);
      if (tellUsMore == null) {
        break missingId;
      }

      // This is reached only after all nine checks pass; the cast of the root to RelativeLayout is
      // the last way the method can fail.
      return new FeedbackViewCellBinding((RelativeLayout) rootView, feedbackDescription,
          feedbackImage0, feedbackImage1, feedbackImage2, feedbackImage3, feedbackImage4,
          feedbackTitle, rating, tellUsMore);
    }
    // id still holds the failed lookup's id; getResourceName gives its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
