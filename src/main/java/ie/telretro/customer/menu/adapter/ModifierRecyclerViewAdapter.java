/*
 * Builds the scrolling body of the item customisation dialog: a header, one row per customiser
 * group, and a footer with quantity and note controls. An item whose customiser groups are null
 * gets three rows instead: header, an empty placeholder and footer. Binding that placeholder wires
 * the add-to-cart button to send the item straight to the cart. The footer reports quantity and
 * note changes back through the MenuObserver callbacks, which are stored here for that cart
 * request. Each group row gets its own nested customiser adapter, created on the first bind and
 * reused after that.
 */
package ie.telretro.customer.menu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.adapter.holders.EmptyViewHolder;
import ie.telretro.customer.menu.MenuHelper;
import ie.telretro.customer.menu.MenuObserver;
import ie.telretro.customer.menu.activities.ItemDialogFragment;
import ie.telretro.customer.menu.datatype.CustomisationGroup;
import ie.telretro.customer.menu.datatype.CustomisedItem;
import ie.telretro.customer.menu.datatype.DestinationValue;
import ie.telretro.customer.menu.datatype.Modifier;
import ie.telretro.customer.menu.holders.BambooButton;
import ie.telretro.customer.menu.holders.ModifierFooterViewHolder;
import ie.telretro.customer.menu.holders.ModifierHeaderViewHolder;
import ie.telretro.customer.menu.holders.ModifierViewHolder;

import java.util.List;

public class ModifierRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MenuObserver {

    private Context mContext;
    private DestinationValue mModifier;
    private BambooButton bambooButton;
    private RecyclerView recyclerView;
    /**
     * Last note reported by the footer; an empty or null note is sent to the cart as null.
     */
    private String mItemNote;
    private MenuHelper menuHelper;

    /**
     * One nested adapter slot per customiser group, indexed by group position; the slots start as
     * null and are filled on each group's first bind.
     */
    private List<CustomiserRecyclerViewAdapter> mAdapters = Lists.newArrayList();
    private List<CustomisationGroup> customisationGroups = Lists.newArrayList();
    /**
     * Defaults to one until the footer reports a different quantity.
     */
    private int mItemQuantity = 1;
    private ItemDialogFragment dialog;

    /**
     * These values double as positions: the header is always at position 0.
     */
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_FOOTER = 1;
    private final static int TYPE_ITEM = 2;
    private final static int UNKNOWN = -1;

    public ModifierRecyclerViewAdapter(ItemDialogFragment dialog, Context pContext, DestinationValue pModifiers, BambooButton mAddToCartButton, List<CustomisationGroup> customisationGroups) {
        mContext = pContext;
        mModifier = pModifiers;
        bambooButton = mAddToCartButton;
        this.customisationGroups = customisationGroups;
        this.dialog = dialog;

        // The null slots must exist before binding, because binding reads and sets mAdapters by
        // index.
        onInitialisedCustomiserGroupsAdapters();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView pRecyclerView) {
        recyclerView = pRecyclerView;
    }

