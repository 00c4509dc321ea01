/*
 * Concrete binding for the stores screen. mapBindings fills a 12-slot array from the view tree,
 * and the private constructor casts each slot into the superclass fields. Slot 2 is wrapped in a
 * WelcomeBambooBinding when present and passed as null otherwise. There are no variables or
 * observed fields, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears it.
 */
package ie.telretro.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public class FragmentStoresBindingImpl extends FragmentStoresBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 have no ID entry; the constructor reads the coordinator and the app bar
        // from them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ie.telretro.customer.R.id.welcome, 2);
        // The toolbar ID is taken from com.stripe.android.payments.R, not the app's R class.
        sViewsWithIds.put(com.stripe.android.payments.R.id.toolbar, 3);
        sViewsWithIds.put(ie.telretro.customer.R.id.currentAddressText, 4);
        sViewsWithIds.put(ie.telretro.customer.R.id.referralIcon, 5);
        sViewsWithIds.put(ie.telretro.customer.R.id.logo_icon, 6);
        sViewsWithIds.put(ie.telretro.customer.R.id.swipeContainer, 7);
        sViewsWithIds.put(ie.telretro.customer.R.id.searchSection, 8);
        sViewsWithIds.put(ie.telretro.customer.R.id.searchView, 9);
        sViewsWithIds.put(ie.telretro.customer.R.id.storesRecyclerViewList, 10);
        sViewsWithIds.put(ie.telretro.customer.R.id.welcome_button, 11);
    }

    public FragmentStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0; views follow the superclass parameter order, so slot 6 (logo) is
        // passed before slot 5 (referral).
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[9]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , bindings[2] != null ? ie.telretro.customer.databinding.WelcomeBambooBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.Button) bindings[11]
            );
        // Only the views from slots 0 and 1 have their tags cleared here; views found by ID are
        // left as they are.
        this.activityStoresCoordinator.setTag(null);
        this.appbar.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and reports it as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll reduces it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
