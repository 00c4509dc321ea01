/*
 * Ties a CartViewModel to the line list and the PlaceOrderButton. The view model supplies the
 * adapter's options and a LiveData of Information, and each Information update sets the blocking
 * overlay, the prep-time label and, unless a fill is running, the button's look and interactions.
 * The mFilling flag is the state shared by a tap on the button, the animationComplete observer
 * that calls placeOrder, and onInformation. Placing an order and deleting a line both hand
 * server-sent interactions to InteractionsUtil, whose failure callback shows a pop-up. Adapter
 * listening follows onStart and onStop, and a new intent swaps the adapter in between a stop and a
 * start.
 */
package ie.telretro.customer.cart.activities;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.CommonActivity;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.cart.CustomBottomSheetView;
import ie.telretro.customer.cart.PlaceOrderButton;
import ie.telretro.customer.cart.adapter.CartAdapter;
import ie.telretro.customer.cart.adapter.holders.CartItemViewHolder;
import ie.telretro.customer.cart.datatype.CartCell;
import ie.telretro.customer.cart.datatype.Information;
import ie.telretro.customer.cart.orderbutton.Value;
import ie.telretro.customer.cart.viewmodel.CartViewModel;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.databinding.ActivityCartBinding;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.phoneVerification.StartVerificationActivity;
import ie.telretro.customer.phoneVerification.models.VerifyPageDescription;
import ie.telretro.customer.utils.AnalyticsUtil;
import ie.telretro.customer.utils.KillActivityUtil;

/**
 * Cart of one menu, read from the "cartPath" extra: lists {cartPath}/cells, follows
 * {cartPath}/information for the order button, and places the order by running the order
 * button's interactions once the hold-to-order bar has filled. Anonymous users get the login sheet
 * instead of the order button.
 */
public class CartActivity extends CommonActivity implements CartAdapter.CartItemListener {

    /**
     * Read by loadCart; a null or empty value finishes the screen.
     */
    public static final String CART_PATH_EXTRA = "cartPath";

