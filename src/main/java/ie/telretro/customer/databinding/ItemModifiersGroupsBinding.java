/*
 * Binds the item_modifiers_groups layout, a RelativeLayout root holding a title text, a
 * description text and a RecyclerView, to typed fields. inflate builds the tree and always passes
 * it to bind. bind resolves the three children by id and builds the holder, or throws
 * NullPointerException naming the first id not found.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class ItemModifiersGroupsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView modifierTitle;

  /**
   * bind only finds this RecyclerView; it sets neither a layout manager nor an adapter, so the
   * caller must supply both.
   */
  @NonNull
  public final RecyclerView rvCustomisers;

  private ItemModifiersGroupsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull TextView modifierTitle,
      @NonNull RecyclerView rvCustomisers) {
    this.rootView = rootView;
    this.description = description;
    this.modifierTitle = modifierTitle;
    this.rvCustomisers = rvCustomisers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModifiersGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModifiersGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_modifiers_groups, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModifiersGroupsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // Stores each id before its lookup, so a break leaves the missing view's id for the message
    // after the block.
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.modifier_title;
      TextView modifierTitle = rootView.findViewById(id);
      if (modifierTitle == null) {
        break missingId;
      }

      id = R.id.rv_customisers;
      RecyclerView rvCustomisers = rootView.findViewById(id);
      if (rvCustomisers == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemModifiersGroupsBinding((RelativeLayout) rootView, description, modifierTitle,
          rvCustomisers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
