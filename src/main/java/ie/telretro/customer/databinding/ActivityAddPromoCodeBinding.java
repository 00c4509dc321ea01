/*
 * Gives the promo-code screen typed access to six views: apply button, back arrow, code field,
 * progress bar, toolbar title and toolbar. inflate creates the layout from activity_add_promo_code
 * and hands the root to bind. bind checks the children one by one and builds the binding only when
 * all are present.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class ActivityAddPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final EditText editTextCode;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull ImageView backArrow, @NonNull EditText editTextCode,
      @NonNull ProgressBar progress, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.backArrow = backArrow;
    this.editTextCode = editTextCode;
    this.progress = progress;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, so the returned root is detached and its XML
    // layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call reaches addView on null and throws,
    // so callers that attach must pass a parent.
    View root = inflater.inflate(R.layout.activity_add_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. The first null ends the block and reports that id, so
      // later views are never searched.
      id = R.id.applyButton;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.editTextCode;
      EditText editTextCode = rootView.findViewById(id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The toolbar is found by the Stripe payments library's toolbar id, the same id the add-card
      // binding uses.
      id = com.stripe.android.payments.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind receives a root of
      // another type.
      return new ActivityAddPromoCodeBinding((ConstraintLayout) rootView, applyButton, backArrow,
          editTextCode, progress, titleToolbar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
