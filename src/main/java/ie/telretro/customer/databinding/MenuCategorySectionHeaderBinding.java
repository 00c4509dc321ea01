/*
 * Wraps the menu_category_section_header layout, a LinearLayout with a header TextView and a
 * subheader TextView. inflate creates the tree, optionally attaches it and then calls bind. bind
 * looks up the two children and refuses to build the holder unless both exist, so callers can set
 * header and subheader text without null checks.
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

public final class MenuCategorySectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categorySectionHeader;

  @NonNull
  public final TextView categorySectionSubheader;

  private MenuCategorySectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categorySectionHeader, @NonNull TextView categorySectionSubheader) {
    this.rootView = rootView;
    this.categorySectionHeader = categorySectionHeader;
    this.categorySectionSubheader = categorySectionSubheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCategorySectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCategorySectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout parameters, but it is added to the
    // parent only through the addView call below.
    View root = inflater.inflate(R.layout.menu_category_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCategorySectionHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      // The header is checked before the subheader, so if both are missing, the header's id is the
      // one reported.
      id = R.id.category_section_header;
      TextView categorySectionHeader = rootView.findViewById(id);
      if (categorySectionHeader == null) {
        break missingId;
      }

      id = R.id.category_section_subheader;
      TextView categorySectionSubheader = rootView.findViewById(id);
      if (categorySectionSubheader == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to that root type; changing the layout's root
      // tag means changing this cast and the field type together.
      return new MenuCategorySectionHeaderBinding((LinearLayout) rootView, categorySectionHeader,
          categorySectionSubheader);
    }
    // id still holds the last id tried, because each break leaves the block right after its failed
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
