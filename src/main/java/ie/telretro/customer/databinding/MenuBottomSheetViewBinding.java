/*
 * Wraps the menu_bottom_sheet_view layout: a LinearLayout root with a continueTv TextView and a
 * description TextView. The inflate overloads create the views and delegate to bind. bind resolves
 * both children and throws if either is absent, so a returned holder always has both fields set.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class MenuBottomSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueTv;

  @NonNull
  public final TextView description;

  private MenuBottomSheetViewBinding(@NonNull LinearLayout rootView, @NonNull TextView continueTv,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.continueTv = continueTv;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed to the inflater, attaching is decided solely by attachToParent, which then
    // calls addView on parent and so needs it to be non-null.
    View root = inflater.inflate(R.layout.menu_bottom_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBottomSheetViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.continueTv;
      TextView continueTv = rootView.findViewById(id);
      if (continueTv == null) {
        break missingId;
      }

      // The description lookup is reached only after continueTv was found, so a missing
      // description is reported only when continueTv exists.
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; a different root class throws here instead
      // of returning a holder.
      return new MenuBottomSheetViewBinding((LinearLayout) rootView, continueTv, description);
    }
    // The resource name of the failed id makes the exception text readable, for example naming
    // continueTv rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
