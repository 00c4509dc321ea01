/*
 * Wraps the item customisation layout in a holder with typed references to six of its views.
 * inflate loads the layout without attaching it, adds it to the parent if asked, and passes the
 * root to bind. bind looks up each view by ID in a fixed order inside a labelled block. The first
 * lookup that returns null breaks out, and the code after the block turns the remembered ID into a
 * resource name and throws NullPointerException. Instances hold only final fields, set once in the
 * private constructor.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

/**
 * A view binding class for the <code>fragment_item_customisation</code> layout file.
 * <p>
 * Provides direct, type-safe access to views in this layout with meaningful names that match the IDs in layout files.
 * <p>
 */
@SuppressWarnings("unused")
public final class FragmentItemCustomisationBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top element must be one or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addToCartButtonContainerLayout;

  @NonNull
  public final Button customiserAddToCartButton;

  @NonNull
  public final ImageView customiserCloseButton;

  @NonNull
  public final LinearLayout menuExtraLinearLayout;

  @NonNull
  public final TextView menuExtraProductDescription;

  @NonNull
  public final RecyclerView optionalsRecyclerView;

  /**
   * Private, so bind is the only way to create an instance, and only after every view was found.
   */
  private FragmentItemCustomisationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addToCartButtonContainerLayout,
      @NonNull Button customiserAddToCartButton, @NonNull ImageView customiserCloseButton,
      @NonNull LinearLayout menuExtraLinearLayout,
      @NonNull TextView menuExtraProductDescription, @NonNull RecyclerView optionalsRecyclerView) {
    this.rootView = rootView;
    this.addToCartButtonContainerLayout = addToCartButtonContainerLayout;
    this.customiserAddToCartButton = customiserAddToCartButton;
    this.customiserCloseButton = customiserCloseButton;
    this.menuExtraLinearLayout = menuExtraLinearLayout;
    this.menuExtraProductDescription = menuExtraProductDescription;
    this.optionalsRecyclerView = optionalsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemCustomisationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the layout's
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemCustomisationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added below instead, so attachToParent true needs
    // a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_item_customisation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("NullableProblems")
  public static FragmentItemCustomisationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing
    int id;
    // Every break leaves id set to the ID that failed; for example, a missing close button exits
    // with id equal to R.id.customiser_close_button, and the exception names that view.
    missingId: {
      id = R.id.add_to_cart_button_container_layout;
      RelativeLayout addToCartButtonContainerLayout = rootView.findViewById(id);
      if (addToCartButtonContainerLayout == null) {
        break missingId;
      }

      id = R.id.customiser_add_to_cart_button;
      Button customiserAddToCartButton = rootView.findViewById(id);
      if (customiserAddToCartButton == null) {
        break missingId;
      }

      id = R.id.customiser_close_button;
      ImageView customiserCloseButton = rootView.findViewById(id);
      if (customiserCloseButton == null) {
        break missingId;
      }

      id = R.id.menu_extra_linear_layout;
      LinearLayout menuExtraLinearLayout = rootView.findViewById(id);
      if (menuExtraLinearLayout == null) {
        break missingId;
      }

      id = R.id.menu_extra_product_description;
      TextView menuExtraProductDescription = rootView.findViewById(id);
      if (menuExtraProductDescription == null) {
        break missingId;
      }

      id = R.id.optionals_recycler_view;
      RecyclerView optionalsRecyclerView = rootView.findViewById(id);
      if (optionalsRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentItemCustomisationBinding((LinearLayout) rootView,
          addToCartButtonContainerLayout, customiserAddToCartButton, customiserCloseButton,
          menuExtraLinearLayout, menuExtraProductDescription, optionalsRecyclerView);
    }
    // getResourceName gives the full package:type/name form of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
