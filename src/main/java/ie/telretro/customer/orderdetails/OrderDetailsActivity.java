/*
 * Shows one order's status from the OrderDetailsValue extra under "orderDetailsPath", finishing
 * when the extra or its path is missing. loadOrder fills the header, builds a list adapter from
 * the view model's options for that path, and observes the order information to update the header.
 * The adapter listens only between onStart and onStop. onNewIntent stops the current adapter,
 * clears the view model's disposables and loads the new order, so one activity can show each order
 * in turn.
 */
package ie.telretro.customer.orderdetails;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.CommonActivity;
import ie.telretro.customer.cart.adapter.OrderDetailsAdapter;
import ie.telretro.customer.cart.orderbutton.OrderDetailsValue;
import ie.telretro.customer.orderdetails.viewmodel.OrderDetailsViewModel;
import ie.telretro.customer.utils.AnalyticsUtil;

/**
 * Live status of one order, from the "orderDetailsPath" extra: the header follows
 * {path}/information and the list shows {path}/cells.
 */
public class OrderDetailsActivity extends CommonActivity {

    /**
     * Intent extra key, whose value must be an OrderDetailsValue Parcelable carrying a non-empty
     * path.
     */
    public static final String ORDER_DETAILS_EXTRA = "orderDetailsPath";

    private OrderHeaderView mHeader;
    private RecyclerView mOrderList;
    private OrderDetailsViewModel mViewModel;
    private OrderDetailsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        mHeader = findViewById(R.id.order_header);
        mOrderList = findViewById(R.id.order_details_list);
        mOrderList.setLayoutManager(new LinearLayoutManager(this));
        // Scoped to this activity, so the same view model survives a configuration change.
        mViewModel = ViewModelProviders.of(this).get(OrderDetailsViewModel.class);
        loadOrder(getIntent());
        AnalyticsUtil.log(this, "Order_Detail_Viewed");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Started SINGLE_TOP, so another order's destination arrives here.
        setIntent(intent);
        // Stops the current adapter before it is replaced, so its listener does not outlive it.
        if (mAdapter != null) {
            mAdapter.stopListening();
        }
        // CompositeDisposable.clear disposes every subscription it holds but keeps the container
        // usable for the next order.
        mViewModel.getCompositeDisposable().clear();
        loadOrder(intent);
        // Starts the adapter that loadOrder just created, since it replaces the one onStart had
        // started.
        if (mAdapter != null) {
            mAdapter.startListening();
        }
    }

    private void loadOrder(Intent intent) {
        OrderDetailsValue order = intent.getParcelableExtra(ORDER_DETAILS_EXTRA);
        // A missing extra or an empty path ends the screen. mAdapter may then stay null, which the
        // guards in onStart and onStop allow for.
        if (order == null || Strings.isNullOrEmpty(order.getPath())) {
            finish();
            return;
        }
        mHeader.setHeader(order);
        // A new adapter is built for each order, from the options the view model gives for that
        // path.
        mAdapter = new OrderDetailsAdapter(mViewModel.getOptions(order.getPath()));
        mOrderList.setAdapter(mAdapter);
        // Observing with this activity as owner delivers updates only while it is started and
        // removes the observer when it is destroyed. A null value leaves the header as it is.
        mViewModel.getOrderDetailsInformation(order.getPath()).observe(this, information -> {
            if (information != null) {
                mHeader.setOrderInformation(information);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Null when loadOrder finished early, so there is nothing to start.
        if (mAdapter != null) {
            mAdapter.startListening();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the adapter's listening while the screen is not visible, and onStart resumes it.
        if (mAdapter != null) {
            mAdapter.stopListening();
        }
    }
}
