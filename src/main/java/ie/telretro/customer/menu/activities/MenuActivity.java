/*
 * Shows one merchant's menu, read as a MerchantMenu from the launching intent. It starts a
 * callable menu request through MenuViewModel and builds a MenuAdapter that listens to the menu
 * cells at the extra's path. Menu information for that path is joined with the selected shop's
 * opening hours and the merchant cell value. That joined value fills the header, the collapsing
 * toolbar title, the view-order button and a multiple-locations pop-up, and is handed to
 * OrderDetailsViewModel. A horizontal category strip and the menu list stay in step through a
 * scroll listener and scrollToCategory, which share the canScroll flag, while search text filters
 * the adapter. onStart rebuilds the adapter and observers, and onStop stops listening and clears
 * the view model's disposables.
 */
package ie.telretro.customer.menu.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter;
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.common.base.Strings;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.storage.StorageReference;

import ie.telretro.customer.R;
import ie.telretro.customer.activities.CommonActivity;
import ie.telretro.customer.common.FirebaseCellsUtil;
import ie.telretro.customer.common.FirebaseFunctionsUtil;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.common.LogEvent;
import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.groupordering.LocalConnectionCellStates;
import ie.telretro.customer.homefeed.models.MerchantCellValue;
import ie.telretro.customer.menu.Category;
import ie.telretro.customer.menu.MenuBottomDialog;
import ie.telretro.customer.menu.ScrollToCategoryListener;
import ie.telretro.customer.menu.SnappingLinearLayoutManager;
import ie.telretro.customer.menu.adapter.CategoriesAdapter;
import ie.telretro.customer.menu.adapter.MenuAdapter;
import ie.telretro.customer.menu.datatype.MenuInformation;
import ie.telretro.customer.menu.datatype.MenuItemValue;
import ie.telretro.customer.menu.datatype.MultipleStoreLocations;
import ie.telretro.customer.menu.datatype.ResponseBackPayload;
import ie.telretro.customer.menu.holders.MerchantMenuInformationCell;
import ie.telretro.customer.menu.viewmodel.MenuViewModel;
import ie.telretro.customer.notifications.BambooPopUp;
import ie.telretro.customer.notifications.ResponseOption;
import ie.telretro.customer.orderdetails.viewmodel.OrderDetailsViewModel;
import ie.telretro.customer.utils.FireDataUtil;
import ie.telretro.customer.utils.FireStorageUtil;
import ie.telretro.customer.utils.FontsUtil;
import ie.telretro.customer.utils.KillActivityUtil;
import ie.telretro.customer.utils.SeparatorDecoration;
import ie.telretro.customer.utils.SharedSettingsUtil;
import ie.telretro.customer.utils.Utils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the query listener so typing filters the menu. It also implements
 * ScrollToCategoryListener, since it passes itself to CategoriesAdapter so the menu can be
 * scrolled to a category.
 */
public class MenuActivity extends CommonActivity implements SearchView.OnQueryTextListener, ScrollToCategoryListener {

