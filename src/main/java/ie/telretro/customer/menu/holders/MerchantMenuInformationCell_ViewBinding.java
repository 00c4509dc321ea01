/*
 * Connects a MerchantMenuInformationCell to the views in its layout through ButterKnife. The
 * constructor looks up nine views by id and stores each one in a field of the cell, and unbind
 * later sets those fields back to null. Construction must come before unbind, and unbind can run
 * only once per binding.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class MerchantMenuInformationCell_ViewBinding implements Unbinder {
    private MerchantMenuInformationCell target;

    public MerchantMenuInformationCell_ViewBinding(MerchantMenuInformationCell target) {
        // The one-argument form passes the cell itself as the view to search, so
        // MerchantMenuInformationCell must be a View whose own hierarchy holds every id looked up
        // below.
        this(target, target);
    }

    public MerchantMenuInformationCell_ViewBinding(MerchantMenuInformationCell target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has a different type, and the quoted
        // field name appears in that error, so a layout that drops any of these ids breaks
        // construction.
        target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mMerchantName'", TextView.class);
        target.mMerchantDescription = Utils.findRequiredViewAsType(source, R.id.merchant_description, "field 'mMerchantDescription'", TextView.class);
        target.openTime = Utils.findRequiredViewAsType(source, R.id.open_time, "field 'openTime'", TextView.class);
        target.mPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'mPoints'", TextView.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.linearLayout_wrapper, "field 'background'", LinearLayout.class);
        target.mMultipleLocationDescription = Utils.findRequiredViewAsType(source, R.id.multipleLocationsDes, "field 'mMultipleLocationDescription'", TextView.class);
        target.mLoyaltyPointSeeMore = Utils.findRequiredViewAsType(source, R.id.loyalty_point_seemore, "field 'mLoyaltyPointSeeMore'", TextView.class);
        target.mLoyaltyPointLinear = Utils.findRequiredViewAsType(source, R.id.loyalty_point_layout, "field 'mLoyaltyPointLinear'", LinearLayout.class);
        target.mLoyaltyPointTitle = Utils.findRequiredViewAsType(source, R.id.loyalty_point_title, "field 'mLoyaltyPointTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MerchantMenuInformationCell target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind hit the check above and throw
        // instead of running again.
        this.target = null;

        target.mMerchantName = null;
        target.mMerchantDescription = null;
        target.openTime = null;
        target.mPoints = null;
        target.background = null;
        target.mMultipleLocationDescription = null;
        target.mLoyaltyPointSeeMore = null;
        target.mLoyaltyPointLinear = null;
        target.mLoyaltyPointTitle = null;
    }
}