    @BindView(R.id.final_cart_line_items_list)
    RecyclerView mLineItemRecyclerView;
    @BindView(R.id.suggested_prep_duration)
    TextView mSuggestedPrepDuration;
    @BindView(R.id.googlePayButton)
    View googlePayButton;
    @BindView(R.id.activity_basket_root_relative_layout)
    RelativeLayout mRootView;
    @BindView(R.id.blocking_view)
    RelativeLayout mBlockingView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.progressDisabled)
    ProgressBar mProgressBarDissable;
    @BindView(R.id.text_view_button)
    TextView mTextButton;
    @BindView(R.id.button)
    FrameLayout button;
    @BindView(R.id.bottomSheetView)
    CustomBottomSheetView sheetView;
    @BindView(R.id.bambooButtonProgressBar)
    ProgressBar bambooProgress;
    @BindView(R.id.blockViewWithNoLoader)
    RelativeLayout mBlockView;

    private ActivityCartBinding binding;
    private CartViewModel mCartViewModel;
    private CartAdapter mCartAdapter;
    private PlaceOrderButton mPlaceOrderButton;
    private KillActivityUtil mKillUtil;
    /**
     * Latest non-null Information. It stays null until the first update, and until then order taps
     * and setUpOrderButton return without doing anything.
     */
    private Information mInformation;
    private String mCartPath;
    /**
     * Edit mode, which decides whether lines show their bin icon. It lives on the activity, so an
     * adapter built by onNewIntent starts in the same mode.
     */
    private boolean mCanShowBinIcon;
    /**
     * True while the hold-to-order bar fills; information updates then leave the button alone.
     */
    private boolean mFilling;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because ButterKnife looks up the
        // @BindView ids in this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cart);
        ButterKnife.bind(this);
        setUpToolbar();

        mCartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
        // Built after binding, since it takes the bound views; created any earlier, it would
        // receive nulls.
        mPlaceOrderButton = new PlaceOrderButton(this, mTextButton, mProgressBar, mProgressBarDissable, bambooProgress);
        mPlaceOrderButton.setOnClickListener(v -> onPlaceOrderClicked());
        // A completed fill places the order.
        mPlaceOrderButton.animationComplete.observe(this, complete -> {
            // The LiveData value may be null, so it is checked before it is unboxed.
            if (complete != null && complete) {
                placeOrder();
            }
        });
        binding.editMenu.setOnClickListener(v -> onEditClicked());
        // The sheet is refreshed by the user check in onResume when this screen comes back from
        // login.
        sheetView.setContinueBottonOnClick(v ->
                startActivityForResult(PreLoginActivity.newInstance(this), CustomBottomSheetView.LOGIN_FROM_CART_CODE));
        // Rows can only be swiped, and only left; see SwipeToDeleteCallback.
        new ItemTouchHelper(new SwipeToDeleteCallback()).attachToRecyclerView(mLineItemRecyclerView);
        mLineItemRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Placing an order opens its details with a kill broadcast, which closes this cart.
        mKillUtil = new KillActivityUtil(this, InteractionsUtil.KILL_ACTIVITY);
        mKillUtil.registerKilling();

        loadCart(getIntent());
        AnalyticsUtil.log(this, "Cart_Viewed");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Started SINGLE_TOP, so a cart destination for another path arrives here.
        setIntent(intent);
        // The old adapter stops before loadCart replaces it, and the new one starts afterwards.
        // Both steps are guarded, because loadCart can finish without building an adapter.
        if (mCartAdapter != null) {
            mCartAdapter.stopListening();
        }
        // Disposes every subscription in the view model's CompositeDisposable, so work for the
        // previous path ends.
        mCartViewModel.getCompositeDisposable().clear();
        loadCart(intent);
        if (mCartAdapter != null) {
            mCartAdapter.startListening();
        }
    }

    private void loadCart(Intent intent) {
        mCartPath = intent.getStringExtra(CART_PATH_EXTRA);
        // Both null and "" finish the screen; the early return leaves mCartAdapter as it was.
        if (Strings.isNullOrEmpty(mCartPath)) {
            finish();
            return;
        }
        mCartAdapter = new CartAdapter(mCartViewModel.getOptions(mCartPath), this, null);
        // Carries the current edit mode into the fresh adapter.
        mCartAdapter.setCanShowBinIcon(mCanShowBinIcon);
        mLineItemRecyclerView.setAdapter(mCartAdapter);
        // Observed with this activity as the owner, so updates arrive only while it is started and
        // stop at destroy.
        mCartViewModel.getInfo(mCartPath).observe(this, this::onInformation);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The adapter is null when loadCart finished because the path was missing.
        if (mCartAdapter != null) {
            mCartAdapter.startListening();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return, so the sheet goes away once the user has logged in.
        showLoginSheetIfNeeded();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mCartAdapter != null) {
            mCartAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the kill receiver registered in onCreate before the activity goes away.
        if (mKillUtil != null) {
            mKillUtil.unRegisterKilling();
        }
        super.onDestroy();
    }

    private void setUpToolbar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_black);
            // A null title leaves only the back arrow in the toolbar.
            getSupportActionBar().setTitle(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes this activity; it does not start any parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showLoginSheetIfNeeded() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // An anonymous Firebase user counts as logged out. The two branches swap which of the
        // login sheet and the bottom section is shown.
        if (user == null || user.isAnonymous()) {
            sheetView.createLoginView();
            binding.bottomSection.setVisibility(View.GONE);
        } else {
            sheetView.setVisibility(View.GONE);
            binding.bottomSection.setVisibility(View.VISIBLE);
        }
    }

    private void onEditClicked() {
        AnalyticsUtil.log(this, "Cart_Clicked_Edit");
        // Toggles edit mode: the first tap sets true, shows the bins and the "done" text, and a
        // second tap reverts both.
        mCanShowBinIcon = !mCanShowBinIcon;
        binding.editMenu.setText(mCanShowBinIcon ? R.string.cart_edit_done : R.string.cart_edit);
        mCartAdapter.setCanShowBinIcon(mCanShowBinIcon);
    }

    private void onInformation(Information information) {
        // A null update is ignored, so the previous Information stays in use.
        if (information == null) {
            return;
        }
        mInformation = information;
        mBlockingView.setVisibility(information.isLoading() ? View.VISIBLE : View.GONE);

        if (!Strings.isNullOrEmpty(information.getSuggestedPrepDuration())) {
            mSuggestedPrepDuration.setText(information.getSuggestedPrepDuration());
            mSuggestedPrepDuration.setVisibility(View.VISIBLE);
        } else {
            mSuggestedPrepDuration.setVisibility(View.GONE);
        }

        // There are three cases. Loading shows the loader. Loaded with no fill running unblocks
        // the list and rebuilds the button. Loaded during a fill leaves both alone, so the running
        // animation is not reset.
        if (information.isLoading()) {
            mPlaceOrderButton.showLoader();
        } else if (!mFilling) {
            mBlockView.setVisibility(View.GONE);
            mPlaceOrderButton.hideLoader();
            setUpOrderButton();
        }
    }

    /**
     * Shows the order button as the latest information describes it.
     */
    private void setUpOrderButton() {
        // Each link in the chain may be null; in that case the button keeps its current state.
        if (mInformation == null || mInformation.getOrderButton() == null || mInformation.getOrderButton().getValue() == null) {
            return;
        }
        Value value = mInformation.getOrderButton().getValue();
        // A missing title object gives a null title.
        String title = value.getTitle() != null ? value.getTitle().getText() : null;
        mPlaceOrderButton.setInteraction(mInformation.getOrderButton().getInteractions());
        if (!Strings.isNullOrEmpty(value.getBackgroundColour())) {
            // Color.parseColor accepts strings such as "#RRGGBB" and throws on a string it cannot
            // parse.
            button.setBackgroundColor(Color.parseColor(value.getBackgroundColour()));
        }
        if (value.isDisabled()) {
            mPlaceOrderButton.disable(title);
        } else {
            mPlaceOrderButton.onInitialised(title, value.getTapToCancelText(), value.getTapToCancelDuration(), false);
        }
    }

    /**
     * A tap starts the fill, a tap while filling cancels it. A button that needs a verified phone
     * opens phone verification instead.
     */
    private void onPlaceOrderClicked() {
        if (mInformation == null || mInformation.getOrderButton() == null || mInformation.getOrderButton().getValue() == null) {
            return;
        }
        Value value = mInformation.getOrderButton().getValue();
        // Taps on a disabled button do nothing.
        if (value.isDisabled()) {
            return;
        }
        // Phone verification comes before the fill: while it is needed, no fill starts and
        // mFilling stays as it is.
        if (value.isNeedsPhoneVerification()) {
            AnalyticsUtil.log(this, "Cart_Clicked_Verify_Phone");
            Intent intent = new Intent(this, StartVerificationActivity.class);
            intent.putExtra(StartVerificationActivity.DESCRIPTION_EXTRA, new VerifyPageDescription(value.getPhoneVerificationDescription()));
            intent.putExtra("menuId", mInformation.getMenuId());
            startActivity(intent);
            return;
        }
        // This acts as a toggle. A tap during a fill cancels it, resets the button and unblocks
        // the list; otherwise the tap starts a fill.
        if (mFilling) {
            AnalyticsUtil.log(this, "Cart_Clicked_Cancel");
            mFilling = false;
            mPlaceOrderButton.cancelAnimation();
            mPlaceOrderButton.reset();
            mBlockView.setVisibility(View.GONE);
        } else {
            AnalyticsUtil.log(this, "Cart_Clicked_Order");
            // The list is blocked while the bar fills, so the cart cannot change under the order.
            mBlockView.setVisibility(View.VISIBLE);
            mFilling = true;
            mPlaceOrderButton.start();
        }
    }

    /**
     * Runs the order button's interactions: the server-defined writes that create the order and
     * the destination that follows it.
     */
    private void placeOrder() {
        // Clearing the flag first lets later Information updates rebuild the button again.
        mFilling = false;
        mPlaceOrderButton.showLoader();
        // Only failure has a callback here. It unblocks the list, rebuilds the button from the
        // latest Information and shows the error.
        new InteractionsUtil(this).performAction(InteractionType.ON_CLICK, mPlaceOrderButton.getInteraction(), error -> {
            mBlockView.setVisibility(View.GONE);
            mPlaceOrderButton.hideLoader();
            setUpOrderButton();
            showError(error);
        });
    }

    @Override
    public void onDeleteCartItem(CartCell cell) {
        AnalyticsUtil.log(this, "Click_Item_Cart_Deleted");
        deleteCartItem(cell);
    }

    /**
     * Deleting a line runs the cell's swipe-left interactions, the writes that take the line out of
     * the cart.
     */
    private void deleteCartItem(CartCell cell) {
        if (cell != null) {
            // Failures go to showError. A null cell does nothing.
            new InteractionsUtil(this).performAction(InteractionType.ON_SWIPE_LEFT, cell.getInteractions(), this::showError);
        }
    }

    private void showError(String error) {
        // A null or empty error falls back to the generic description string.
        new BambooPopUp(this, getLifecycle()).create(getString(R.string.bamboo_pop_up_something_wrong_title),
                Strings.isNullOrEmpty(error) ? getString(R.string.bamboo_pop_up_something_wrong_description) : error).show();
    }

    /**
     * Deletable lines slide their foreground left over the background layer; a full swipe deletes.
     */
    private class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

        SwipeToDeleteCallback() {
            // No drag directions; left is the only swipe direction.
            super(0, ItemTouchHelper.LEFT);
        }

        @Override
        public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Any other row returns 0, so it cannot be swiped at all.
            if (viewHolder instanceof CartItemViewHolder && ((CartItemViewHolder) viewHolder).isDeletable()) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }
            return 0;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Returning false means a drag never reorders lines.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            AnalyticsUtil.log(CartActivity.this, "Swipe_Item_Cart_Deleted");
            // getSwipeDirs lets only deletable CartItemViewHolder rows swipe, so the cast holds
            // for any row that reaches here.
            deleteCartItem(((CartItemViewHolder) viewHolder).getCartItemCell());
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only the foreground view is translated by dX, so the background layer stays in place
            // and is uncovered as the row slides.
            getDefaultUIUtil().onDraw(c, recyclerView, ((CartItemViewHolder) viewHolder).getViewForeground(), dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // Resets the foreground's translation once the swipe ends or is cancelled.
            getDefaultUIUtil().clearView(((CartItemViewHolder) viewHolder).getViewForeground());
        }
    }
}
