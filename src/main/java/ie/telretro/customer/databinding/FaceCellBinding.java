/*
 * Binds face_cell, a RelativeLayout root containing a LinearLayout, a CircleImageView and a name
 * text. inflate always ends in bind, which resolves the three children in order and either builds
 * the binding or throws, naming the first one missing.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ie.telretro.customer.R;

public final class FaceCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout circleLinearLayout;

  /**
   * This field is typed as CircleImageView, so the view with this id in the layout must be that
   * class or a subclass; otherwise the assignment from findViewById in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView connectionImage;

  @NonNull
  public final TextView connectionName;

  private FaceCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout circleLinearLayout, @NonNull CircleImageView connectionImage,
      @NonNull TextView connectionName) {
    this.rootView = rootView;
    this.circleLinearLayout = circleLinearLayout;
    this.connectionImage = connectionImage;
    this.connectionName = connectionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; addView attaches
    // it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.face_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order is circleLinearLayout, connectionImage, connectionName. For example, if the first
    // two are present and the name is missing, id ends as R.id.connectionName when the block is
    // left.
    missingId: {
      id = R.id.circleLinearLayout;
      LinearLayout circleLinearLayout = rootView.findViewById(id);
      if (circleLinearLayout == null) {
        break missingId;
      }

      id = R.id.connectionImage;
      CircleImageView connectionImage = rootView.findViewById(id);
      if (connectionImage == null) {
        break missingId;
      }

      id = R.id.connectionName;
      TextView connectionName = rootView.findViewById(id);
      if (connectionName == null) {
        break missingId;
      }

      return new FaceCellBinding((RelativeLayout) rootView, circleLinearLayout, connectionImage,
          connectionName);
    }
    // getResourceName turns the failed id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
