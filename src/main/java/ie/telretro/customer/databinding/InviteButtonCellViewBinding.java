/*
 * Binds invite_button_cell_view, a RelativeLayout root holding a progress bar, an image, a name
 * text and a plain View under tickSent. Callers either inflate through one of the overloads or
 * bind an existing view; both paths end in bind. bind resolves the four children by id and throws
 * NullPointerException naming the first missing one. The holder only keeps references and adds no
 * behaviour of its own.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class InviteButtonCellViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar addConnectionPb;

  @NonNull
  public final ImageView connectionImage;

  @NonNull
  public final TextView connectionName;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View tickSent;

  private InviteButtonCellViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar addConnectionPb, @NonNull ImageView connectionImage,
      @NonNull TextView connectionName, @NonNull View tickSent) {
    this.rootView = rootView;
    this.addConnectionPb = addConnectionPb;
    this.connectionImage = connectionImage;
    this.connectionName = connectionName;
    this.tickSent = tickSent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteButtonCellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteButtonCellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.invite_button_cell_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteButtonCellViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in field order, and the first null breaks out with its id still stored, so only
    // that one view is named in the error.
    missingId: {
      id = R.id.addConnectionPb;
      ProgressBar addConnectionPb = rootView.findViewById(id);
      if (addConnectionPb == null) {
        break missingId;
      }

      id = R.id.connectionImage;
      ImageView connectionImage = rootView.findViewById(id);
      if (connectionImage == null) {
        break missingId;
      }

      id = R.id.connectionName;
      TextView connectionName = rootView.findViewById(id);
      if (connectionName == null) {
        break missingId;
      }

      id = R.id.tickSent;
      View tickSent = rootView.findViewById(id);
      if (tickSent == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout.
      return new InviteButtonCellViewBinding((RelativeLayout) rootView, addConnectionPb,
          connectionImage, connectionName, tickSent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
