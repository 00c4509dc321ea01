/*
 * Connects the add-new-card layout to typed fields. inflate builds the layout, bind finds each
 * required child by id in a fixed order, and the private constructor stores the results in final
 * fields. The root must be a ConstraintLayout. Binding fails with a NullPointerException that
 * names the first id not found.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.stripe.android.view.CardInputWidget;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.BambooButton;

public final class ActivityAddNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BambooButton addCardSaveButton;

  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final EditText editTextHolderName;

  @NonNull
  public final TextView textHolderName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BambooButton addCardSaveButton, @NonNull CardInputWidget cardInputWidget,
      @NonNull EditText editTextHolderName, @NonNull TextView textHolderName,
      @NonNull TextView textView2, @NonNull TextView titleToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCardSaveButton = addCardSaveButton;
    this.cardInputWidget = cardInputWidget;
    this.editTextHolderName = editTextHolderName;
    this.textHolderName = textHolderName;
    this.textView2 = textView2;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind always receives the layout's own root.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCardBinding bind(@NonNull View rootView) {
    // Holds the id being checked. When a lookup fails, the labelled break leaves it pointing at
    // the missing view for the error below.
    int id;
    missingId: {
      id = R.id.add_card_save_button;
      BambooButton addCardSaveButton = rootView.findViewById(id);
      if (addCardSaveButton == null) {
        break missingId;
      }

      id = R.id.card_input_widget;
      CardInputWidget cardInputWidget = rootView.findViewById(id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.editTextHolderName;
      EditText editTextHolderName = rootView.findViewById(id);
      if (editTextHolderName == null) {
        break missingId;
      }

      id = R.id.textHolderName;
      TextView textHolderName = rootView.findViewById(id);
      if (textHolderName == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      TextView titleToolbar = rootView.findViewById(id);
      if (titleToolbar == null) {
        break missingId;
      }

      // This id comes from the Stripe payments library's R class rather than the app's, so the
      // layout's toolbar must carry that id.
      id = com.stripe.android.payments.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddNewCardBinding((ConstraintLayout) rootView, addCardSaveButton,
          cardInputWidget, editTextHolderName, textHolderName, textView2, titleToolbar, toolbar);
    }
    // getResourceName returns package:type/entry. For example, a missing card widget yields
    // "<package>:id/card_input_widget" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
