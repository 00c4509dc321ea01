/*
 * Wraps an inflated order_history_item layout, a CardView root with six child views, in typed
 * final fields. inflate inflates the layout, optionally attaches it to a parent and hands the root
 * to bind. bind resolves date, merchant_image, merchantImageCard, merchant_name, orderState and
 * reorder in that order and either builds the binding or throws naming the first id it could not
 * find.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class OrderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView merchantImage;

  /**
   * A nested CardView found by id, separate from the CardView root returned by getRoot.
   */
  @NonNull
  public final CardView merchantImageCard;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final ImageView reorder;

  private OrderHistoryItemBinding(@NonNull CardView rootView, @NonNull TextView date,
      @NonNull ImageView merchantImage, @NonNull CardView merchantImageCard,
      @NonNull TextView merchantName, @NonNull TextView orderState, @NonNull ImageView reorder) {
    this.rootView = rootView;
    this.date = date;
    this.merchantImage = merchantImage;
    this.merchantImageCard = merchantImageCard;
    this.merchantName = merchantName;
    this.orderState = orderState;
    this.reorder = reorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the inflater ignores the root's layout_* attributes until the
    // caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and the false argument makes inflate return the new
    // root for bind.
    View root = inflater.inflate(R.layout.order_history_item, parent, false);
    if (attachToParent) {
      // Calls addView on the parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed. For example, if merchant_name and reorder
    // are both absent, the four earlier lookups run, id is R.id.merchant_name, and only that name
    // is reported.
    missingId: {
      id = R.id.date;
      // findViewById searches the whole subtree, so these views may be nested inside other views
      // such as the inner card.
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.merchant_image;
      ImageView merchantImage = rootView.findViewById(id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.merchantImageCard;
      CardView merchantImageCard = rootView.findViewById(id);
      if (merchantImageCard == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.orderState;
      TextView orderState = rootView.findViewById(id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.reorder;
      ImageView reorder = rootView.findViewById(id);
      if (reorder == null) {
        break missingId;
      }

      // The cast requires a CardView root, and any other root type throws ClassCastException.
      return new OrderHistoryItemBinding((CardView) rootView, date, merchantImage, merchantImageCard,
          merchantName, orderState, reorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a constructed binding never holds a null view, and the resource name
    // tells the maintainer which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
