/*
 * Lists the options (Customiser) of one customisation section as radio buttons or checkboxes, and
 * keeps them in step with the matching CustomisationGroup, where a Customisation quantity above 0
 * means selected. Each tap is checked against the section's min and max. The section's satisfied
 * flag is updated, and the parent ModifierRecyclerViewAdapter row for that section, sectionIndex +
 * 1, is refreshed. The constructor also attaches a click handler to the parent's BambooButton.
 * That handler checks every section, then either adds the customised item to the cart through
 * MenuHelper or scrolls to the unsatisfied sections. Item quantity and note arrive through
 * MenuObserver callbacks registered with ModifierFooterViewHolder.
 */
package ie.telretro.customer.menu.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.MenuHelper;
import ie.telretro.customer.menu.MenuObserver;
import ie.telretro.customer.menu.activities.ItemDialogFragment;
import ie.telretro.customer.menu.datatype.Customisation;
import ie.telretro.customer.menu.datatype.CustomisationGroup;
import ie.telretro.customer.menu.datatype.CustomisedItem;
import ie.telretro.customer.menu.datatype.Customiser;
import ie.telretro.customer.menu.datatype.DestinationValue;
import ie.telretro.customer.menu.datatype.Modifier;
import ie.telretro.customer.menu.holders.BambooButton;
import ie.telretro.customer.menu.holders.CustomiserViewHolder;
import ie.telretro.customer.menu.holders.ModifierFooterViewHolder;
import ie.telretro.customer.utils.AnalyticsUtil;

import java.util.List;

public class CustomiserRecyclerViewAdapter extends RecyclerView.Adapter<CustomiserViewHolder> implements MenuObserver {
    private Context mContext;
    private ItemDialogFragment dialog;
    private List<Customiser> mCustomizers;
    private DestinationValue mModifier;
    private ModifierRecyclerViewAdapter mModifierAdapter;
    /**
     * Defaults to 1 until onQuantityChanged reports another value; it is sent as the cart
     * quantity.
     */
    private int mModifierQuantity = 1;
    private String mModifierNote;
    private int mSectionIndex;
    /**
     * Filled by isValid and read by the add-button handler, which scrolls to the first entry.
     */
    private List<Integer> sectionsIndexNotSatisfied = Lists.newArrayList();
    /**
     * False until the first failed add attempt. It switches the handler from a jump that refreshes
     * every unsatisfied section to a smooth scroll that refreshes only the first.
     */
    private boolean highLightMoreThanOneSection;
    private List<CustomisationGroup> customisationGroups = Lists.newArrayList();

    /**
     * setModifierAdapter must run first, because context, dialog, modifier and customisation
     * groups are all read through it. sectionIndex picks the same section in both the modifier's
     * customiser groups and the customisation groups.
     */
    CustomiserRecyclerViewAdapter(ModifierRecyclerViewAdapter modifierAdapter, int sectionIndex) {
        mSectionIndex = sectionIndex;
        setModifierAdapter(modifierAdapter);
        setContext(getModifierAdapter().getContext());
        setDialog(getModifierAdapter().getDialog());
        setModifier(getModifierAdapter().getModifier());
        setCustomizers(getModifier().getCustomiserGroups().get(sectionIndex).getCustomisers());
        setCustomisationGroups(getModifierAdapter().getCustomisationGroups());
        setOnClickBambooButton();
        ModifierFooterViewHolder.sRegisterMenuObserver(this);
    }

    @Override
    public int getItemCount() {
        return getCustomizers() != null ? getCustomizers().size() : 0;
    }

