/*
 * Wraps the list_categories_item layout, whose root is a ConstraintLayout holding a category name
 * TextView and a marginBottom view. inflate builds the tree and passes it to bind. bind confirms
 * that both children exist before constructing the immutable holder, so its public fields are
 * never null.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ie.telretro.customer.R;

public final class ListCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final View marginBottom;

  private ListCategoriesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryName, @NonNull View marginBottom) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.marginBottom = marginBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters at this point; the view is added to it
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.list_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCategoriesItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // marginBottom is fetched as a plain View, so any widget type carrying this id passes the
      // check; only its presence matters.
      id = R.id.marginBottom;
      View marginBottom = rootView.findViewById(id);
      if (marginBottom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListCategoriesItemBinding((ConstraintLayout) rootView, categoryName, marginBottom);
    }
    // id is whichever lookup broke out of the block, either category_name or marginBottom, because
    // they are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
