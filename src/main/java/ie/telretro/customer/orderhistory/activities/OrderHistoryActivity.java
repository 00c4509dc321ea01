/*
 * Shows the signed-in user's order history in a list that displays shimmer placeholder rows until
 * data is ready. onCreate inflates the layout, binds the list view, sets up the toolbar and passes
 * the current Firebase user ID to the view model. Each onStart checks connectivity and sends a
 * history request. When that request's task completes, the activity observes the view model's
 * history information: it shows the shimmer while loading is reported, and otherwise builds a
 * Firebase-backed adapter from the view model's options. The adapter is started when built and in
 * onResume, and stopped before it is replaced and in onDestroy.
 */
package ie.telretro.customer.orderhistory.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.CommonActivity;
import ie.telretro.customer.databinding.ActivityOrderHistoryBinding;
import ie.telretro.customer.orderhistory.adapter.OrderHistoryAdapter;
import ie.telretro.customer.orderhistory.viewmodel.OrderHistoryViewModel;
import ie.telretro.customer.utils.NetworkUtil;
import ie.telretro.customer.utils.SeparatorDecoration;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * In the activity implemented functionality related with Order History
 */
public class OrderHistoryActivity extends CommonActivity {
    /**
     * Data-binding handle for the inflated layout; only its toolbar is read here.
     */
    private ActivityOrderHistoryBinding binding;

    /**
     * ButterKnife.bind in onCreate fills this field, so it is null before that call.
     */
    @BindView(R.id.orderHistory)
    ShimmerRecyclerView mOrderHistoryRV;

    private OrderHistoryViewModel mOrderViewModel;
    /**
     * Stays null until the first non-loading update, which is why onResume and onDestroy check it
     * first.
     */
    private OrderHistoryAdapter mOrderAdapter;
    /**
     * Set once, on the first display, so the layout manager, animator and divider are attached to
     * the list only once.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Kept so that a later start, with the network back, can dismiss the offline snackbar.
     */
    private Snackbar mSnackbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind and setUpActionBar, because both
        // read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history);

        ButterKnife.bind(this);
        setUpActionBar();

        // ViewModelProviders returns the same view model to this activity across configuration
        // changes.
        mOrderViewModel = ViewModelProviders.of(this).get(OrderHistoryViewModel.class);
        // Receives null when no user is signed in.
        mOrderViewModel.onInitialised(getUserID());
    }

    @Override
    protected void onStart() {
        super.onStart();
        showSnackBarOnConnectionIssue();
        // Runs on each start, so every return sends a request; its listener is cleared in onStop,
        // so listeners do not pile up.
        onSubscribeUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(null != mOrderAdapter) {
            mOrderAdapter.startListening();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mOrderViewModel.getCompositeDisposable().clear();
    }

    private void onSubscribeUI() {
        // Placeholder rows stay visible until the observed information reports that loading has
        // finished.
        mOrderHistoryRV.showShimmerAdapter();
        // The observer is attached only after the request task completes, with this activity as
        // lifecycle owner, so LiveData delivers updates only while the activity is started.
        mOrderViewModel.sendOrderHistoryRequest().addOnCompleteListener(task -> mOrderViewModel.getOrderHistoryInformation().observe(this,
                orderHistoryInformation -> {
            // A null update is ignored and leaves the current shimmer or list as it is.
            if (orderHistoryInformation != null) {
                isLoading(orderHistoryInformation.isLoading());
            }
        }));
    }

    /**
     * A false value builds and shows the real list; a true value brings the placeholders back.
     */
    private void isLoading(boolean loading){
        if (!loading){
            onDisplayOrderHistory();
        } else {
            mOrderHistoryRV.showShimmerAdapter();
        }
    }

    /**
     * Displays the Order History information
     */
    private void onDisplayOrderHistory(){

        // A new adapter is built on every non-loading update; the previous one stops listening
        // before it is replaced.
        if (null != mOrderAdapter) {
            mOrderAdapter.stopListening();
        }
        mOrderAdapter = new OrderHistoryAdapter(mOrderViewModel.getOptions());
        mOrderAdapter.startListening();
        // The adapter starts listening before it is attached, so its rows can come in as soon as
        // the list shows it.
        mOrderHistoryRV.setAdapter(mOrderAdapter);

        if (mLayoutManager == null) {
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mOrderHistoryRV.setLayoutManager(mLayoutManager);
            mOrderHistoryRV.setItemAnimator(new DefaultItemAnimator());
            // Adds a divider in line_divider_color with a thickness of 1f between rows.
            SeparatorDecoration decoration = new SeparatorDecoration(this, getResources().getColor(R.color.line_divider_color), 1f);
            mOrderHistoryRV.addItemDecoration(decoration);
        }
        // Placeholders are hidden only after the real adapter and layout manager are in place.
        mOrderHistoryRV.hideShimmerAdapter();
    }

    /**
     * For the get user ID from FirebaseAuth
     * @return user ID
     */
    private String getUserID(){
        // Returns null when no one is signed in; otherwise it returns the user's UID.
        FirebaseUser mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mFirebaseUser != null) {
            return mFirebaseUser.getUid();
        } else {
            return null;
        }
    }

    private void setUpActionBar() {
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_black);
        getSupportActionBar().setElevation(2.0f);
        // A null title leaves only the back arrow on the toolbar.
        getSupportActionBar().setTitle(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's back arrow finishes the activity, and the event still goes to the
        // superclass, whose result is returned.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != mOrderAdapter) {
            mOrderAdapter.stopListening();
        }
    }

    /**
     * Checking possible Bad Connectivity and show information about it
     */
    private void showSnackBarOnConnectionIssue() {
        // The indefinite snackbar stays on screen until a later start finds the network available
        // and dismisses it.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mSnackbar = Snackbar
                    .make(mOrderHistoryRV, "Your internet connection appears to be offline.", Snackbar.LENGTH_INDEFINITE);
            View sbView = mSnackbar.getView();
            sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.bootstrap_brand_warning));
            mSnackbar.show();
        } else {
            if (mSnackbar != null && mSnackbar.isShown()) {
                mSnackbar.dismiss();
            }
        }
    }

    /**
     * wraps the base context with ViewPump
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here, before any view is inflated, routes this activity's
        // inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
