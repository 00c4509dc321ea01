/*
 * Wraps the line_item_sub_line layout in a holder that keeps its LinearLayout root and two
 * TextViews, a label and a price. Both inflate overloads build the view tree and pass it to bind.
 * bind finds the children, checks them and only then builds the immutable holder. Callers write
 * text through the public fields and add getRoot() to their screen.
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

public final class LineItemSubLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subLineItemLabel;

  @NonNull
  public final TextView subLineItemPrice;

  private LineItemSubLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subLineItemLabel, @NonNull TextView subLineItemPrice) {
    this.rootView = rootView;
    this.subLineItemLabel = subLineItemLabel;
    this.subLineItemPrice = subLineItemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineItemSubLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineItemSubLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout parameters without adding the view.
    // The explicit addView below attaches it only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.line_item_sub_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineItemSubLineBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.sub_line_item_label;
      TextView subLineItemLabel = rootView.findViewById(id);
      if (subLineItemLabel == null) {
        break missingId;
      }

      id = R.id.sub_line_item_price;
      TextView subLineItemPrice = rootView.findViewById(id);
      if (subLineItemPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new LineItemSubLineBinding((LinearLayout) rootView, subLineItemLabel,
          subLineItemPrice);
    }
    // Only a break leaves the labeled block, so id still holds the failed lookup. For example,
    // with the label found but the price absent, getResourceName turns the price id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
