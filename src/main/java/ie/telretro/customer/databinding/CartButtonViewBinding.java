/*
 * Holds the views of the cart_button_view layout: three progress bars and a text label inside a
 * FrameLayout root, which is also exposed as button. inflate builds the tree, may add it to a
 * parent, and passes the root to bind. bind resolves the children by id in a fixed order and
 * throws NullPointerException naming the first missing one. A returned binding has every field
 * filled, and button and getRoot refer to the same view.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class CartButtonViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three ProgressBar fields come from three different ids, bambooButtonProgressBar,
   * progress_bar and progressDisabled, so each refers to a separate view.
   */
  @NonNull
  public final ProgressBar bambooButtonProgressBar;

  /**
   * The root view itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final FrameLayout button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressDisabled;

  @NonNull
  public final TextView textViewButton;

  private CartButtonViewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar bambooButtonProgressBar, @NonNull FrameLayout button,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressDisabled,
      @NonNull TextView textViewButton) {
    this.rootView = rootView;
    this.bambooButtonProgressBar = bambooButtonProgressBar;
    this.button = button;
    this.progressBar = progressBar;
    this.progressDisabled = progressDisabled;
    this.textViewButton = textViewButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. A true attachToParent then calls
    // addView on it, so it must be non-null in that case.
    View root = inflater.inflate(R.layout.cart_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartButtonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This lookup runs before the root cast below. A missing progress bar is therefore reported
      // even when the root is not a FrameLayout.
      id = R.id.bambooButtonProgressBar;
      ProgressBar bambooButtonProgressBar = rootView.findViewById(id);
      if (bambooButtonProgressBar == null) {
        break missingId;
      }

      // If the first lookup succeeded but the root is not a FrameLayout, ClassCastException is
      // thrown here before the remaining ids are checked.
      FrameLayout button = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressDisabled;
      ProgressBar progressDisabled = rootView.findViewById(id);
      if (progressDisabled == null) {
        break missingId;
      }

      // If progress_bar and text_view_button are both absent, the block is left at progress_bar,
      // so only that id is named.
      id = R.id.text_view_button;
      TextView textViewButton = rootView.findViewById(id);
      if (textViewButton == null) {
        break missingId;
      }

      return new CartButtonViewBinding((FrameLayout) rootView, bambooButtonProgressBar, button,
          progressBar, progressDisabled, textViewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
