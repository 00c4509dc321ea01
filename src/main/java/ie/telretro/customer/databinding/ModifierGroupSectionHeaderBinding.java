/*
 * Wraps an inflated modifier_group_section_header layout, a LinearLayout that holds a header
 * TextView and a subheader TextView, in final typed references. Both inflate overloads end in
 * bind, which looks up each child once by id and throws if either is absent. As a result, a
 * binding that is built has both fields set.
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

public final class ModifierGroupSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modifierGroupHeader;

  @NonNull
  public final TextView modifierGroupSubheader;

  private ModifierGroupSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modifierGroupHeader, @NonNull TextView modifierGroupSubheader) {
    this.rootView = rootView;
    this.modifierGroupHeader = modifierGroupHeader;
    this.modifierGroupSubheader = modifierGroupSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifierGroupSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes are resolved against it, and
    // attachment happens separately below. Inflating this way means bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.modifier_group_section_header, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierGroupSectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just tried, so when the block is left by a break, the
    // code after it can name exactly the view that was missing.
    missingId: {
      id = R.id.modifier_group_header;
      TextView modifierGroupHeader = rootView.findViewById(id);
      if (modifierGroupHeader == null) {
        break missingId;
      }

      id = R.id.modifier_group_subheader;
      TextView modifierGroupSubheader = rootView.findViewById(id);
      if (modifierGroupSubheader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new ModifierGroupSectionHeaderBinding((LinearLayout) rootView, modifierGroupHeader,
          modifierGroupSubheader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
