/*
 * Binds the map info window's title, short address and arrow views to typed fields. The inflated
 * tree is mapped into an array of four, slots 1 to 3 go to the superclass, and the RelativeLayout
 * root only has its tag cleared without being kept. A one-bit dirty flag under the instance lock
 * tracks a pending rebind. invalidateAll sets it and executeBindings clears it.
 */
package ie.telretro.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementation for merchant_map_info_window. No variables are declared, so executeBindings only
 * clears the dirty flag.
 */
@SuppressWarnings("deprecation")
public class MerchantMapInfoWindowBindingImpl extends MerchantMapInfoWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indices cast in the private constructor: title 1,
        // shortAddress 2, arrow_right 3.
        sViewsWithIds.put(ie.telretro.customer.R.id.title, 1);
        sViewsWithIds.put(ie.telretro.customer.R.id.shortAddress, 2);
        sViewsWithIds.put(ie.telretro.customer.R.id.arrow_right, 3);
    }

    public MerchantMapInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MerchantMapInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first rebind, which only clears the flag again because there are no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned under the lock so that hasPendingBindings on another thread sees a
                // whole value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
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
            // No variables exist, so executing the bindings is just resetting the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
