/*
 * Implements the cart binding. mapBindings walks the root once and fills a 13-slot array. The
 * private constructor then casts each slot to its field and builds nested bindings for the two
 * includes. A dirty-flag word tracks whether a rebind is pending. The layout has no variables or
 * expressions, so executeBindings only clears the flags.
 */
package ie.telretro.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ie.telretro.customer.R;

public class ActivityCartBindingImpl extends ActivityCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 3 are
        // not looked up through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.googlePayButton, 2);
        sViewsWithIds.put(com.stripe.android.payments.R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title_toolbar, 5);
        sViewsWithIds.put(R.id.editMenu, 6);
        sViewsWithIds.put(R.id.final_cart_line_items_list, 7);
        sViewsWithIds.put(R.id.blockViewWithNoLoader, 8);
        sViewsWithIds.put(R.id.bottomSection, 9);
        sViewsWithIds.put(R.id.suggested_prep_duration, 10);
        sViewsWithIds.put(R.id.bottomSheetView, 11);
        sViewsWithIds.put(R.id.blocking_view, 12);
    }
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @Nullable
    private final CartButtonViewBinding cartButtonView;

    public ActivityCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root, slots 1 and 3, and the ten id-mapped slots
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order. The Google Pay include
        // is bound only when slot 2 was found; otherwise the field is null.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (ie.telretro.customer.cart.CustomBottomSheetView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (bindings[2] != null) ? ie.telretro.customer.databinding.BuyWithGooglepayButtonBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Tags on the root and the LinearLayout are cleared first. setRootTag then marks the root
        // with this binding.
        this.activityBasketRootRelativeLayout.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.cartButtonView = (bindings[3] != null) ? ie.telretro.customer.databinding.CartButtonViewBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because no variable or observable field can cause a
                // partial change. requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because invalidateAll and executeBindings also
            // write them inside synchronized blocks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1, so a
     * new binding reports pending work until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
