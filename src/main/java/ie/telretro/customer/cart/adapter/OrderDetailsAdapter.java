/*
 * Shows order-detail rows from a Firebase-backed list by handing all cell work to
 * FirebaseCellsUtil. The row's type string picks the view type, that code picks the holder, and
 * the type string plus the row model fill it. The adapter keeps no state beyond what the
 * superclass holds.
 */
package ie.telretro.customer.cart.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;

public class OrderDetailsAdapter extends FirebaseRecyclerAdapter<EmptyContainer, RecyclerView.ViewHolder> {

  public OrderDetailsAdapter(@NonNull FirebaseRecyclerOptions<EmptyContainer> options) {
    super(options);
  }

  @Override
  protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                  int position,
                                  @NonNull EmptyContainer model) {
    // Passes the type of the row at this position along with the model the superclass supplies.
    FirebaseCellsUtil.onBindViewHolder(viewHolder, getItem(position).getType(), model);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    return FirebaseCellsUtil.onCreateViewHolder(viewGroup, viewType);
  }

  @Override
  public int getItemViewType(int position) {
    return FirebaseCellsUtil.getCellViewType(getItem(position).getType());
  }
}
