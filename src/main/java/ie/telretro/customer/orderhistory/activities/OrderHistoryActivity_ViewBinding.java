/*
 * Connects the activity's list field to the view with id orderHistory, and sets the field to null
 * again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if the view is missing or has a different type.
 */
package ie.telretro.customer.orderhistory.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import ie.telretro.customer.R;

public class OrderHistoryActivity_ViewBinding implements Unbinder {
    private OrderHistoryActivity target;

    public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
        this.target = target;

        target.mOrderHistoryRV = Utils.findRequiredViewAsType(source, R.id.orderHistory, "field 'mOrderHistoryRV'", ShimmerRecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderHistoryActivity target = this.target;
        // Clearing the target first makes a second unbind call throw, instead of quietly clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderHistoryRV = null;
    }
}
