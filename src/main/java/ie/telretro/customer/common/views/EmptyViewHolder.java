/*
 * Gives RecyclerView a holder for a row view, with no bound fields or data of its own.
 */
package ie.telretro.customer.common.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
