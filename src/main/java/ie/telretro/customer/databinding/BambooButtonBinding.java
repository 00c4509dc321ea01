/*
 * Holds the bamboo_button layout: a RelativeLayout root containing a ProgressBar and a title
 * TextView. inflate builds the tree, may add it to a parent, and passes the root to bind. bind
 * resolves both children by id and creates the binding only when both exist; otherwise it throws
 * NullPointerException with the resource name of the first missing one.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class BambooButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar bambooButtonProgressBar;

  @NonNull
  public final TextView bambooButtonTitle;

  private BambooButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bambooButtonProgressBar, @NonNull TextView bambooButtonTitle) {
    this.rootView = rootView;
    this.bambooButtonProgressBar = bambooButtonProgressBar;
    this.bambooButtonTitle = bambooButtonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BambooButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BambooButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens below when requested, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.bamboo_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BambooButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // bambooButtonProgressBar is checked first. If it is absent, the title lookup never runs and
      // the message names the progress bar.
      id = R.id.bambooButtonProgressBar;
      ProgressBar bambooButtonProgressBar = rootView.findViewById(id);
      if (bambooButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.bambooButtonTitle;
      TextView bambooButtonTitle = rootView.findViewById(id);
      if (bambooButtonTitle == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout. Another type passes both lookups and then fails here
      // with ClassCastException.
      return new BambooButtonBinding((RelativeLayout) rootView, bambooButtonProgressBar,
          bambooButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
