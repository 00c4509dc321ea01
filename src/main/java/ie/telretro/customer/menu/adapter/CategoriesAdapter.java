/*
 * Renders category names as selectable rows and highlights only the row whose index equals
 * selectedPosition. Tapping a row passes that category's stored position to the
 * ScrollToCategoryListener, marks the row as selected and rebinds every row. Selection can also be
 * set from outside through setSelectedPosition.
 */
package ie.telretro.customer.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.CategoriesViewHolder;
import ie.telretro.customer.menu.Category;
import ie.telretro.customer.menu.ScrollToCategoryListener;

import java.util.List;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesViewHolder> {
    private List<Category> listOfCategories;
    private ScrollToCategoryListener scrollToCategoryListener;
    /**
     * -1 matches no adapter index, so no row is highlighted until the user taps a row or
     * setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CategoriesAdapter(List<Category> listOfCategories, ScrollToCategoryListener categoryListener) {
        this.listOfCategories = listOfCategories;
        scrollToCategoryListener = categoryListener;
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_categories_item, parent, false);

        return new CategoriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoriesViewHolder holder, int position) {
        holder.setCategoryName(listOfCategories.get(position).getName());

        setClickListenerOnCategory(holder, position);

        // Both the click handler and setSelectedPosition call notifyDataSetChanged, so every row
        // passes through here again. This clears the highlight on the previous row and sets it on
        // the new one.
        holder.selectedCategory(selectedPosition == position);
    }

    private void setClickListenerOnCategory(CategoriesViewHolder holder, int position) {
        holder.itemView.setOnClickListener(view -> {
            // The listener gets Category.getPosition(), not the adapter index; position is the
            // index captured when the row was bound.
            scrollToCategoryListener.scrollToCategory(listOfCategories.get(position).getPosition());
            selectedPosition = position;

            notifyDataSetChanged();
        });
    }

    /**
     * This replaces the selection without calling the listener, so the list does not scroll.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listOfCategories.size();
    }

}