    /**
     * Intent extra key under which the caller puts the parcelable MerchantMenu; getMenuExtra reads
     * it back.
     */
    public static final String MENU_EXTRA = "menu_extra";
    private static final String TAG = MenuActivity.class.getSimpleName();
    /**
     * Mirrors the view model's menuItemValues: each emission clears this list and copies the new
     * items in, so after observeMenuInformation runs it holds the latest emission.
     */
    public List<MenuItemValue> menuItemValueArrayList = new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.merchant_menu_information)
    MerchantMenuInformationCell mMerchantInformation;
    @BindView(R.id.recyclerview_menu)
    ShimmerRecyclerView mMenuListRecyclerView;
    @BindView(R.id.iv_merchant_image)
    ImageView mMerchantImageView;
    @BindView(R.id.view_order_button)
    LinearLayout mViewOrderButton;
    @BindView(R.id.view_order_label)
    TextView mViewOrderLabel;
    @BindView(R.id.cart_toolbar_quantity_label)
    TextView mViewOrderQuantity;
    @BindView(R.id.listOfCategoriesRv)
    RecyclerView listOfCategories;
    /**
     * Null until the first onDisplayCells call, which creates it and adds the layout manager,
     * animator and divider only that first time.
     */
    private RecyclerView.LayoutManager mLayoutManager;
    private MenuAdapter mMenuAdapter;
    private KillActivityUtil mKillUtil;
    private MerchantMenu mMerchantMenu;
    /**
     * Shared by scrollToCategory and the scroll listener. It is false for the scroll a category
     * tap starts, so that scroll does not reselect a category. The next onScrolled call sets it
     * back to true.
     */
    private boolean canScroll = true;
    private SharedSettingsUtil mSharedSettingsUtil;
    private FirebaseFunctionsUtil mFFUtil;
    private BambooPopUp mBambooPopUp;
    /**
     * Holds only the latest listener added by detectScrollOnListOfMenu; onDestroy removes this
     * one.
     */
    private RecyclerView.OnScrollListener onScrollListener;
    private MenuViewModel mMenuViewModel;
    private OrderDetailsViewModel mOrderViewModel;
    // Opening hours and short address of the selected merchant
    String openingtime = null;
    String closingTime = null;
    String shortAddress = null;
    private MenuItem searchItem;
    private MerchantCellValue merchantCellValue;
    /**
     * Started in performMenuRequestOnCall and stopped in its completion listener whether the
     * request succeeded or failed.
     */
    private Trace mMenuTrace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);

        // Both view models are scoped to this activity, so they outlive configuration changes of
        // it.
        mMenuViewModel = ViewModelProviders.of(this).get(MenuViewModel.class);
        mOrderViewModel = ViewModelProviders.of(this).get(OrderDetailsViewModel.class);
        // Clears the shared state held by LocalConnectionCellStates before this menu is shown.
        LocalConnectionCellStates.shared.resetStates();
        mSharedSettingsUtil = new SharedSettingsUtil(this);
        mFFUtil = new FirebaseFunctionsUtil(this, getLifecycle());
        // The request needs both a menu id and a path. A missing extra, or either field empty,
        // shows an error pop-up instead. Its retry only re-requests when an extra was read.
        mMerchantMenu = getMenuExtra();
        if (mMerchantMenu != null) {
            if (!Strings.isNullOrEmpty(mMerchantMenu.getMenuId()) && !Strings.isNullOrEmpty(mMerchantMenu.getPath())) {
                performMenuRequestOnCall();
            } else {
                showMessage("Something went wrong", "Unknown error has occurred");
            }
        } else {
            showMessage("Something went wrong", "Unknown error has occurred");
        }
        // The toolbar, kill registration and invite dialog are set up whatever the outcome of the
        // checks above.
        setUpToolbar();
        onKillActivityIfNeeded();
        createFeedbackDialog();

        // Read once here and attached to each MenuInformation before it is displayed.
        merchantCellValue = FirebaseCellsUtil.getMerchantInfo();

        mMenuViewModel.menuItemValues.observe(this, new Observer<List<MenuItemValue>>() {
            @Override
            public void onChanged(final List<MenuItemValue> menuItemValues) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.merchant_menu_search, menu);
        searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Keeps the query field expanded once the action view opens rather than showing only an
        // icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        // Tapping the search item collapses the app bar, resets the search view and sets its hint.
        // Returning false leaves the item's default handling to run.
        searchItem.setOnMenuItemClickListener(item -> {
            appBarLayout.setExpanded(false);
            searchView.onActionViewCollapsed();
            searchView.setQueryHint(getString(R.string.search_menu_hint));
            return false;
        });
        // The close button collapses the search action view and expands the app bar again with
        // animation.
        closeButton.setOnClickListener(v -> {
            searchItem.collapseActionView();
            appBarLayout.setExpanded(true, true);

        });
        return true;
    }

    // Requests the menu and starts listening to its cells
    private void performMenuRequestOnCall() {
        // Each call creates a new trace and overwrites mMenuTrace; the completion listener stops
        // whichever trace is current.
        mMenuTrace = FirebasePerformance.getInstance().newTrace("loadMenu");
        mMenuTrace.start();
        // A FirebaseFunctionsException other than DEADLINE_EXCEEDED goes to handleError, and a
        // FirebaseNetworkException shows the connection error. A timeout or any other exception
        // type gets no message from this listener.
        mMenuViewModel.menuRequestOnCall(mMerchantMenu.getMenuId(), mMerchantMenu.isFromDeeplink(), this).addOnCompleteListener(task -> {
            if (!task.isSuccessful() && task.getException() != null) {
                Exception exception = task.getException();
                if (exception instanceof FirebaseFunctionsException && ((FirebaseFunctionsException) exception).getCode() != FirebaseFunctionsException.Code.DEADLINE_EXCEEDED) {
                    mFFUtil.handleError(exception);
                }
                if (exception instanceof FirebaseNetworkException) {
                    mFFUtil.showFunctionError(getString(R.string.network_connection_error_title), getString(R.string.network_connection_error_body_message));
                }
            }
            mMenuTrace.stop();
        });
        // Cell listening starts at once, without waiting for the request to complete.
        listenToMenuCells();
    }

    private void showMessage(String title, String body) {
        // The first callback hides this pop-up and retries the request, when there is a menu to
        // request. The second closes the activity.
        mBambooPopUp = new BambooPopUp(this, this.getLifecycle()).create(title, body, () -> {
            hideMessageIfNeeded();
            if (mMerchantMenu != null) {
                performMenuRequestOnCall();
            }
        }, this::finish);
        // Posted, as the pop-up shows only once the activity has started.
        getWindow().getDecorView().post(mBambooPopUp::show);
    }

    /**
     * Does nothing when no error pop-up has been created.
     */
    private void hideMessageIfNeeded() {
        if (mBambooPopUp != null) {
            mBambooPopUp.hide();
        }
    }

    /**
     * Shows at most once per menu id, and only when the title and description are both non-empty.
     * The pop-up's callback stores true under the menu id in shared settings. Any stored key for
     * that id, whatever its value, suppresses the pop-up later.
     */
    private void showMultipleLocationPopUpIfNeeded(MenuInformation menuInformationValue) {
        if (menuInformationValue != null && menuInformationValue.getMultipleLocations() != null) {
            MultipleStoreLocations multipleLocations = menuInformationValue.getMultipleLocations();
            if (!Strings.isNullOrEmpty(mMerchantMenu.getMenuId()) && !mSharedSettingsUtil.getAll().containsKey(mMerchantMenu.getMenuId())) {
                if (!mSharedSettingsUtil.getBoolean(mMerchantMenu.getMenuId(), false) && !Strings.isNullOrEmpty(multipleLocations.getTitle()) && !Strings.isNullOrEmpty(multipleLocations.getDescription())) {
                    BambooPopUp popup = new BambooPopUp(this, getLifecycle()).createMultipleStoreLocationPopUp(multipleLocations.getTitle(), multipleLocations.getDescription(), () -> {
                        mSharedSettingsUtil.putBoolean(mMerchantMenu.getMenuId(), true);
                    });
                    popup.show();
                }
            }
        }
    }

    private void observeMenuInformation() {
        // Keeps menuItemValueArrayList in step with the view model's items.
        mMenuViewModel.menuItemValues.observe(this, menuItemValueList -> {
            menuItemValueArrayList.clear();
            menuItemValueArrayList.addAll(menuItemValueList);
        });
        // Chained lookups: menu information for the path, then the shop taken from that path, then
        // display. Each new menu information emission starts another shop observation.
        if (mMerchantMenu != null && !Strings.isNullOrEmpty(mMerchantMenu.getPath())) {
            mMenuViewModel.getMerchantMenuInformation(mMerchantMenu.getPath()).observe(this, menuInformationValue -> {
                if (menuInformationValue != null) {
                    // Removes the "view/menu/<uid>/" prefix from the path to get the shop id. For
                    // example, "view/menu/u1/s9" becomes "s9". This calls getUid on the current
                    // user without a null check.
                    String shopId = mMerchantMenu.getPath().replace("view/menu/" + (FirebaseAuth.getInstance().getCurrentUser().getUid()) + "/", "");

                    mMenuViewModel.getSelectedMerchant(shopId).observe(this, shops -> {
                        boolean shown = false;
                        if (shops != null) {
                            if (shops.getOpeningHours().getPeriods() != null) {
                                // setInformation runs once for each period that dayCompare
                                // accepts. If none match, it runs once below without them.
                                for (int i = 0; i < shops.getOpeningHours().getPeriods().size(); i++) {

                                    // When more than one period matches, setInformation runs for
                                    // each in turn. The last match's times are the ones left on
                                    // screen.
                                    if (Utils.INSTANCE.dayCompare(shops.getOpeningHours().getPeriods().get(i).getOpen().getDay(), shops.getOpeningHours().getPeriods().get(i).getClose().getDay())) {
                                        openingtime = shops.getOpeningHours().getPeriods().get(i).getOpen().getTime();
                                        closingTime = shops.getOpeningHours().getPeriods().get(i).getClose().getTime();
                                        shortAddress = shops.getShortAddress();

                                        menuInformationValue.setMerchantCellValue(merchantCellValue);
                                        setInformation(menuInformationValue);
                                        // Hands the joined information to OrderDetailsViewModel.
                                        // setValue must run on the main thread, where these
                                        // LiveData observers are called.
                                        mOrderViewModel.menuInformationLiveData.setValue(menuInformationValue);
                                        shown = true;
                                    }

                                }
                            }
                        }
                        if (!shown) {
                            // When no shop comes back, or no period is today, the information is
                            // shown without that period's opening hours.
                            menuInformationValue.setMerchantCellValue(merchantCellValue);
                            setInformation(menuInformationValue);
                            mOrderViewModel.menuInformationLiveData.setValue(menuInformationValue);
                        }
                    }
                    );
                }
            });
        }

    }

    // Sets basic information among all types of merchants. Toolbar included
    private void setInformation(MenuInformation menuInformationValue) {
        // Swaps the shimmer for the real list; onDisplayCells attaches whichever adapter
        // listenToMenuCells built last.
        hideLoading();
        onDisplayCells();

        // Sets logo
        setMerchantImage(FireStorageUtil.getMerchantImageRef(menuInformationValue.getImageUrl()));
        // Uses the opening time, closing time and short address the caller set just before this
        // call.
        mMerchantInformation.setMerchantInfo(menuInformationValue, FirebaseAuth.getInstance().getCurrentUser(), openingtime, closingTime, shortAddress);

        // Each call adds another offset listener to the app bar, carrying this information's menu
        // name and availability text.
        setToolbarLayoutTitle(menuInformationValue.getMenuName().getText(), menuInformationValue.getAvailability().getText());
        setViewOrderButton(menuInformationValue);
        // Data has arrived, so any error pop-up from a failed earlier attempt is hidden.
        hideMessageIfNeeded();
        showMultipleLocationPopUpIfNeeded(menuInformationValue);

    }

    /**
     * While loading, the merchant header is removed from the layout and the list shows shimmer
     * rows. hideLoading reverses both.
     */
    private void showLoading() {
        mMerchantInformation.setVisibility(View.GONE);
        mMenuListRecyclerView.showShimmerAdapter();
    }

    private void hideLoading() {
        mMenuListRecyclerView.hideShimmerAdapter();
        mMerchantInformation.setVisibility(View.VISIBLE);
    }

    private void listenToMenuCells() {
        // Shimmer shows first, and only setInformation hides it again.
        showLoading();
        if (mMerchantMenu != null && !Strings.isNullOrEmpty(mMerchantMenu.getPath())) {
            // Builds a new adapter each time it is called. That happens in onCreate and again in
            // each onStart, and onDisplayCells attaches whichever one is current. The adapter it
            // replaces stops listening first.
            if (mMenuAdapter != null) {
                mMenuAdapter.stopListening();
            }
            // The adapter's options come from the view model for this path, and the adapter also
            // gets the view model itself.
            mMenuAdapter = new MenuAdapter(mMenuViewModel.getOptions(mMerchantMenu.getPath()), true, mMenuViewModel);
            mMenuAdapter.startListening();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        listenToMenuCells();
        // Runs after the adapter is built, because setInformation attaches mMenuAdapter when
        // information arrives.
        observeMenuInformation();
        // Relies on mMenuAdapter, which listenToMenuCells sets only when the path is non-empty.
        handleMenuCategories();
    }

    // Retrieves the list of categories and shows them above the menu
    private void handleMenuCategories() {
        // Each emission builds a new categories adapter and adds another scroll listener.
        // onDestroy removes only the last one. Without a path there is no adapter, and no categories.
        if (mMenuAdapter != null) {
            mMenuAdapter.getListOfCategories().observe(this, (List<Category> listOfCategories) -> {
                // The categories adapter is built first so the new scroll listener can update its
                // selection.
                detectScrollOnListOfMenu(listOfCategories, showListOfCategoriesHorizontally(listOfCategories));
            });
        }
    }

    // This logic is for syncing the menu category's list and the actual menu list context.
    private void detectScrollOnListOfMenu(List<Category> listOfCategories, CategoriesAdapter categoriesAdapter) {
        // Example: categories at positions 0, 5 and 12 of the menu list. When the first visible
        // menu row is 5, category index 1 is selected and the strip scrolls to it. A row such as 7
        // matches no category, so the previous selection stays.
        onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mMenuListRecyclerView.getLayoutManager() != null) {
                    int firstVisibleItem = ((LinearLayoutManager) mMenuListRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    for (int i = 0; i < listOfCategories.size(); i++) {
                        if (listOfCategories.get(i).getPosition() == firstVisibleItem && canScroll) {
                            categoriesAdapter.setSelectedPosition(i);
                            MenuActivity.this.listOfCategories.scrollToPosition(i);
                        }
                    }
                    // Rearms syncing after the single callback skipped for a category tap, so
                    // later user scrolls select categories again.
                    if (!canScroll) {
                        canScroll = true;
                    }
                }
            }
        };
        mMenuListRecyclerView.addOnScrollListener(onScrollListener);
    }

    // Showing list of categories if available
    private CategoriesAdapter showListOfCategoriesHorizontally(List<Category> listOfCategories) {
        // Replaces any earlier adapter on the strip and passes this activity as its
        // ScrollToCategoryListener.
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(listOfCategories, this);
        this.listOfCategories.setAdapter(categoriesAdapter);
        return categoriesAdapter;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Shows the social ordering description once when the menu was opened from a deeplink
        if (mMerchantMenu != null && mMerchantMenu.isFromDeeplink() && !Strings.isNullOrEmpty(mMerchantMenu.getSocialOrderingDescription())) {
            MenuBottomDialog menuBottomDialog = MenuBottomDialog.newInstance(mMerchantMenu.getSocialOrderingDescription());
            menuBottomDialog.show(getSupportFragmentManager(), "Dialog");
            // Clearing the description keeps the dialog from showing again on later resumes.
            mMerchantMenu.setSocialOrderingDescription(null);
        }
    }

    // Shows the response dialog for a group order invite
    private void createFeedbackDialog() {
        if (mMerchantMenu != null && mMerchantMenu.getGroupOrderInvite() != null) {
            // Choosing an option sends its key, with the inviter id, through the
            // respondToInvitation callable. It then clears the invite, so a second tap sends
            // nothing.
            MaterialSimpleListAdapter materialSimpleListAdapter = new MaterialSimpleListAdapter((dialog, index, item) -> {
                if (mMerchantMenu.getGroupOrderInvite() != null) {
                    ResponseBackPayload responseBackPayload = new ResponseBackPayload(mMerchantMenu.getGroupOrderInvite().getInviterUserId(), item.getTag().toString(), this);
                    FireDataUtil.getFunctions().getHttpsCallable("respondToInvitation").call(responseBackPayload.responseBackPayloadData());
                    mMerchantMenu.setGroupOrderInvite(null);
                }
                dialog.dismiss();
            });
            if (mMerchantMenu.getGroupOrderInvite().getOptions() != null) {
                // One row per response option, showing its text and tagged with its key. With no
                // options, the dialog shows only the title, description and close button.
                for (ResponseOption ro : mMerchantMenu.getGroupOrderInvite().getOptions()) {
                    materialSimpleListAdapter.add(
                            new MaterialSimpleListItem.Builder(this)
                                    .content(ro.getText())
                                    .tag(ro.getKey())
                                    .build());
                }
            }

            String title, description;
            title = mMerchantMenu.getGroupOrderInvite().getResponseMenuTitle() != null ? mMerchantMenu.getGroupOrderInvite().getResponseMenuTitle() : null;

            description = mMerchantMenu.getGroupOrderInvite().getResponseMenuDescription() != null ? mMerchantMenu.getGroupOrderInvite().getResponseMenuDescription() : null;
            // Title and description may be null and are passed to the builder as they are.
            new MaterialDialog.Builder(this)
                    .title(title)
                    .content(description)
                    .contentColor(getResources().getColor(R.color.secondaryNavy))
                    .negativeText(R.string.feedback_close_button)
                    .onNegative((dialog, which) -> {
                        // Closing clears the invite without sending any response.
                        mMerchantMenu.setGroupOrderInvite(null);
                        dialog.dismiss();
                    })
                    .negativeColor(getResources().getColor(R.color.material_red))
                    .adapter(materialSimpleListAdapter, null)
                    .show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mMenuViewModel != null) {
            // Clears the view model's subscriptions and stops the adapter; onStart builds a new
            // adapter and observers.
            mMenuViewModel.getCompositeDisposable().clear();
        }
        if (mMenuAdapter != null) {
            mMenuAdapter.stopListening();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the registerKilling call made in onKillActivityIfNeeded.
        if (mKillUtil != null) {
            mKillUtil.unRegisterKilling();
        }
        mMenuListRecyclerView.removeOnScrollListener(onScrollListener);
        super.onDestroy();
    }

    /**
     * Returns null when there is no intent or no MENU_EXTRA extra; onCreate treats that as an
     * error.
     */
    private MerchantMenu getMenuExtra() {
        if (getIntent() != null && getIntent().hasExtra(MENU_EXTRA)) {
            return getIntent().getParcelableExtra(MENU_EXTRA);
        }
        return null;
    }

    private void onDisplayCells() {
        // Called from each setInformation, so the adapter is set again every time information
        // arrives.
        mMenuListRecyclerView.setAdapter(mMenuAdapter);
        if (mLayoutManager == null) {
            mLayoutManager = new SnappingLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            mMenuListRecyclerView.setLayoutManager(mLayoutManager);
            mMenuListRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Adds a thin divider in the line divider colour between rows.
            SeparatorDecoration decoration = new SeparatorDecoration(this, getResources().getColor(R.color.line_divider_color), 1f);
            mMenuListRecyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * Example: a toolbar value with cart quantity "3" shows the button with the badge "3" and the
     * toolbar label. An empty quantity hides only the badge. Null information, or information
     * without a toolbar, hides the whole button.
     */
    public void setViewOrderButton(MenuInformation menuInformationValue) {
        if (menuInformationValue != null) {
            mViewOrderButton.setVisibility(View.VISIBLE);
            // Show button only if there's something to display, otherwise keep hidden
            if (menuInformationValue.getToolbar() != null) {
                if (!Strings.isNullOrEmpty(menuInformationValue.getToolbar().getValue().getCartQuantity())) {
                    mViewOrderQuantity.setVisibility(View.VISIBLE);
                    mViewOrderQuantity.setTypeface(FontsUtil.getTTNormsMedium(this));
                    mViewOrderQuantity.setText(menuInformationValue.getToolbar().getValue().getCartQuantity());
                } else {
                    mViewOrderQuantity.setVisibility(View.GONE);
                }
                mViewOrderLabel.setText(menuInformationValue.getToolbar().getValue().getLabel());
                mViewOrderLabel.setTypeface(FontsUtil.getTTNormsBold(this));
                // The click handler checks the toolbar again at click time and does nothing when
                // it has no interactions. Errors from performAction are ignored by the empty
                // callback.
                mViewOrderButton.setOnClickListener(v -> {
                    if (menuInformationValue.getToolbar() != null && menuInformationValue.getToolbar().getInteractions() != null) {
                        InteractionsUtil interactionsUtil = new InteractionsUtil(this);
                        interactionsUtil.performAction(InteractionType.ON_CLICK, menuInformationValue.getToolbar().getInteractions(), error -> {
                        });
                    }
                });
            } else {
                mViewOrderButton.setVisibility(View.GONE);
            }
        } else {
            mViewOrderButton.setVisibility(View.GONE);
        }
    }

    private void setMerchantImage(StorageReference merchantImageReference) {
        // Loads the Storage reference as a bitmap, fitted to the view, with the placeholder shown
        // while loading and on error.
        Glide.with(this).asBitmap().load(merchantImageReference).apply(new RequestOptions().error(R.drawable.placeholder).placeholder(R.drawable.placeholder).fitCenter()).into(mMerchantImageView);
    }

    private void setUpToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            // The title starts empty; setToolbarLayoutTitle sets titles on the collapsing layout
            // as the app bar moves.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
        }

    }

    // Method that converts the collapsable view into a normal toolbar
    private void setToolbarLayoutTitle(String menuName, String menuAvailability) {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            boolean isShow = true;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapsed when the scroll range plus offset is 0, for example a range of 300 at
                // offset -300. Then the menu name and category strip show, with a black back
                // arrow. Because isShow starts true, the first non-collapsed offset, and the first
                // after each collapse, runs the else branch once.
                if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle(menuName);
                    collapsingToolbarLayout.setCollapsedTitleTypeface(FontsUtil.getAvenirHeavy(MenuActivity.this));
                    collapsingToolbarLayout.setExpandedTitleColor(Color.BLACK);
                    listOfCategories.setVisibility(View.VISIBLE);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow_black);
                    isShow = true;
                } else if (isShow) {
                    if (!Strings.isNullOrEmpty(menuAvailability)) {
                        // Any non-empty availability other than "open", in any case, becomes the
                        // expanded title over a dimmed image on black. Alpha 100 is out of 255.
                        if (!menuAvailability.equalsIgnoreCase("open")) {
                            collapsingToolbarLayout.setTitle(menuAvailability);
                            collapsingToolbarLayout.setExpandedTitleColor(Color.WHITE);
                            collapsingToolbarLayout.setExpandedTitleTypeface(FontsUtil.getAvenirHeavy(getApplicationContext()));
                            mMerchantImageView.setImageAlpha(100);
                            mMerchantImageView.setBackgroundColor(getResources().getColor(android.R.color.black));
                        } else {
                            collapsingToolbarLayout.setTitle("  ");
                            // For an open menu the image shows at full alpha.
                            mMerchantImageView.setImageAlpha(255);
                        }
                    } else {
                        // With no availability text, an open search is also collapsed.
                        collapsingToolbarLayout.setTitle("  ");
                        if (searchItem != null) {
                            searchItem.collapseActionView();
                        }

                    }
                    isShow = false;
                    listOfCategories.setVisibility(View.GONE);
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_arrow);
                }
            }
        });
    }

    // Navigate Back from toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Logs the dismissal on Up, as onBackPressed does on Back.
                logDismissedMerchantMenu();
                // Respond to the action bar's Up/Home button
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                // Builds a fresh back stack when the parent is not in this task; otherwise clears
                // back to the existing parent.
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    // This activity is NOT part of this app's task, so create a new task
                    // when navigating up, with a synthesized back stack.
                    TaskStackBuilder.create(this)
                            // Add all of this activity's parents to the back stack
                            .addNextIntentWithParentStack(upIntent)
                            // Navigate up to the closest parent
                            .startActivities();
                } else {
                    // This activity is part of this app's task, so simply
                    // navigate up to the logical parent activity.
                    upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    NavUtils.navigateUpTo(this, upIntent);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void onKillActivityIfNeeded() {
        mKillUtil = new KillActivityUtil(this, InteractionsUtil.KILL_ACTIVITY);
        mKillUtil.registerKilling();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        logDismissedMerchantMenu();
    }

    private void logDismissedMerchantMenu() {
        // Posts LogEvent(true) on the default EventBus only when the menu was reached from
        // explore.
        if (mMerchantMenu != null && mMerchantMenu.isComingFromExplore()) {
            EventBus.getDefault().post(new LogEvent(true));
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing here; filtering already happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String searchText) {
        // Every keystroke filters the menu adapter, when there is one. It returns false so the
        // search view keeps its default handling.
        if (mMenuAdapter != null) {
            // The adapter's Filter runs the filtering for this text.
            mMenuAdapter.getFilter().filter(searchText);
        }
        return false;
    }

    // Scrolls to the selected category; canScroll keeps the scroll listener from changing the selected category meanwhile.
    @Override
    public void scrollToCategory(int position) {
        canScroll = false;
        // scrollToPositionWithOffset puts the category's first row near the top, offset by 20
        // pixels.
        if (mMenuListRecyclerView.getLayoutManager() != null) {
            ((LinearLayoutManager) mMenuListRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 20);
        }
    }
}
