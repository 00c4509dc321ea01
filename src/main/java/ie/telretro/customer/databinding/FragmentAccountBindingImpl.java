/*
 * Binds the account screen's layout. mapBindings fills a 15-slot array with the views whose IDs
 * are listed in sViewsWithIds, and the private constructor casts each slot and passes it to the
 * superclass. The layout has no binding variables or observable fields, so setVariable,
 * onFieldChange and executeBindings do no view work. The mDirtyFlags bit only records whether a
 * rebind is pending. The constructor tags the root and ends with invalidateAll, which sets that
 * bit and requests the rebind that executeBindings then clears.
 */
package ie.telretro.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.payments.R;

@SuppressWarnings("deprecation")
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are the array indices the constructor reads; slot 0 has no entry because
        // the constructor takes the root LinearLayout from bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        // This ID comes from com.stripe.android.payments.R rather than the app's own R class,
        // unlike every other entry.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(ie.telretro.customer.R.id.title_toolbar, 2);
        sViewsWithIds.put(ie.telretro.customer.R.id.bambooUser, 3);
        sViewsWithIds.put(ie.telretro.customer.R.id.userDetails, 4);
        sViewsWithIds.put(ie.telretro.customer.R.id.userphoto, 5);
        sViewsWithIds.put(ie.telretro.customer.R.id.username, 6);
        sViewsWithIds.put(ie.telretro.customer.R.id.useremail, 7);
        sViewsWithIds.put(ie.telretro.customer.R.id.recyclerViewList, 8);
        sViewsWithIds.put(ie.telretro.customer.R.id.signout, 9);
        sViewsWithIds.put(ie.telretro.customer.R.id.backaction, 10);
        sViewsWithIds.put(ie.telretro.customer.R.id.loginOrRegister, 11);
        sViewsWithIds.put(ie.telretro.customer.R.id.contactSupport, 12);
        sViewsWithIds.put(ie.telretro.customer.R.id.suggestMerchant, 13);
        sViewsWithIds.put(ie.telretro.customer.R.id.faq, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, as nothing is observed; the views follow the superclass
        // parameter order, so slot 10 is passed first and slot 1 much later.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
        // Returns true for every variableId without storing the value.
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
            // With nothing to write into views, clearing the flags is the whole rebind;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
