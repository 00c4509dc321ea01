/*
 * Holds one category row for a RecyclerView. ButterKnife binds the name label, and the whole item
 * view serves as the card. The adapter sets the text and the selection state as rows are bound or
 * recycled.
 */
package ie.telretro.customer.menu;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;

public class CategoriesViewHolder extends RecyclerView.ViewHolder {

    View cardView;
    @BindView(R.id.category_name) TextView categoryName;

    public CategoriesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        cardView = itemView;
    }

    public void setCategoryName(String categoryNameText) {
        // Null or empty names clear the text, so a recycled row does not keep an older
        // category's name.
        if (!Strings.isNullOrEmpty(categoryNameText)) {
            categoryName.setText(categoryNameText);
        } else {
            categoryName.setText("");
        }
    }

    /**
     * Both states set both colours, so a recycled row never keeps the previous row's highlight.
     * The text colour is the same in both states.
     */
    public void selectedCategory(boolean isSelected) {
        if(isSelected) {
            changeCategoryColor("#FFEC2263", "#000000");
        } else {
            changeCategoryColor("#FFFFFF", "#000000");
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse. A null or
     * empty value skips the change entirely.
     */
    private void changeCategoryColor(String backgroundColor, String textColor) {
        if (!Strings.isNullOrEmpty(backgroundColor) && !Strings.isNullOrEmpty(textColor)) {
            cardView.setBackgroundColor(Color.parseColor(backgroundColor));
            categoryName.setTextColor(Color.parseColor(textColor));
        }
    }
}