    private void onInitialisedCustomiserGroupsAdapters() {
        if (isItemWithModifiers()) {
            for (int i = 0; i < mModifier.getCustomiserGroups().size(); i++) {
                mAdapters.add(null);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isItemWithModifiers()) {
            if (position == TYPE_HEADER) {
                return TYPE_HEADER;
            } else if (position == mModifier.getCustomiserGroups().size() + 1) {
                return TYPE_FOOTER;
            }
        } else {
            if (position == TYPE_HEADER) {
                return TYPE_HEADER;
            } else if (position == 2) {
                return TYPE_FOOTER;
            }
        }

        return isItemWithModifiers() ? TYPE_ITEM : UNKNOWN;
    }

    @Override
    public int getItemCount() {
        if (isItemWithModifiers()) {
            // One row per group plus the header and the footer.
            return mModifier.getCustomiserGroups().size() + 2;
        } else {
            return 3;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modifiers_groups, parent, false);
            return new ModifierViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.modifier_header_view, parent, false);
            return new ModifierHeaderViewHolder(view);
        } else if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_to_cart_increase_view, parent, false);
            return new ModifierFooterViewHolder(view);
        }

        // Any view type other than the three known ones, including UNKNOWN, gets the empty
        // placeholder holder.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_holder, parent, false);
            return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ModifierViewHolder) {
            setViewForItemsWithModifiers((ModifierViewHolder) holder, position);
        } else if (holder instanceof ModifierHeaderViewHolder) {
            ((ModifierHeaderViewHolder) holder).setCellValues(mModifier);
        } else if (holder instanceof ModifierFooterViewHolder) {
            ((ModifierFooterViewHolder) holder).setNoteVisibility(mModifier.getNote());
            ((ModifierFooterViewHolder) holder).registerMenuObserver(this);
        } else if (holder instanceof EmptyViewHolder) {
            // Binding the placeholder is what attaches the add-to-cart click for items without
            // groups.
            setViewForItemsWithoutModifiers();
        }
    }

    private void setViewForItemsWithModifiers(ModifierViewHolder holder, int position) {
        // Group rows start after the header, so position 1 shows group 0.
        final int index = position - 1;
        holder.setModifierTitle(mModifier.getCustomiserGroups().get(index).getTitle());
        holder.setDescription(mModifier.getCustomiserGroups().get(index).getDescription());
        holder.getRecyclerView().setHasFixedSize(true);

        // On a group's first bind its text is drawn black and its nested adapter is created and
        // stored for later binds.
        if (mAdapters.get(index) == null) {
            holder.getModifierTitle().setTextColor(getContext().getResources().getColor(R.color.black));
            holder.getModifierDescription().setTextColor(getContext().getResources().getColor(R.color.black));

            final CustomiserRecyclerViewAdapter adapter = new CustomiserRecyclerViewAdapter(getAdapter(), index);
            mAdapters.set(index, adapter);
        } else if (mAdapters.get(index) != null) {
            if (mModifier.getCustomiserGroups().get(index).isSatisfied()) {
                holder.getModifierTitle().setTextColor(getContext().getResources().getColor(R.color.black));
                holder.getModifierDescription().setTextColor(getContext().getResources().getColor(R.color.black));
            } else if (!mModifier.getCustomiserGroups().get(index).isSatisfied() && mModifier.getCustomiserGroups().get(index).isAdd()) {
                holder.getModifierTitle().setTextColor(getContext().getResources().getColor(R.color.material_red));
                holder.getModifierDescription().setTextColor(getContext().getResources().getColor(R.color.material_red));

                holder.shakeModifierTitleIfNeeded();
            }
        }

        // A fresh layout manager is set on each bind, and the stored adapter is attached again, so
        // a recycled holder shows the right group.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.getRecyclerView().setLayoutManager(layoutManager);
        holder.getRecyclerView().setAdapter(mAdapters.get(index));
    }

    private void setViewForItemsWithoutModifiers() {
        bambooButton.setOnClickListener(view -> {
            bambooButton.startLoading();
            // The cart entry carries no customisations (null), only the item id, the quantity and
            // the note, which is sent as null when empty.
            final CustomisedItem customisedItem = new CustomisedItem(mModifier.getId(), null, mItemQuantity, !Strings.isNullOrEmpty(mItemNote) ? mItemNote : null);
            menuHelper = new MenuHelper(dialog, mContext, bambooButton);
            menuHelper.addItemToCart(mModifier, customisedItem);
            // The footer's observer is unregistered once the cart request has been made.
            ModifierFooterViewHolder.unRegisterMenuObserver();
        });
    }

    private boolean isItemWithModifiers() {
        // A null group list, not an empty one, is what marks an item as having no modifiers; an
        // empty list gives just a header and a footer.
        return mModifier.getCustomiserGroups() != null;
    }

    public Context getContext() {
        return mContext;
    }

    public ItemDialogFragment getDialog() {
        return dialog;
    }

    /**
     * These package-private accessors expose the dialog's state to other classes in the same
     * package.
     */
    List<CustomisationGroup> getCustomisationGroups() {
        return customisationGroups;
    }

    DestinationValue getModifier() {
        return mModifier;
    }

    BambooButton getBambooButton() {
        return bambooButton;
    }

    @Override
    public void onQuantityChanged(int pQuantity) {
        mItemQuantity = pQuantity;
    }

    @Override
    public void onNoteChanged(String pNote) {
        mItemNote = pNote;
    }

    public ModifierRecyclerViewAdapter getAdapter() {
        return this;
    }
}
