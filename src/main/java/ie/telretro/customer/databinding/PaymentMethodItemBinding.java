/*
 * Binds the payment_method_item layout, whose root is a ConstraintLayout, to typed references for
 * six child views. Each inflate overload inflates the layout and hands the root to bind. bind
 * resolves the children in declaration order and throws a NullPointerException naming the resource
 * of the first id it cannot find. The fields are final and set once in the private constructor, so
 * a binding always reflects the view tree it was built from.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeCard;

  @NonNull
  public final ImageView checkVisa;

  @NonNull
  public final ImageView finalCartPaymentMethodImage;

  @NonNull
  public final TextView finalCartPaymentMethodText;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final LinearLayout visaLinearLayout;

  private PaymentMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeCard, @NonNull ImageView checkVisa,
      @NonNull ImageView finalCartPaymentMethodImage, @NonNull TextView finalCartPaymentMethodText,
      @NonNull TextView paymentTitle, @NonNull LinearLayout visaLinearLayout) {
    this.rootView = rootView;
    this.changeCard = changeCard;
    this.checkVisa = checkVisa;
    this.finalCartPaymentMethodImage = finalCartPaymentMethodImage;
    this.finalCartPaymentMethodText = finalCartPaymentMethodText;
    this.paymentTitle = paymentTitle;
    this.visaLinearLayout = visaLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false keeps the parent's layout params. The
    // optional addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the error path. Each lookup sets id
    // before it can break, so the error path always reports the id that was searched last.
    missingId: {
      id = R.id.changeCard;
      TextView changeCard = rootView.findViewById(id);
      if (changeCard == null) {
        break missingId;
      }

      // Three ids in this layout are snake case (check_visa, final_cart_payment_method_*,
      // visa_linear_layout) and three are camel case. The R.id constants must match the layout's
      // spelling exactly.
      id = R.id.check_visa;
      ImageView checkVisa = rootView.findViewById(id);
      if (checkVisa == null) {
        break missingId;
      }

      id = R.id.final_cart_payment_method_image;
      ImageView finalCartPaymentMethodImage = rootView.findViewById(id);
      if (finalCartPaymentMethodImage == null) {
        break missingId;
      }

      id = R.id.final_cart_payment_method_text;
      TextView finalCartPaymentMethodText = rootView.findViewById(id);
      if (finalCartPaymentMethodText == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = rootView.findViewById(id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.visa_linear_layout;
      LinearLayout visaLinearLayout = rootView.findViewById(id);
      if (visaLinearLayout == null) {
        break missingId;
      }

      // A complete lookup still fails with ClassCastException if the root is not a
      // ConstraintLayout. Only views found here reach the constructor, so no field is ever null.
      return new PaymentMethodItemBinding((ConstraintLayout) rootView, changeCard, checkVisa,
          finalCartPaymentMethodImage, finalCartPaymentMethodText, paymentTitle, visaLinearLayout);
    }
    // The missing id is turned into its full resource name for the exception text. This needs the
    // id to exist in the resources the view was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
