/*
 * Feeds a RecyclerView of home-feed cells from a Firebase snapshot array, but displays its own row
 * list, which getItemCount and getItem read instead of the snapshots. Database child events are
 * applied to that list at the snapshot index, and also to backupList when filtering is enabled.
 * While a search is active, events rerun the search instead. CustomFilter matches merchant names
 * against the snapshots and publishes the matches into list; an empty search restores backupList.
 * View types, holders and binding are delegated to FirebaseCellsUtil by each cell's type string,
 * and the first non-empty data change hides the shimmer loader and shows the search section.
 */
package ie.telretro.customer.homefeed.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.firebase.ui.common.ChangeEventType;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.ObservableSnapshotArray;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;
import ie.telretro.customer.homefeed.models.MerchantContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class HomeFeedAdapter extends FirebaseRecyclerAdapter<EmptyContainer, RecyclerView.ViewHolder> implements Filterable {

    /**
     * Shimmer placeholder list, hidden once a data change leaves at least one displayed row.
     */
    private ShimmerRecyclerView loaderIndicator;
    public CustomFilter mCustomFilter;
    private RelativeLayout searchSection;
    /**
     * Live snapshot array taken from the options; searches scan it, and child-event indexes refer
     * to its positions.
     */
    private final ObservableSnapshotArray<EmptyContainer> mSnapshots;
    /**
     * When false, backupList is never written, so an empty search publishes an empty list.
     */
    private boolean isFiltarable;
    /**
     * Rows actually displayed; count, item lookup and binding all index into this list, not the
     * snapshot array.
     */
    private List<EmptyContainer> list;
    /**
     * Unfiltered rows in snapshot order, kept in step with list only when filtering is enabled; an
     * empty search copies it back into list.
     */
    private List<EmptyContainer> backupList;
    /**
     * The search whose matches list holds, set when its result is published; empty while no search
     * is active.
     */
    private CharSequence searchText = "";


    /**
     * Both lists start empty, so rows appear only through child events delivered after the adapter
     * starts listening.
     */
    public HomeFeedAdapter(FirebaseRecyclerOptions<EmptyContainer> options, ShimmerRecyclerView loaderIndicator,boolean isFiltarable,RelativeLayout searchSection) {
        super(options);

        this.loaderIndicator = loaderIndicator;
        this.searchSection = searchSection;
        mSnapshots = options.getSnapshots();
        list = new ArrayList<>();
        backupList = new ArrayList<>();

        this.isFiltarable = isFiltarable;

    }


    @Override
    public int getItemViewType(int position) {
        // The same type string is looked up again by position in onBindViewHolder, so the holder
        // created for a row and the bind applied to it agree.
        return FirebaseCellsUtil.getCellViewType(getItem(position).getType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return FirebaseCellsUtil.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, EmptyContainer homeFeedCell) {
        FirebaseCellsUtil.onBindViewHolder(holder, getItem(position).getType(), homeFeedCell);
    }


    @Override
    public void onError(DatabaseError e) {
        String reason = "DatabaseError: " + e.getMessage();
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();
        // The count is the size of list, so a search with no matches keeps the loader showing; the
        // section is only ever made visible here, never hidden.
        if (getItemCount() > 0){
            loaderIndicator.hideShimmerAdapter();
            if(searchSection.getVisibility() == View.GONE) searchSection.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only "merchantOrdinary" cells can match. Their name text is lowercased, trimmed and tested
     * for containing the pattern, so "caf" matches " Café Rio". Every other type fails, so a
     * search hides it.
     */
    protected boolean filterCondition(EmptyContainer model, String filterPattern){
        if(model.getType().equals("merchantOrdinary")){
            return ((MerchantContainer) model).getValue().getName().getText().toLowerCase().trim().contains(filterPattern);
        }
        return false;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public EmptyContainer getItem(int position) {
        return list.get(position);
    }


    @Override
    public Filter getFilter() {
        // Created once and reused, so every search and rerun goes through the same filter
        // instance.
        if(mCustomFilter == null){
            mCustomFilter = new CustomFilter();
        }
        return mCustomFilter;
    }


    public class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();
            // Runs on the Filter's background thread. An empty search returns backupList itself;
            // publishResults copies it into list after clearing list.
            if (constraint.length() == 0) {
                filterResults.values = backupList;
                filterResults.count = backupList.size();
            } else {
                List<EmptyContainer> modified = new ArrayList<>();
                // Lowercased and trimmed to match filterCondition, e.g. "  Pizza " becomes
                // "pizza".
                String filterPattern = constraint.toString().toLowerCase().trim();

                // Scans mSnapshots rather than list, so each search covers every row, whatever an
                // earlier search showed.
                for (EmptyContainer model : mSnapshots) {
                    if (filterCondition(model, filterPattern)) modified.add(model);
                }
                filterResults.values = modified;
                filterResults.count = modified.size();
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread after performFiltering; replaces list wholesale, so later
            // child events run the search again instead of indexing into the filtered rows.
            searchText = constraint;
            list.clear();
            // Both branches of performFiltering store a List of EmptyContainer in values, which
            // this cast relies on.
            list.addAll((Collection<EmptyContainer>) results.values);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onChildChanged(ChangeEventType type, DataSnapshot snapshot, int newIndex, int oldIndex) {
        // While a search shows only its matches, snapshot indexes do not fit list: backupList is
        // refilled from the snapshot array and the search runs again. Otherwise a removal arrives
        // after its snapshot left the array, so it carries no model; other events whose index is
        // beyond the snapshot array are dropped, so mSnapshots.get cannot throw.
        if (searchText.length() > 0) {
            // backupList is refreshed from the snapshots so that clearing the search later
            // restores the current data.
            if (isFiltarable) {
                backupList.clear();
                backupList.addAll(mSnapshots);
            }
            getFilter().filter(searchText);
        } else if (type == ChangeEventType.REMOVED || newIndex < mSnapshots.size()) {
            onChildUpdate(type == ChangeEventType.REMOVED ? null : mSnapshots.get(newIndex), type, snapshot, newIndex, oldIndex);
        }
    }

    /**
     * Applies one event to list, then sends the matching fine-grained notification at the same
     * index, so RecyclerView animates the change; any other event type throws.
     */
    protected void onChildUpdate(EmptyContainer model, ChangeEventType type, DataSnapshot snapshot, int newIndex, int oldIndex) {
        switch (type) {
            case ADDED:
                addItem(model, newIndex);
                notifyItemInserted(newIndex);
                break;
            case CHANGED:
                addItem(snapshot.getKey(), model,newIndex);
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
    }

    /**
     * Skipped when newIndex is past the list. Otherwise the row is removed at oldIndex and
     * reinserted: [A,B,C] with old 0, new 2 gives [B,C] then [B,C,A].
     */
    private void moveItem(String key, EmptyContainer item, int newIndex, int oldIndex) {
        if (newIndex < list.size()) {
            list.remove(oldIndex);
            list.add(newIndex,item);
            if(isFiltarable){
                backupList.remove(oldIndex);
                backupList.add(newIndex,item);
            }
        }
    }

    /**
     * Indexes past the list are ignored; backupList is trimmed at the same index, since it mirrors
     * list row for row.
     */
    private void removeItem(int newIndex) {
        if (newIndex < list.size()) {
            list.remove(newIndex);
            if(isFiltarable){
                backupList.remove(newIndex);
            }
        }
    }

    /**
     * Replaces the row in place, keeping the size, for a CHANGED event; an out-of-range index
     * leaves both lists untouched.
     */
    private void addItem(String key, EmptyContainer item,int newIndex) {
        if (newIndex < list.size()) {
            list.remove(newIndex);
            list.add(newIndex,item);
            if(isFiltarable){
                backupList.remove(newIndex);
                backupList.add(newIndex,item);
            }
        }
    }


    /**
     * Inserts at the snapshot index, so a row the server inserts shows where it sorts.
     */
    private void addItem(EmptyContainer item, int newIndex) {
        // Clamped to the end of the list: with 3 rows and newIndex 5, the item is appended at
        // index 3.
        list.add(Math.min(newIndex, list.size()), item);
        if(isFiltarable){
            backupList.add(newIndex, item);
        }
    }
}
