/*
 * Binds the line_item layout, a LinearLayout root holding two label texts, a circular text view, a
 * delete button and a nested LinearLayout container, to typed public fields. Both inflate
 * overloads end in bind, which finds the five children by id in field order. bind throws
 * NullPointerException naming the first missing id; otherwise it returns a holder whose root is
 * exposed through getRoot.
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

import com.beardedhen.androidbootstrap.BootstrapButton;

import ie.telretro.customer.R;

public final class LineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circularTextView;

  /**
   * A BootstrapButton from the androidbootstrap library; the view under this id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BootstrapButton lineItemDeleteButton;

  @NonNull
  public final TextView lineItemLabel;

  /**
   * A LinearLayout separate from the root, reached through its own id.
   */
  @NonNull
  public final LinearLayout lineItemSubItemContainer;

  @NonNull
  public final TextView lineItemSubLabel;

  private LineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView circularTextView,
      @NonNull BootstrapButton lineItemDeleteButton, @NonNull TextView lineItemLabel,
      @NonNull LinearLayout lineItemSubItemContainer, @NonNull TextView lineItemSubLabel) {
    this.rootView = rootView;
    this.circularTextView = circularTextView;
    this.lineItemDeleteButton = lineItemDeleteButton;
    this.lineItemLabel = lineItemLabel;
    this.lineItemSubItemContainer = lineItemSubItemContainer;
    this.lineItemSubLabel = lineItemSubLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root, which it then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.line_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    // The first lookup that returns null breaks out with its id still stored, so the error names
    // exactly that view, for example line_item_sub_label when only that label is absent.
    missingId: {
      id = R.id.circularTextView;
      TextView circularTextView = rootView.findViewById(id);
      if (circularTextView == null) {
        break missingId;
      }

      id = R.id.line_item_delete_button;
      BootstrapButton lineItemDeleteButton = rootView.findViewById(id);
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

      // The cast needs the root to be a LinearLayout.
      return new LineItemBinding((LinearLayout) rootView, circularTextView, lineItemDeleteButton,
          lineItemLabel, lineItemSubItemContainer, lineItemSubLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
