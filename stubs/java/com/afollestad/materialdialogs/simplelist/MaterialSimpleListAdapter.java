// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:commons, not usable: needs
// android.support): the list adapter of a MaterialDialog; a tapped row is reported to the callback
// with the dialog showing the list.
package com.afollestad.materialdialogs.simplelist;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class MaterialSimpleListAdapter extends RecyclerView.Adapter<MaterialSimpleListAdapter.RowHolder> {

    public interface Callback {
        void onMaterialListItemSelected(MaterialDialog dialog, int index, MaterialSimpleListItem item);
    }

    private final Callback mCallback;
    private final List<MaterialSimpleListItem> mItems = new ArrayList<>();
    private MaterialDialog mDialog;

    public MaterialSimpleListAdapter(Callback callback) {
        mCallback = callback;
    }

    public void add(MaterialSimpleListItem item) {
        mItems.add(item);
        notifyItemInserted(mItems.size() - 1);
    }

    public void setDialog(MaterialDialog dialog) {
        mDialog = dialog;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare padded TextView with the item's text only, while the library's row
        // layout also shows the item's icon.
        TextView row = new TextView(parent.getContext());
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        MaterialSimpleListItem item = mItems.get(position);
        holder.text.setText(item.getContent());
        holder.text.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onMaterialListItemSelected(mDialog, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RowHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
