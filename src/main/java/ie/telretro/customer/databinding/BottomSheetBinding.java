/*
 * Holds the views of the bottom_sheet layout: a close icon and four text entries under a
 * LinearLayout root. inflate builds the tree, may add it to a parent, and passes the root to bind.
 * bind casts the root first, then looks up the five children by id in a fixed order. A missing
 * child ends the block and throws NullPointerException naming that id; otherwise the constructor
 * stores the root twice, as rootView and as bottomSheet.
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
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot: bind assigns the root itself here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView closeBottomSheet;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView loginOrRegister;

  @NonNull
  public final TextView suggestMerchant;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView closeBottomSheet, @NonNull TextView contactSupport, @NonNull TextView faq,
      @NonNull TextView loginOrRegister, @NonNull TextView suggestMerchant) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeBottomSheet = closeBottomSheet;
    this.contactSupport = contactSupport;
    this.faq = faq;
    this.loginOrRegister = loginOrRegister;
    this.suggestMerchant = suggestMerchant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a true attachToParent, the parent receives the root through addView, so the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Lookups follow field order. For example, with faq and suggestMerchant both absent, the
      // message names faq.
      id = R.id.closeBottomSheet;
      ImageView closeBottomSheet = rootView.findViewById(id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      TextView contactSupport = rootView.findViewById(id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.faq;
      TextView faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.loginOrRegister;
      TextView loginOrRegister = rootView.findViewById(id);
      if (loginOrRegister == null) {
        break missingId;
      }

      id = R.id.suggestMerchant;
      TextView suggestMerchant = rootView.findViewById(id);
      if (suggestMerchant == null) {
        break missingId;
      }

      // The root is passed both as rootView and as bottomSheet, so changing one reference through
      // this binding affects what the other shows.
      return new BottomSheetBinding((LinearLayout) rootView, bottomSheet, closeBottomSheet,
          contactSupport, faq, loginOrRegister, suggestMerchant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
