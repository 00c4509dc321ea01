/*
 * Wraps the inflated connection_view layout, a RelativeLayout root holding a progress bar, an
 * image, a name text and a tick view, so callers reach those children through typed final fields
 * instead of repeated lookups. Callers get an instance from inflate, which always ends in bind.
 * bind resolves each child once, in a fixed order, and either returns a complete binding or
 * throws.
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

public final class ConnectionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgressbar;

  @NonNull
  public final ImageView connectionImage;

  @NonNull
  public final TextView connectionName;

  @NonNull
  public final View tickSent;

  private ConnectionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar circularProgressbar, @NonNull ImageView connectionImage,
      @NonNull TextView connectionName, @NonNull View tickSent) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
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
  public static ConnectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout parameters and the returned view stays the layout root that bind expects;
    // attaching is done afterwards by addView. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.connection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block acts as a single exit: the first lookup that returns null breaks out with
    // id still set to that view and skips the constructor. For example, if connectionImage is
    // absent, id holds R.id.connectionImage and the message names that resource.
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = rootView.findViewById(id);
      if (circularProgressbar == null) {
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

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException.
      return new ConnectionViewBinding((RelativeLayout) rootView, circularProgressbar,
          connectionImage, connectionName, tickSent);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
