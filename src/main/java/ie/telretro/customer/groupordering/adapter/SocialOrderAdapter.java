/*
 * FirebaseUI recycler adapter over EmptyContainer items that hands view-type choice, holder
 * creation and binding to FirebaseCellsUtil, all keyed by each item's type string.
 */
package ie.telretro.customer.groupordering.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;

public class SocialOrderAdapter extends FirebaseRecyclerAdapter<EmptyContainer, RecyclerView.ViewHolder> {


    public SocialOrderAdapter(@NonNull FirebaseRecyclerOptions<EmptyContainer> options) {
        super(options);

    }

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull EmptyContainer model) {
        // The item's type string picks which binder fills the holder with the model.
        FirebaseCellsUtil.onBindViewHolder(holder, getItem(position).getType(), model);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return FirebaseCellsUtil.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The int returned here is what onCreateViewHolder later receives as viewType, so both go
        // through the same type mapping.
        return FirebaseCellsUtil.getCellViewType(getItem(position).getType());
    }

}
