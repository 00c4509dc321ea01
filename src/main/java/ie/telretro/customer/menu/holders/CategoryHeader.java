/*
 * A RecyclerView row holder for a menu category heading that fills a name view and a description
 * view from a MenuCell's title and description. Text and colour strings arrive in pairs. The text
 * decides whether anything is applied, the colour is parsed only when the text is present, and
 * both views get the bold font. A null cell leaves the row exactly as an earlier bind left it.
 */
package ie.telretro.customer.menu.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.datatype.MenuCell;
import ie.telretro.customer.utils.FontsUtil;

public class CategoryHeader extends RecyclerView.ViewHolder {

    @BindView(R.id.category_name)
    TextView mCategoryName;
    @BindView(R.id.category_description)
    TextView mCategoryDescription;

    public CategoryHeader(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * getValue() and getTitle() must be non-null here, because they are read without checks. The
     * description view is hidden when the description object is null and also when its text is
     * empty, so it becomes visible again only when a later cell brings text.
     */
    public void setCategoryCellValues(@Nullable final MenuCell categoryCell) {
        if (categoryCell != null) {
            setCategoryName(categoryCell.getValue().getTitle().getText(),
                    categoryCell.getValue().getTitle().getColour());
            if (categoryCell.getValue().getDescription() != null) {
                setCategoryDescription(categoryCell.getValue().getDescription().getText(),
                        categoryCell.getValue().getDescription().getColour());
            } else {
                mCategoryDescription.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null or empty name changes nothing and keeps the text and colour from any earlier bind.
     * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
     * IllegalArgumentException for anything it cannot parse.
     */
    private void setCategoryName(@Nullable final String categoryName,
                                 @Nullable final String categoryNameTextColor) {
        if (!Strings.isNullOrEmpty(categoryName)) {
            mCategoryName.setText(categoryName);
            mCategoryName.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            if (!Strings.isNullOrEmpty(categoryNameTextColor))
                mCategoryName.setTextColor(Color.parseColor(categoryNameTextColor));
        }
    }

    /**
     * Text shows the description and empty text hides it. The colour is applied only when there is
     * text, and it follows the same parseColor rule as the name.
     */
    private void setCategoryDescription(@Nullable final String categoryDescription,
                                        @Nullable final String categoryDesTextColor) {
        if (!Strings.isNullOrEmpty(categoryDescription)) {
            mCategoryDescription.setVisibility(View.VISIBLE);
            mCategoryDescription.setText(categoryDescription);
            mCategoryDescription.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            if (!Strings.isNullOrEmpty(categoryDesTextColor))
                mCategoryDescription.setTextColor(Color.parseColor(categoryDesTextColor));
        } else {
            mCategoryDescription.setVisibility(View.GONE);
        }
    }

}
