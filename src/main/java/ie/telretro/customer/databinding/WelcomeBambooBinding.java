/*
 * Binds the welcome_bamboo layout, whose root is a ConstraintLayout, exposing the root again as
 * getStartedLayout along with an image, a spacer view and a title. bind casts the root, then finds
 * the other three by id in order. A missing view stops the lookup and raises a
 * NullPointerException naming its resource. getStartedLayout and getRoot() always return the same
 * object.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class WelcomeBambooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout getStartedLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as plain View, so any view class may carry the marginBottom id without breaking the
   * lookup.
   */
  @NonNull
  public final View marginBottom;

  @NonNull
  public final TextView title;

  private WelcomeBambooBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout getStartedLayout, @NonNull ImageView imageView,
      @NonNull View marginBottom, @NonNull TextView title) {
    this.rootView = rootView;
    this.getStartedLayout = getStartedLayout;
    this.imageView = imageView;
    this.marginBottom = marginBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBambooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBambooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_bamboo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBambooBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so it never triggers the missing-view path. A root
      // of the wrong class fails here first with ClassCastException.
      ConstraintLayout getStartedLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.marginBottom;
      View marginBottom = rootView.findViewById(id);
      if (marginBottom == null) {
        break missingId;
      }

      // title is the last lookup. If it is missing, id still holds R.id.title when the block is
      // left, and the message names that resource.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new WelcomeBambooBinding((ConstraintLayout) rootView, getStartedLayout, imageView,
          marginBottom, title);
    }
    // The numeric id is mapped to its full resource name so the exception identifies the missing
    // view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
