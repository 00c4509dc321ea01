/*
 * Binds the custom_bottom_sheet_view layout, a LinearLayout holding a button and a title text.
 * bind checks the two children in order and also exposes the root as bottomSheetView, so the
 * binding has three view fields but does only two lookups.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class CustomBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomSheetButton;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * This is the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout bottomSheetView;

  private CustomBottomSheetViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomSheetButton, @NonNull TextView bottomSheetTitle,
      @NonNull LinearLayout bottomSheetView) {
    this.rootView = rootView;
    this.bottomSheetButton = bottomSheetButton;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomSheetView = bottomSheetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root; it is attached by
    // addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The button is checked before the title, so if both are missing the error names
    // bottomSheetButton.
    missingId: {
      id = R.id.bottomSheetButton;
      Button bottomSheetButton = rootView.findViewById(id);
      if (bottomSheetButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = rootView.findViewById(id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      // The root itself serves as bottomSheetView, so no findViewById call is made and this step
      // cannot take the missing-id exit. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      LinearLayout bottomSheetView = (LinearLayout) rootView;

      return new CustomBottomSheetViewBinding((LinearLayout) rootView, bottomSheetButton,
          bottomSheetTitle, bottomSheetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
