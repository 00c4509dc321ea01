/*
 * Feeds Firebase query results, set up by the options passed in, into a RecyclerView whose row
 * layout depends on each item's type string. getItemViewType maps the type to a view type through
 * FirebaseCellsUtil, and onCreateViewHolder builds a holder for that view type. onBindViewHolder
 * then gives the holder, the type and the item to the same utility so it can fill the row.
 */
package ie.telretro.customer.orderhistory.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;

public class OrderHistoryAdapter extends FirebaseRecyclerAdapter<EmptyContainer, RecyclerView.ViewHolder> {


    public OrderHistoryAdapter(FirebaseRecyclerOptions<EmptyContainer> options) {
        super(options);

    }

    @Override
    protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, final EmptyContainer item) {
        // The type is read the same way as in getItemViewType, so the binding matches the holder
        // that was created for this row.
        final String type = getItem(position).getType();
        FirebaseCellsUtil.onBindViewHolder(holder, type, item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return FirebaseCellsUtil.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        final String type = getItem(position).getType();
        return FirebaseCellsUtil.getCellViewType(type);
    }

}
