/*
 * Assigns the name and description TextViews of CategoryHeader from a source view by id and clears
 * them on unbind; the holder's constructor reaches this through ButterKnife.bind(this, itemView).
 * A missing or wrongly typed view throws at bind time, and a second unbind throws because target
 * is already null.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class CategoryHeader_ViewBinding implements Unbinder {
  private CategoryHeader target;

  @UiThread
  public CategoryHeader_ViewBinding(CategoryHeader target, View source) {
    this.target = target;

    target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mCategoryName'", TextView.class);
    target.mCategoryDescription = Utils.findRequiredViewAsType(source, R.id.category_description, "field 'mCategoryDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryName = null;
    target.mCategoryDescription = null;
  }
}
