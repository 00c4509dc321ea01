/*
 * Shows a restaurant menu as a RecyclerView of category headers and menu-item rows, fed by a
 * Firebase snapshot array but drawn from its own row list. Each change event from the snapshots
 * goes through onChildChanged to onChildUpdate, which edits that list, and a full copy of it kept
 * for filtering, at the event's index. After each data change, onDataChanged publishes the header
 * positions as categories and hands the menu items to the view model. A Filterable search narrows
 * the list to items whose title contains the query. While a search is active, each change first
 * restores every row, applies the change, then runs the search again.
 */
package ie.telretro.customer.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.common.ChangeEventType;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.ObservableSnapshotArray;
import com.google.common.base.Strings;
import com.google.firebase.database.DataSnapshot;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.adapter.holders.EmptyViewHolder;
import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.menu.Category;
import ie.telretro.customer.menu.datatype.MenuCell;
import ie.telretro.customer.menu.datatype.MenuItemValue;
import ie.telretro.customer.menu.holders.CategoryHeader;
import ie.telretro.customer.menu.holders.ItemCellHolder;
import ie.telretro.customer.menu.viewmodel.MenuViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MenuAdapter extends FirebaseRecyclerAdapter<EmptyContainer, RecyclerView.ViewHolder>
        implements Filterable {

    private static final String TAG = "MenuAdapter";
    /**
     * Created lazily by getFilter and reused for every search after that.
     */
    public CustomFilter mCustomFilter;

    private static final int TYPE_CATEGORY = 1;
    private static final int TYPE_MENU_ITEM = 2;
    private static final String MENU_ITEM = "menuItem";
    private static final String CATEGORY = "categoryHeader";

    /**
     * Holds each category header's title with its position in the row list, for observers that
     * jump to a category.
     */
    public MutableLiveData<List<Category>> listLiveData = new MutableLiveData<>();
    /**
     * The same snapshot array the base adapter listens to; the search scans it and change events
     * read their models from it.
     */
    private final ObservableSnapshotArray<EmptyContainer> mSnapshots;
    /**
     * Rows currently shown; every count, position and bind reads this list instead of the snapshot
     * array.
     */
    private List<EmptyContainer> list;
    /**
     * The full, unfiltered row list that an empty search restores; kept in step with the shown
     * list only when isFiltarable is true.
     */
    private List<EmptyContainer> backupList;
    private boolean isFiltarable;
    private MenuViewModel menuViewModel;
    /**
     * The search text of the filter last published; empty while the list shows every row.
     */
    private CharSequence searchText = "";

    public MenuAdapter(FirebaseRecyclerOptions<EmptyContainer> options, boolean isFiltarable, MenuViewModel menuViewModel) {
        super(options);

        mSnapshots = options.getSnapshots();
        list = new ArrayList<>();
        backupList = new ArrayList<>();
        this.isFiltarable = isFiltarable;
        this.menuViewModel = menuViewModel;
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();

        // Categories and items are only published once at least one row is shown, so an empty list
        // leaves the earlier values in place.
        if (getItemCount() > 0) {
            final List<Category> categories = getCategories();
            listLiveData.setValue(categories);
            menuViewModel.menuItemValues.setValue(getMenuItems());
        }
    }

    public LiveData<List<Category>> getListOfCategories() {
        return listLiveData;
    }

    /**
     * Each header's index in the shown list becomes its position, so rows [header, item, item,
     * header] give categories at 0 and 3; a filtered list yields positions in the filtered order.
     */
    private List<Category> getCategories() {
        final List<Category> list = new ArrayList<>();
        list.clear();

        for (int i = 0; i < this.list.size(); i++) {

            if (this.list.get(i).getType().equals(CATEGORY)) {
                final MenuCell cell = (MenuCell) this.list.get(i);
                list.add(new Category(cell.getValue().getTitle().getText(), i));
            }
        }
        return list;
    }

    /**
     * Keeps only menu-item rows, in shown order, unwrapped to their item values.
     */
    private List<MenuItemValue> getMenuItems() {
        final List<MenuItemValue> list = new ArrayList<>();
        list.clear();

        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).getType().equals(MENU_ITEM)) {
                list.add(((MenuCell)this.list.get(i)).getValue());
            }
        }
        return list;
    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull EmptyContainer model) {
        // The row type comes from the adapter's own list at this position, matching the type that
        // chose the holder in getItemViewType.
        final String type = getItem(position).getType();

        // Any exception thrown while casting or binding is caught here and does not propagate out
        // of the bind; a null or empty type leaves the holder unbound.
        try {
            if (!Strings.isNullOrEmpty(type)) {
                switch (type) {
                    case MENU_ITEM:
                        ((ItemCellHolder) holder).setCellValues((MenuCell) model);
                        break;
                    case CATEGORY:
                        ((CategoryHeader) holder).setCategoryCellValues((MenuCell) model);
                        break;
                    default:
                        final String msg = "onBindViewHolder doesn't know how to handle this type: " + type;
                        break;
                }
            }
        } catch (Exception e) {
            final String msg = "onBindViewHolder = " + e.getMessage();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty holder is the fallback for an unknown view type (-1) or for an inflation that
        // throws.
        RecyclerView.ViewHolder viewHolder = getEmptyViewHolder(parent);
        View view;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        try {
            switch (viewType) {
                case TYPE_CATEGORY:
                    view = inflater.inflate(R.layout.category_header_layout, parent, false);
                    viewHolder = new CategoryHeader(view);

                    break;
                case TYPE_MENU_ITEM:
                    view = inflater.inflate(R.layout.menu_item_cell, parent, false);
                    viewHolder = new ItemCellHolder(view);

                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            final String msg = "onCreateViewHolder = " + e.getMessage();
        }
        return viewHolder;
    }

    private RecyclerView.ViewHolder getEmptyViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_holder, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        final EmptyContainer emptyCell = getItem(position);
        return getViewType(emptyCell.getType());
    }

    /**
     * Maps the row's type string to the view type ints above; any other string gives -1, which
     * onCreateViewHolder answers with the empty holder.
     */
    private int getViewType(String type) {
        switch (type) {
            case MENU_ITEM:
                return TYPE_MENU_ITEM;
            case CATEGORY:
                return TYPE_CATEGORY;
            default:
                return -1;
        }
    }

    /**
     * Only menu-item rows can match, so headers drop out of search results. The title is
     * lowercased and trimmed, and the constraint must already be lowercased: a query of " Chips "
     * becomes "chips" and matches a title of "Curry Chips".
     */
    private boolean filterCondition(EmptyContainer object, String constraint) {
        return object.getType().equals(MENU_ITEM) && ((MenuCell) object).getValue().getTitle().getText().toLowerCase().trim().contains(constraint);
    }

    /**
     * Overridden so that the count follows the filtered row list rather than the snapshot array.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Reads from the shown list, so positions refer to filtered rows while a search is active.
     */
    public EmptyContainer getItem(int position) {
        return list.get(position);
    }

    @Override
    public Filter getFilter() {
        if (mCustomFilter == null) {
            mCustomFilter = new CustomFilter();
        }
        return mCustomFilter;
    }

    public class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Android's Filter runs this on a worker thread and hands the result to publishResults
            // on the main thread.
            final FilterResults results = new FilterResults();

            // An empty constraint restores the unfiltered items
            if (constraint.length() == 0) {
                results.values = backupList;
                results.count = backupList.size();
            } else {
                final List<EmptyContainer> filterList = new ArrayList<>();
                // Lowercased and trimmed to match how filterCondition prepares each title.
                final String filterPattern = constraint.toString().toLowerCase().trim();

                // Searches the live snapshot array rather than the shown list, so a narrower query
                // is not limited to the rows of the previous one.
                for (final EmptyContainer object : mSnapshots) {
                    if (filterCondition(object, filterPattern)) {
                        filterList.add(object);
                    }
                }

                results.values = filterList;
                results.count = filterList.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Recording the constraint here lets later change events know a search is active; an
            // empty constraint marks the list as unfiltered again.
            searchText = constraint;
            list.clear();
            list.addAll((Collection<? extends EmptyContainer>) results.values);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onChildChanged(@NonNull ChangeEventType type, @NonNull DataSnapshot snapshot, int newIndex, int oldIndex) {
        // A removal arrives after its snapshot left the array, so it carries no model; other
        // events whose index is past the snapshot array are dropped, since the model is read from
        // that array.
        if (type == ChangeEventType.REMOVED || newIndex < mSnapshots.size()) {
            onChildUpdate(type == ChangeEventType.REMOVED ? null : mSnapshots.get(newIndex), type, snapshot, newIndex, oldIndex);
        }
    }

    protected void onChildUpdate(@NonNull final EmptyContainer model, @NonNull final ChangeEventType type, @NonNull final DataSnapshot snapshot, int newIndex, int oldIndex) {
        // A filtered list does not hold rows at their snapshot indices, so every row comes back
        // before the change and the search runs again after it.
        final boolean filtered = searchText.length() > 0;
        if (filtered) {
            list.clear();
            list.addAll(backupList);
            notifyDataSetChanged();
        }
        switch (type) {
            case ADDED:
                addItem(model, newIndex);
                notifyItemInserted(newIndex);
                break;
            case CHANGED:
                addItem(snapshot.getKey(), model, newIndex);
                notifyItemChanged(newIndex);
                break;
            case REMOVED:
                removeItem(newIndex);
                notifyItemRemoved(newIndex);
                break;
            case MOVED:
                moveItem(snapshot.getKey(), model, newIndex, oldIndex);
                notifyItemMoved(oldIndex, newIndex);
                break;
            default:
                throw new IllegalStateException("Incomplete case statement");
        }
        if (filtered) {
            // The search runs again asynchronously, so the full list restored above stays on
            // screen until the new result is published.
            getFilter().filter(searchText);
        }
    }

    /**
     * The move only happens when the target index lies inside the shown list; the row is taken out
     * at its old index and inserted at the new one, and the backup list gets the same move when
     * filtering is enabled.
     */
    private void moveItem(String oldKey, EmptyContainer t, int newIndex, int oldIndex) {
        if (newIndex < list.size()) {
            list.remove(oldIndex);
            list.add(newIndex, t);

            if (isFiltarable) {
                backupList.remove(oldIndex);
                backupList.add(newIndex, t);
            }
        }
    }

    /**
     * Indices at or beyond the shown list's size are ignored.
     */
    private void removeItem(int positionIndex) {
        if (positionIndex < list.size()) {
            list.remove(positionIndex);

            if (isFiltarable) {
                backupList.remove(positionIndex);
            }
        }
    }

    /**
     * A change replaces the row in place, keeping its position; an index past the end of the shown
     * list is ignored.
     */
    private void addItem(String newKey, EmptyContainer t, int positionIndex) {
        if (positionIndex < list.size()) {
            list.remove(positionIndex);
            list.add(positionIndex, t);

            if (isFiltarable) {
                backupList.remove(positionIndex);
                backupList.add(positionIndex, t);
            }
        }
    }

    /**
     * Inserts at the snapshot index, so an item inserted in a category shows inside it.
     */
    private void addItem(EmptyContainer t, int positionIndex) {
        // The index is clamped so an insert past the end appends: with 3 shown rows, an insert at
        // index 5 lands at index 3.
        list.add(Math.min(positionIndex, list.size()), t);

        if (isFiltarable) {
            // The backup list takes the snapshot index without clamping.
            backupList.add(positionIndex, t);
        }
    }
}
