/*
 * Binds the terms and privacy layout's views to typed fields, including the included toolbar,
 * which is wrapped in its own ToolbarLayoutBinding. The static table places six views in slots 1
 * to 6 of a seven-slot array built from the inflated tree. The constructor casts each slot for the
 * superclass and keeps the RelativeLayout root in mboundView0. A one-bit dirty flag under the
 * instance lock records a pending rebind between invalidateAll and executeBindings.
 */
package ie.telretro.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implementation for terms_and_privacy. No variables are declared, so executeBindings only clears
 * the dirty flag. The included toolbar_layout is a plain view binding, bound from its root.
 */
@SuppressWarnings("deprecation")
public class TermsAndPrivacyBindingImpl extends TermsAndPrivacyBinding  {

    /**
     * Null because the toolbar include is reached through its id in sViewsWithIds instead of as an
     * included layout entry.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // termToolbar takes slot 1, which the constructor turns into a ToolbarLayoutBinding.
        sViewsWithIds.put(ie.telretro.customer.R.id.termToolbar, 1);
        sViewsWithIds.put(ie.telretro.customer.R.id.image, 2);
        sViewsWithIds.put(ie.telretro.customer.R.id.title, 3);
        sViewsWithIds.put(ie.telretro.customer.R.id.description, 4);
        sViewsWithIds.put(ie.telretro.customer.R.id.view_got_it_button, 5);
        sViewsWithIds.put(ie.telretro.customer.R.id.marginBottom, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TermsAndPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views with ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TermsAndPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , bindings[1] != null ? ie.telretro.customer.databinding.ToolbarLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        // Keeps the root and clears its tag so the layout tag no longer remains on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flag.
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
            // With no variables there is nothing to write to the views, so the pass only clears
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all bits set, narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
