/*
 * A row holder for a menu item that fills the name, description, price and tag from a MenuCell and
 * handles a click on the whole row. setCellValues is the entry point and calls one private setter
 * for each field. Each setter does nothing for null or empty text and parses a colour only when
 * one is given. The description and tag are hidden when their object is null, and the tag also
 * when its text is empty. A click runs the cell's ON_CLICK interactions, if there are any, and
 * then hides the soft keyboard.
 */
package ie.telretro.customer.menu.holders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;

import ie.telretro.customer.R;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.menu.datatype.MenuCell;
import ie.telretro.customer.utils.FontsUtil;
import ie.telretro.customer.utils.Utils;

public class ItemCellHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_name)
    TextView mItemName;
    @BindView(R.id.item_description)
    TextView mItemDescription;
    @BindView(R.id.item_price)
    TextView mItemPrice;
    @BindView(R.id.tag)
    TextView mTag;
    public ItemCellHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The title and price objects are read without a null check, so a cell must carry both; the
     * description and tag may be null. A null cell leaves every view and the click handling as
     * they were.
     */
    public void setCellValues(@Nullable final MenuCell cell) {
        if (cell != null) {
            setItemName(cell.getValue().getTitle().getText(),
                    cell.getValue().getTitle().getColour());
            if (cell.getValue().getDescription() != null) {
                setItemDescription(cell.getValue().getDescription().getText(),
                        cell.getValue().getDescription().getColour()
                );
            } else {
                mItemDescription.setVisibility(View.GONE);
            }
            setItemPrice(cell.getValue().getPrice().getText(),
                    cell.getValue().getPrice().getColour()
            );
            // With no tag object the tag is hidden, as setTag does for an empty tag text.
            if(cell.getValue().getTag() != null){
                setTag(cell.getValue().getTag().getText(),
                        cell.getValue().getTag().getColour()
                );
            } else {
                mTag.setVisibility(View.GONE);
            }
            setOnClickItem(cell);
        }
    }

    private void setItemName(@Nullable final String itemName,
                             @Nullable final String itemNameTextColor) {
        if (!Strings.isNullOrEmpty(itemName)) {
            mItemName.setText(itemName);
            mItemName.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            if (!Strings.isNullOrEmpty(itemNameTextColor))
                mItemName.setTextColor(Color.parseColor(itemNameTextColor));
        }
    }

    /**
     * Unlike the name and price, this uses the regular font. Empty text leaves the visibility as
     * it was, so a description hidden by an earlier bind stays hidden.
     */
    private void setItemDescription(@Nullable final String itemDescription,
                                    @Nullable final String descriptionColor){
        if (!Strings.isNullOrEmpty(itemDescription)) {
            mItemDescription.setVisibility(View.VISIBLE);
            mItemDescription.setText(itemDescription);
            mItemDescription.setTypeface(FontsUtil.getTTNormsRegular(itemView.getContext()));
            if (!Strings.isNullOrEmpty(descriptionColor))
                mItemDescription.setTextColor(Color.parseColor(descriptionColor));
        }
    }

    /**
     * Same rules as setItemName: a null or empty price changes nothing, and a given colour goes
     * through Color.parseColor, which throws on a malformed value.
     */
    private void setItemPrice(@Nullable final String itemPrice,
                              @Nullable final String itemPriceTextColor) {
        if (!Strings.isNullOrEmpty(itemPrice)) {
            mItemPrice.setText(itemPrice);
            mItemPrice.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            if (!Strings.isNullOrEmpty(itemPriceTextColor))
                mItemPrice.setTextColor(Color.parseColor(itemPriceTextColor));
        }
    }

    /**
     * Shows the tag with its digit run replaced by the value of getPoints. String.replace swaps
     * every occurrence of that digit text, not just the first; a tag without digits stays as it is.
     */
    private void setTag(@Nullable String tag,
                        @Nullable final String tagColor) {
        if (!Strings.isNullOrEmpty(tag)) {
            mTag.setVisibility(View.VISIBLE);
            // Both Utils calls read the original tag, because tag is reassigned only on the next
            // line.
            String pts = String.valueOf(Utils.INSTANCE.getPoints(tag));
            if (!Utils.INSTANCE.getDigitsFromString(tag).isEmpty())
                tag = tag.replace(Utils.INSTANCE.getDigitsFromString(tag), pts);
            mTag.setText(tag);
            mTag.setTypeface(FontsUtil.getTTNormsMedium(itemView.getContext()));
            if (!Strings.isNullOrEmpty(tagColor))
                mTag.setTextColor(Color.parseColor(tagColor));
        }else{
            mTag.setVisibility(View.GONE);
        }
    }

    /**
     * The lambda captures the cell from this bind, so a click acts on that cell's interactions.
     * The keyboard is hidden with the row's window token whether or not there were interactions;
     * flag 0 puts no condition on hiding it.
     */
    private void setOnClickItem(MenuCell cell){
        RxView.clicks(itemView).subscribe(click -> {
            if (cell.getInteractions() != null) {
                new InteractionsUtil(itemView.getContext())
                        .performAction(InteractionType.ON_CLICK, cell.getInteractions(),
                                throwable -> {
                                    // errors are ignored
                                });
            }
            // getSystemService may return null, hence the check before hiding the keyboard.
            InputMethodManager inputManager = (InputMethodManager)
                    itemView.getContext().
                            getSystemService(Context.
                                    INPUT_METHOD_SERVICE);
            if (inputManager != null) {
            inputManager.
                    hideSoftInputFromWindow(itemView.
                                    getWindowToken(),
                            0);
            }
        });
    }

    public static final String ITEM_MODIFIER_EXTRA = "item";
}