    @Override
    public CustomiserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_customiser_list, parent, false);
        return new CustomiserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomiserViewHolder holder, int position) {
        holder.setCustomiserName(getCustomizers().get(position).getTitle());
        holder.setUpCheckOrRadioButton(getCustomizers().get(position));

        // Example checkbox section with min 1, max 2 and two options already selected: tapping a
        // third option finds willSelect(false, 2, 1, 2) false, because 3 > 2 and 2 is not < 1, so
        // the row shakes instead.
        holder.itemView.setOnClickListener(view -> {
            int min = getModifier().getCustomiserGroups().get(mSectionIndex).getMin();
            int max = getModifier().getCustomiserGroups().get(mSectionIndex).getMax();
            boolean selected = isSelected(mSectionIndex, position);
            boolean radio = isRadio(mSectionIndex, position);
            int currentCount = getCurrentCount(mSectionIndex);

            if (!selected && willSelect(radio, currentCount, min, max)) {
                setSelected(mSectionIndex, radio, position);

                removeRedColorIfSatisfied(mSectionIndex, getCurrentCount(mSectionIndex), min, max);

                recordAnalyticsForItemCustomiserSelection(min, max, true, "Item_Customiser_Did_Select");
            } else if (selected && willUnSelected(radio)) {
                setUnSelected(mSectionIndex, radio, position);

                recordAnalyticsForItemCustomiserSelection(min, max, false, "Item_Customiser_Did_Unselect");

                // Still inside the bounds: the section is marked satisfied if it was not. Below
                // min: the flag is cleared so the next add attempt reports this section.
                if (isSatisfied(getCurrentCount(mSectionIndex), min, max)) {
                    removeRedColorIfSatisfied(mSectionIndex, getCurrentCount(mSectionIndex), min, max);
                } else {
                    getModifier().getCustomiserGroups().get(mSectionIndex).setSatisfied(false);
                }
            } else if (!radio) {
                // checkbox that can't change without leaving the min/max bounds
                holder.shakeCustomiserIfNeeded();
            }
        });

        // The widgets show the Customiser checked flag, which setSelected and setUnSelected keep
        // equal to the quantity state; the tag holds the row index.
        if (getCustomizers().get(position).getType().equalsIgnoreCase("radio")) {
            holder.getRadioButton().setChecked(getCustomizers().get(position).isChecked());
            holder.getRadioButton().setTag(position);
        }

        if (getCustomizers().get(position).getType().equalsIgnoreCase("checkbox")) {
            holder.getCheckBox().setChecked(getCustomizers().get(position).isChecked());
            holder.getCheckBox().setTag(position);
        }

        // The divider is hidden on the last row, so none is drawn below the final option.
        if (getItemCount() == 0) {
            holder.getDivider().setVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            holder.getDivider().setVisibility(View.GONE);
        } else {
            holder.getDivider().setVisibility(View.VISIBLE);
        }
    }

    private void recordAnalyticsForItemCustomiserSelection(int min, int max, boolean isSelected, String event) {
        AnalyticsUtil.log(getContext(), event,
                new Pair<>("modifier_group_id", getModifier().getCustomiserGroups().get(mSectionIndex).getId()),
                new Pair<>("modifier_group_name", getModifier().getCustomiserGroups().get(mSectionIndex).getTitle()),
                new Pair<>("min", min),
                new Pair<>("max", max),
                new Pair<>("selected", isSelected));
    }

    /**
     * This only acts when the section goes from unsatisfied to satisfied. In that case it
     * refreshes the parent row for the section, which sits one position after the section index.
     */
    private void removeRedColorIfSatisfied(int sectionIndex, int currentCount, int min, int max) {
        if (!getModifier().getCustomiserGroups().get(sectionIndex).isSatisfied()) {
            if (isSatisfied(currentCount, min, max)) {
                getModifier().getCustomiserGroups().get(sectionIndex).setSatisfied(true);
                mModifierAdapter.notifyItemChanged(sectionIndex + 1);
            }
        }

    }

    /**
     * Sections with min 0 never block. An unsatisfied section with min above 0 is recorded and
     * flagged with setAdd(true), presumably so the parent can render it as missing. Returns true
     * when nothing is recorded.
     */
    private boolean isValid() {
        sectionsIndexNotSatisfied.clear();
        for (int i = 0; i < getModifier().getCustomiserGroups().size(); i++) {
            if (!getModifier().getCustomiserGroups().get(i).isSatisfied() &&
                    getModifier().getCustomiserGroups().get(i).getMin() > 0) {
                if (!sectionsIndexNotSatisfied.contains(i)) {
                    sectionsIndexNotSatisfied.add(i);
                }
                getModifier().getCustomiserGroups().get(i).setAdd(true);
            } else {
                if (sectionsIndexNotSatisfied.contains(i) && !sectionsIndexNotSatisfied.isEmpty()) {
                    sectionsIndexNotSatisfied.remove(i);
                }
            }
        }

        return sectionsIndexNotSatisfied.isEmpty();
    }

    /**
     * Radios can't be cleared by tapping them again; only choosing another radio changes the
     * selection.
     */
    private boolean willUnSelected(boolean isRadio) {
        return !isRadio;
    }

    /**
     * Indexes beyond the known groups are ignored. For a radio, any customisation already above 0
     * is reset to 0, every checked radio Customiser is cleared and all rows rebind. Then the
     * tapped row gets quantity 1 and is checked.
     */
    private void setSelected(int sectionIndex, boolean isRadio, int rowIndex) {
        if (sectionIndex <= getCustomisationGroups().size() - 1) {
            CustomisationGroup group = getCustomisationGroups().get(sectionIndex);
            for (Customisation customisation : group.getCustomisations()) {
                if (isRadio) {
                    if (customisation.getQuantity() > 0) {
                        customisation.setQuantity(0);
                        getCustomizers().get(rowIndex).setChecked(false);

                        for (Customiser customiser : getCustomizers()) {
                            if (customiser.isChecked() && customiser.getType().equalsIgnoreCase("radio")) {
                                customiser.setChecked(false);
                            }
                        }

                        notifyDataSetChanged();
                    }
                }

                if (rowIndex <= group.getCustomisations().size() - 1) {
                    group.getCustomisations().get(rowIndex).setQuantity(1);
                    getCustomizers().get(rowIndex).setChecked(true);
                }
            }

            notifyItemChanged(rowIndex);
        }
    }

    /**
     * Sets the tapped row's quantity to 0 and unchecks its Customiser; an out-of-range section is
     * ignored.
     */
    private void setUnSelected(int sectionIndex, boolean isRadio, int rowIndex) {
        if (sectionIndex <= getCustomisationGroups().size() - 1) {
            CustomisationGroup group = getCustomisationGroups().get(sectionIndex);
            for (Customisation customisation : group.getCustomisations()) {
                if (isRadio && customisation.getQuantity() < 0) {
                    customisation.setQuantity(1);
                }

                if (rowIndex <= group.getCustomisations().size() - 1) {
                    group.getCustomisations().get(rowIndex).setQuantity(0);
                    getCustomizers().get(rowIndex).setChecked(false);
                }
            }

            notifyItemChanged(rowIndex);
        }
    }

    /**
     * Reads the quantity in the customisation group, not the Customiser checked flag. Out-of-range
     * section or row yields false.
     */
    private boolean isSelected(int sectionIndex, int rowIndex) {
        boolean selection = false;
        if (sectionIndex <= getCustomisationGroups().size() - 1) {
            CustomisationGroup group = getCustomisationGroups().get(sectionIndex);
            if (rowIndex <= group.getCustomisations().size() - 1) {
                selection = group.getCustomisations().get(rowIndex).getQuantity() > 0;
            }
        }

        return selection;
    }

    private boolean isRadio(int sectionIndex, int rowIndex) {
        return getModifier().getCustomiserGroups().get(sectionIndex)
                .getCustomisers()
                .get(rowIndex)
                .getType()
                .equalsIgnoreCase("radio");
    }

    /**
     * Counts customisations with quantity above 0; a missing section counts as 0.
     */
    private int getCurrentCount(int sectionIndex) {
        int currentCount = 0;
        if (sectionIndex <= getCustomisationGroups().size() - 1) {
            for (Customisation customisation : getCustomisationGroups().get(sectionIndex).getCustomisations()) {
                if (customisation.getQuantity() > 0) {
                    currentCount++;
                }
            }
        }
        return currentCount;
    }

    /**
     * Both bounds are inclusive. For example, with min 1 and max 3, counts 1, 2 and 3 pass and 0
     * or 4 fail.
     */
    private boolean isSatisfied(int count, int min, int max) {
        return count >= min && count <= max;
    }

    /**
     * A radio may always be selected. A checkbox may be selected if one more keeps the section
     * within bounds, or while the count is still below min. Example min 0, max 1, none selected:
     * isSatisfied(1, 0, 1) is true.
     */
    private boolean willSelect(boolean isRadio, int currentCount, int min, int max) {
        return isRadio || isSatisfied(currentCount + 1, min, max) || currentCount < min;
    }

    private void setOnClickBambooButton() {
        BambooButton bambooButton = getModifierAdapter().getBambooButton();
        // isValid runs on every click, so sectionsIndexNotSatisfied reflects the current satisfied
        // flags.
        bambooButton.setOnClickListener(view -> {
            if (isValid()) {
                bambooButton.startLoading();

                new MenuHelper(getDialog(), getContext(), bambooButton)
                        .addItemToCart(getModifier(), createCustomisedItem());

                // The observer is removed once the item is sent to the cart, so later footer
                // changes no longer reach this adapter.
                ModifierFooterViewHolder.unRegisterMenuObserver();

                AnalyticsUtil.log(getContext(), "Item_Customiser_Clicked_Add",
                        new Pair<>("id", getModifier().getId()),
                        new Pair<>("name", getModifier().getTitle().getText())
                );
            } else {
                if (!isHighLightMoreThanOneSection()) {

                    // Parent rows are offset by one from section indexes. The refresh of every
                    // unsatisfied section is posted 10 ms after the scroll request.
                    getModifierAdapter().getRecyclerView().getLayoutManager().scrollToPosition(sectionsIndexNotSatisfied.get(0) + 1);

                    getModifierAdapter().getRecyclerView().postDelayed(() -> {

                        for (int section : sectionsIndexNotSatisfied) {
                            getModifierAdapter().notifyItemChanged(section + 1);
                        }
                    }, 10L);

                    setHighLightMoreThanOneSection(true);
                } else {
                    // On later failures, only the first unsatisfied section is scrolled to and
                    // refreshed.
                    getModifierAdapter().getRecyclerView().smoothScrollToPosition(sectionsIndexNotSatisfied.get(0) + 1);

                    getModifierAdapter().getRecyclerView().postDelayed(() ->

                            getModifierAdapter().notifyItemChanged(sectionsIndexNotSatisfied.get(0) + 1), 10L);

                }
            }
        });
    }

    private CustomisedItem createCustomisedItem() {
        // A null or empty note is sent as null. Quantity is the last value from onQuantityChanged,
        // or 1 if none was received.
        return new CustomisedItem(getModifier().getId(), getCustomisationGroups(), mModifierQuantity, Strings.isNullOrEmpty(mModifierNote) ? null : mModifierNote);
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setDialog(ItemDialogFragment dialog) {
        this.dialog = dialog;
    }

    public ItemDialogFragment getDialog() {
        return dialog;
    }

    private List<Customiser> getCustomizers() {
        return mCustomizers;
    }

    private void setCustomizers(List<Customiser> customizers) {
        mCustomizers = customizers;
    }

    private List<CustomisationGroup> getCustomisationGroups() {
        return customisationGroups;
    }

    private void setCustomisationGroups(List<CustomisationGroup> customisationGroups) {
        this.customisationGroups = customisationGroups;
    }

    private DestinationValue getModifier() {
        return mModifier;
    }

    private void setModifier(DestinationValue modifier) {
        mModifier = modifier;
    }

    private ModifierRecyclerViewAdapter getModifierAdapter() {
        return mModifierAdapter;
    }

    private void setModifierAdapter(ModifierRecyclerViewAdapter modifierAdapter) {
        mModifierAdapter = modifierAdapter;
    }

    @Override
    public void onQuantityChanged(int quantity) {
        // Called through MenuObserver; the stored value is only read when the add button builds
        // the CustomisedItem.
        mModifierQuantity = quantity;
    }

    @Override
    public void onNoteChanged(String note) {
        // Stored as given; blank values are turned into null only in createCustomisedItem.
        mModifierNote = note;
    }

    public boolean isHighLightMoreThanOneSection() {
        return highLightMoreThanOneSection;
    }

    public void setHighLightMoreThanOneSection(boolean highLightMoreThanOneSection) {
        this.highLightMoreThanOneSection = highLightMoreThanOneSection;
    }
}
