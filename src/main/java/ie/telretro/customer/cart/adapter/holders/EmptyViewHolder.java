/*
 * Holds a placeholder row with no bound fields. The constructor only calls ButterKnife.bind and
 * sets both padding arguments to CellsUtil to zero.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ie.telretro.customer.utils.CellsUtil;

public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        CellsUtil.setCellPadding(0,0, itemView);
    }
}
