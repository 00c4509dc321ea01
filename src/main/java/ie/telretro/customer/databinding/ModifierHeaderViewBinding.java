/*
 * Exposes the modifier_header_view layout, a RelativeLayout root with a points container and four
 * TextViews, as one object with final fields. inflate inflates the layout, attaches it if asked,
 * and passes the root to bind. bind resolves the five children in a fixed order and either builds
 * the binding or throws, naming the first id it could not find.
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

import ie.telretro.customer.R;

public final class ModifierHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final TextView tvModifierDescription;

  @NonNull
  public final TextView tvModifierTitle;

  @NonNull
  public final TextView tvPointsModifier;

  @NonNull
  public final TextView tvPointsToRedeem;

  private ModifierHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPoints, @NonNull TextView tvModifierDescription,
      @NonNull TextView tvModifierTitle, @NonNull TextView tvPointsModifier,
      @NonNull TextView tvPointsToRedeem) {
    this.rootView = rootView;
    this.llPoints = llPoints;
    this.tvModifierDescription = tvModifierDescription;
    this.tvModifierTitle = tvModifierTitle;
    this.tvPointsModifier = tvPointsModifier;
    this.tvPointsToRedeem = tvPointsToRedeem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, in which case the inflater ignores
    // the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifierHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, because of the false argument. Attaching is
    // done by addView below, so the returned view is always the inflated root.
    View root = inflater.inflate(R.layout.modifier_header_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_points, tv_modifierDescription, tv_modifierTitle,
    // tv_points_modifier, tv_pointsToRedeem. For example, if only tv_modifierTitle is absent, the
    // first two succeed, id is R.id.tv_modifierTitle when the break fires, and the exception names
    // that view.
    missingId: {
      id = R.id.ll_points;
      // findViewById searches the root and all of its descendants, so these views need not be
      // direct children of the root.
      LinearLayout llPoints = rootView.findViewById(id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.tv_modifierDescription;
      TextView tvModifierDescription = rootView.findViewById(id);
      if (tvModifierDescription == null) {
        break missingId;
      }

      id = R.id.tv_modifierTitle;
      TextView tvModifierTitle = rootView.findViewById(id);
      if (tvModifierTitle == null) {
        break missingId;
      }

      id = R.id.tv_points_modifier;
      TextView tvPointsModifier = rootView.findViewById(id);
      if (tvPointsModifier == null) {
        break missingId;
      }

      id = R.id.tv_pointsToRedeem;
      TextView tvPointsToRedeem = rootView.findViewById(id);
      if (tvPointsToRedeem == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, and a different root type throws
      // ClassCastException.
      return new ModifierHeaderViewBinding((RelativeLayout) rootView, llPoints,
          tvModifierDescription, tvModifierTitle, tvPointsModifier, tvPointsToRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
