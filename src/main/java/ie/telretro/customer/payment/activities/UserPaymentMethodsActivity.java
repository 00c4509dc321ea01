package ie.telretro.customer.payment.activities;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.common.base.Strings;
import com.google.firebase.auth.FirebaseUser;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.CommonActivity;
import ie.telretro.customer.common.FirebaseFunctionsUtil;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.payment.adapter.RowProperties;
import ie.telretro.customer.payment.adapter.UserPaymentMethodsAdapter;
import ie.telretro.customer.payment.datatype.PaymentMethod;
import ie.telretro.customer.payment.holders.UserPaymentMethodsHolder;
import ie.telretro.customer.payment.viewmodel.PMViewModel;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.FireDataUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's saved cards from users/{uid}/paymentMethods. Opened from the account, a tap makes a
 * card the default; opened from a cart (extra "menuId"), a tap chooses the card for that cart and
 * goes back. A swipe deletes a card after confirmation.
 */
public class UserPaymentMethodsActivity extends CommonActivity {

    public static final String MENU_ID_EXTRA = "menuId";

    private PMViewModel mViewModel;
    private UserPaymentMethodsAdapter mAdapter;
    private FirebaseFunctionsUtil mFFUtil;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private String mMenuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_payment_methods);
        setUpToolbar();
        mFFUtil = new FirebaseFunctionsUtil(this, getLifecycle());
        mMenuId = getIntent().getStringExtra(MENU_ID_EXTRA);

        RecyclerView list = findViewById(R.id.payment_methods_list);
        LinearLayout emptyMessage = findViewById(R.id.payment_methods_empty);
        ProgressBar progress = findViewById(R.id.payment_methods_progress);
        list.setLayoutManager(new LinearLayoutManager(this));

        mViewModel = ViewModelProviders.of(this).get(PMViewModel.class);
        FirebaseUser user = FireDataUtil.getCurrentUser();
        mViewModel.onInitialised(user != null ? user.getUid() : null);
        // The options carry this activity as lifecycle owner, so the adapter listens while started.
        FirebaseRecyclerOptions<PaymentMethod> options = mViewModel.getQuery(this);
        if (options != null) {
            mAdapter = new UserPaymentMethodsAdapter(options, emptyMessage, progress, mMenuId);
            list.setAdapter(mAdapter);
            mDisposable.add(mAdapter.paymentMethodRowProperties().subscribe(this::onRowClicked));
            new ItemTouchHelper(new SwipeToDeleteCallback()).attachToRecyclerView(list);
        } else {
            progress.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.add_payment_method).setOnClickListener(v -> {
            AnalyticsUtil.log(this, "Payment_Methods_Clicked_Add");
            Intent intent = new Intent(this, AddNewCardActivity.class);
            if (!Strings.isNullOrEmpty(mMenuId)) {
                intent.putExtra(MENU_ID_EXTRA, mMenuId);
            }
            startActivity(intent);
        });
        AnalyticsUtil.log(this, "Payment_Methods_Viewed");
    }

    @Override
    protected void onDestroy() {
        mDisposable.clear();
        super.onDestroy();
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_black);
            getSupportActionBar().setTitle(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtil.log(this, "Payment_Methods_Dismissed");
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void onRowClicked(RowProperties row) {
        if (Strings.isNullOrEmpty(row.getMenuId())) {
            if (!row.isDefault()) {
                AnalyticsUtil.log(this, "Payment_Methods_Clicked_Make_Default");
                mViewModel.setDefaultPaymentMethodOnCall(row.getToken()).addOnCompleteListener(this, task -> {
                    if (!task.isSuccessful()) {
                        // Rebinding clears the row's spinner, which otherwise goes only when the
                        // new default arrives from the database.
                        mAdapter.notifyDataSetChanged();
                        mFFUtil.handleError(task.getException());
                    }
                });
            }
        } else {
            AnalyticsUtil.log(this, "Payment_Method_Selected");
            mViewModel.setCartPaymentMethodOnCall(row.getToken(), row.getMenuId()).addOnCompleteListener(this, task -> {
                if (task.isSuccessful()) {
                    finish();
                } else {
                    mFFUtil.handleError(task.getException());
                }
            });
        }
    }

    private void confirmDelete(UserPaymentMethodsHolder holder) {
        new BambooPopUp(this, getLifecycle()).createPopUpDeleteCard(getString(R.string.delete_card_title),
                getString(R.string.delete_card_description),
                // Cancelling slides the row back.
                () -> mAdapter.notifyItemChanged(holder.getAdapterPosition()),
                () -> {
                    AnalyticsUtil.log(this, "Payment_Methods_Clicked_Delete");
                    mViewModel.deletePaymentMethodOnCall(holder.getCardToken().get()).addOnCompleteListener(this, task -> {
                        if (!task.isSuccessful()) {
                            mAdapter.notifyDataSetChanged();
                            mFFUtil.handleError(task.getException());
                        }
                    });
                }).show();
    }

    /**
     * A swipe left slides the row's foreground off and asks whether to delete the card.
     */
    private class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

        SwipeToDeleteCallback() {
            super(0, ItemTouchHelper.LEFT);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            AnalyticsUtil.log(UserPaymentMethodsActivity.this, "Payment_Method_Swiped");
            confirmDelete((UserPaymentMethodsHolder) viewHolder);
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            getDefaultUIUtil().onDraw(c, recyclerView, ((UserPaymentMethodsHolder) viewHolder).getViewForeground(), dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            getDefaultUIUtil().clearView(((UserPaymentMethodsHolder) viewHolder).getViewForeground());
        }
    }
}
