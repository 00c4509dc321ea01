/*
 * Finds the holder's container (order_details_container) and title (tvTitle) views in the source
 * view, assigns them to its fields, and sets both to null on unbind. Each lookup throws if the
 * view is missing or has a different type.
 */
package ie.telretro.customer.orderhistory.holders;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class OrderDetaisHolder_ViewBinding implements Unbinder {
    private OrderDetaisHolder target;

    public OrderDetaisHolder_ViewBinding(OrderDetaisHolder target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.order_details_container, "field 'mContainer'", RelativeLayout.class);
        target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mMerchantName'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderDetaisHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so calling unbind a second time throws
        // IllegalStateException.
        this.target = null;

        target.mContainer = null;
        target.mMerchantName = null;
    }
}
