/*
 * Binds the payment_list_item layout, whose root is a FrameLayout, to typed references for its
 * seven child views. Both inflate overloads pass the new view to bind. bind looks up each child by
 * id in a fixed order and stops at the first one it cannot find, throwing a NullPointerException
 * that names that id's resource. The binding holds only these references and the root; it keeps no
 * other state.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class PaymentListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView defaultCard;

  @NonNull
  public final ProgressBar progressDefault;

  @NonNull
  public final ImageView tick;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final LinearLayout viewForeground;

  private PaymentListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardIcon,
      @NonNull TextView cardNumber, @NonNull TextView defaultCard,
      @NonNull ProgressBar progressDefault, @NonNull ImageView tick,
      @NonNull RelativeLayout viewBackground, @NonNull LinearLayout viewForeground) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.defaultCard = defaultCard;
    this.progressDefault = progressDefault;
    this.tick = tick;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, with attachment left off.
    // When attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block. Falling out of it means a view was
    // missing, and id still holds that view's id. Only when all seven views are found does the
    // return inside the block run.
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.defaultCard;
      TextView defaultCard = rootView.findViewById(id);
      if (defaultCard == null) {
        break missingId;
      }

      id = R.id.progressDefault;
      ProgressBar progressDefault = rootView.findViewById(id);
      if (progressDefault == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(id);
      if (tick == null) {
        break missingId;
      }

      // Here the id names use underscores while the field names are camel case. Renaming the id in
      // the layout must be matched here, or bind fails.
      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      LinearLayout viewForeground = rootView.findViewById(id);
      if (viewForeground == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a FrameLayout throws
      // ClassCastException here even when every child was found.
      return new PaymentListItemBinding((FrameLayout) rootView, cardIcon, cardNumber, defaultCard,
          progressDefault, tick, viewBackground, viewForeground);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. For
    // example, a layout lacking the tick view yields the name of R.id.tick, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
