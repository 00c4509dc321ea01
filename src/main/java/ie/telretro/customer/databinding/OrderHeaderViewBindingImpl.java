/*
 * Concrete binding for order_header_view that maps views by id and has no variables or observed
 * fields. The static table sViewsWithIds gives each id a slot, mapBindings walks the inflated tree
 * once to fill a 15-slot array, and the private constructor casts each slot into a superclass
 * field. The dirty-flag methods form the rebind cycle: invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports it.
 */
package ie.telretro.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ie.telretro.customer.R;

public class OrderHeaderViewBindingImpl extends OrderHeaderViewBinding {
  /**
   * Null because no included layouts are mapped into the bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Values are indices into the bindings array. Slot 0 is left out because mapBindings puts the
    // root there, so 14 ids plus the root make 15 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.merchant_name, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.statusRelative, 4);
    sViewsWithIds.put(R.id.iconImageView, 5);
    sViewsWithIds.put(R.id.orderstatus, 6);
    sViewsWithIds.put(R.id.iconProgress, 7);
    sViewsWithIds.put(R.id.viewLinear, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.view2, 10);
    sViewsWithIds.put(R.id.view3, 11);
    sViewsWithIds.put(R.id.orderETA, 12);
    sViewsWithIds.put(R.id.points_title, 13);
    sViewsWithIds.put(R.id.loyalty_point_layout, 14);
  }

  public OrderHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 must be at least the largest slot plus one. For example, loyalty_point_layout at slot 14
    // needs an array of length 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private OrderHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, close comes
    // from slot 1 and the next argument, divider, comes from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[7]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Clears the tag on the root view (slot 0) before setRootTag records this binding on that
    // root.
    this.orderDetailsContainer.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x1 and a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this keeps flag updates consistent between callers of invalidateAll and the
    // thread that runs executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, stores nothing and reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is updated from data, so a rebind only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
