/*
 * Binds the views of the home_view_interactive_cell layout to typed fields, so callers reach the
 * button, title, subtitle, centre container and two margin views without doing their own lookups.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id and builds the holder only when all six are found. The root is kept private and
 * returned through getRoot.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class HomeViewInteractiveCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final RelativeLayout centerContent;

  @NonNull
  public final View marginBottom;

  @NonNull
  public final View marginTop;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private HomeViewInteractiveCellBinding(@NonNull RelativeLayout rootView, @NonNull Button button1,
      @NonNull RelativeLayout centerContent, @NonNull View marginBottom, @NonNull View marginTop,
      @NonNull TextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.centerContent = centerContent;
    this.marginBottom = marginBottom;
    this.marginTop = marginTop;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeViewInteractiveCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewInteractiveCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_view_interactive_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewInteractiveCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.button_1;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // under the root.
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.center_content;
      RelativeLayout centerContent = rootView.findViewById(id);
      if (centerContent == null) {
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

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new HomeViewInteractiveCellBinding((RelativeLayout) rootView, button1, centerContent,
          marginBottom, marginTop, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
