/*
 * Holds the seven views of the cart_list_item layout under a FrameLayout root: labels, a delete
 * icon, a container for sub items, and two RelativeLayouts for background and foreground. inflate
 * builds the tree, may add it to a parent, and passes the root to bind. bind resolves every child
 * by id in field order. If one is absent, it throws NullPointerException naming the first missing
 * id and looks up none after it. Because every lookup must succeed before the constructor runs,
 * each field in a returned binding refers to a view found in the tree.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class CartListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView circularTextView;

  @NonNull
  public final ImageView lineItemDeleteButton;

  @NonNull
  public final TextView lineItemLabel;

  /**
   * A LinearLayout that is itself a child of the root. The other views of this binding look only
   * at the ids they were given, not at what this container holds.
   */
  @NonNull
  public final LinearLayout lineItemSubItemContainer;

  @NonNull
  public final TextView lineItemSubLabel;

  /**
   * viewBackground and viewForeground are both RelativeLayouts, but they come from different ids,
   * view_background and view_foreground, so they are separate views.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  private CartListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView circularTextView, @NonNull ImageView lineItemDeleteButton,
      @NonNull TextView lineItemLabel, @NonNull LinearLayout lineItemSubItemContainer,
      @NonNull TextView lineItemSubLabel, @NonNull RelativeLayout viewBackground,
      @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.circularTextView = circularTextView;
    this.lineItemDeleteButton = lineItemDeleteButton;
    this.lineItemLabel = lineItemLabel;
    this.lineItemSubItemContainer = lineItemSubItemContainer;
    this.lineItemSubLabel = lineItemSubLabel;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when requested, and
    // then the parent must be non-null.
    View root = inflater.inflate(R.layout.cart_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Seven lookups run in this order. For example, if line_item_sub_label and view_foreground
      // are both absent, id holds R.id.line_item_sub_label when the block is left, so only that
      // name appears in the message.
      id = R.id.circularTextView;
      // findViewById also matches the root itself and any depth of descendant. The found view is
      // assigned to the declared type, so an id on a view of another class throws
      // ClassCastException.
      TextView circularTextView = rootView.findViewById(id);
      if (circularTextView == null) {
        break missingId;
      }

      id = R.id.line_item_delete_button;
      ImageView lineItemDeleteButton = rootView.findViewById(id);
      if (lineItemDeleteButton == null) {
        break missingId;
      }

      id = R.id.line_item_label;
      TextView lineItemLabel = rootView.findViewById(id);
      if (lineItemLabel == null) {
        break missingId;
      }

      id = R.id.line_item_sub_item_container;
      LinearLayout lineItemSubItemContainer = rootView.findViewById(id);
      if (lineItemSubItemContainer == null) {
        break missingId;
      }

      id = R.id.line_item_sub_label;
      TextView lineItemSubLabel = rootView.findViewById(id);
      if (lineItemSubLabel == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = rootView.findViewById(id);
      if (viewForeground == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type throws ClassCastException here, after all
      // seven lookups have passed.
      return new CartListItemBinding((FrameLayout) rootView, circularTextView, lineItemDeleteButton,
          lineItemLabel, lineItemSubItemContainer, lineItemSubLabel, viewBackground, viewForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
