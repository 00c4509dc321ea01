/*
 * Shows a dialog fragment listing one menu item's customisation options for adding to the cart.
 * newInstance stores the item in the arguments, onCreate reads it back, and onCreateView binds the
 * views, sets up the close button and builds the options list from that item. The item must
 * therefore be read before the view is created, which the fragment lifecycle order ensures.
 * Closing through the toolbar clears the footer's menu observers, logs the dismissal and pops the
 * back stack.
 */
package ie.telretro.customer.menu.activities;

import android.app.DialogFragment;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.internal.Preconditions;
import com.google.common.collect.Lists;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.adapter.ModifierRecyclerViewAdapter;
import ie.telretro.customer.menu.datatype.Customisation;
import ie.telretro.customer.menu.datatype.CustomisationGroup;
import ie.telretro.customer.menu.datatype.Customiser;
import ie.telretro.customer.menu.datatype.DestinationValue;
import ie.telretro.customer.menu.datatype.Modifier;
import ie.telretro.customer.menu.holders.BambooButton;
import ie.telretro.customer.menu.holders.ModifierFooterViewHolder;
import ie.telretro.customer.utils.AnalyticsUtil;

import java.util.List;

/**
 * Dialog fragment showing the customisation options of a menu item
 */
public class ItemDialogFragment extends DialogFragment {

    /**
     * The extra key to pass menu item as bundle extra
     */
    private static final String ITEM_MODIFIER_EXTRA = "item";

    @BindView(R.id.items) RecyclerView mItemsRecyclerView;
    @BindView(R.id.add_to_cart_button) BambooButton mBambooButton;
    /**
     * The toolbar id comes from com.stripe.android.payments.R, not the app's own R class.
     */
    @BindView(com.stripe.android.payments.R.id.toolbar) Toolbar toolbar;

    /**
     * The item being customised, read from the arguments in onCreate. It may be null, which both
     * the group builder and the dismiss handler check.
     */
    private DestinationValue mCustomiser;

    /**
     * Create a new instance of the dialog
     * @param item the menu modifier
     */
    public static ItemDialogFragment newInstance(DestinationValue item) {
        ItemDialogFragment itemDialogFragment = new ItemDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(ITEM_MODIFIER_EXTRA, item);
        itemDialogFragment.setArguments(bundle);

        return itemDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is expected to be set here, so the fragment should be created through
        // newInstance.
        mCustomiser = getArguments().getParcelable(ITEM_MODIFIER_EXTRA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_item, container, false);

        ButterKnife.bind(this, view);

        initToolbar();

        setUpRecyclerView();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeps the soft keyboard hidden on the host activity's window when the dialog appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        toolbar.setNavigationOnClickListener(view -> onDismiss());
        toolbar.setElevation(0);
    }

    /**
     * Create the list of customisationGroups with the current selection of each customiser
     * @return list of customisationGroups
     */
    private List<CustomisationGroup> getCustomisationGroups() {
        List<CustomisationGroup> customisationGroups = Lists.newArrayList();
        if (mCustomiser != null && mCustomiser.getCustomiserGroups() != null) {
            for (Modifier modifier : mCustomiser.getCustomiserGroups()) {
                List<Customisation> customisations = Lists.newArrayList();
                // A null modifier, or one with no customisers list, adds no group. The result can
                // therefore have fewer groups than the item has modifiers.
                if (modifier != null && modifier.getCustomisers() != null) {
                    for (Customiser customiser : modifier.getCustomisers()) {
                        // Each customiser's checked flag becomes a count of 1 or 0. For example, a
                        // group with one checked and one unchecked customiser yields
                        // customisations (idA, 1) and (idB, 0).
                        Customisation customisation = new Customisation(customiser.getId(), customiser.isChecked() ? 1 : 0);
                        customisations.add(customisation);
                    }
                    CustomisationGroup customisationGroup = new CustomisationGroup(modifier.getId(), customisations);
                    customisationGroups.add(customisationGroup);
                }
            }
        }

        return Preconditions.checkNotNull(customisationGroups, "customisationGroups cannot be null!");
    }

    /**
     * Initialise the item options recycler view
     */
    private void setUpRecyclerView() {

        // The adapter receives this fragment, the add-to-cart button and the initial selection, so
        // the list must be built after ButterKnife has bound the button.
        ModifierRecyclerViewAdapter adapter = new ModifierRecyclerViewAdapter(this, getActivity(),
                mCustomiser, mBambooButton, getCustomisationGroups());
        adapter.setRecyclerView(mItemsRecyclerView);
        mItemsRecyclerView.setAdapter(adapter);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mItemsRecyclerView.setLayoutManager(llm);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        mItemsRecyclerView.setItemAnimator(itemAnimator);
    }

    private void onDismiss() {
        //unregister the menu observers
        ModifierFooterViewHolder.unRegisterMenuObserver();

        if (mCustomiser != null) {
            // Analytics are logged only when an item is present, with its id and title text.
            AnalyticsUtil.log(getActivity(), "Item_Customiser_Dismissed", new Pair<>("id", mCustomiser.getId()),
                    new Pair<>("name", mCustomiser.getTitle().getText()));
        }

        getFragmentManager().popBackStack();
    }
}
