/*
 * Fills one discount row of a cart list from a CartCell. The constructor binds the two text views
 * through ButterKnife and sets the cell padding. setDiscountCellValues then copies the cell's
 * title, amount and background colour onto the row. The title and amount are each applied only
 * when present, while the background step runs whenever the cell and its value exist. Each setter
 * catches and logs its own exception under TAG, so a bad colour string for one part leaves the
 * other parts applied.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.datatype.CartCell;
import ie.telretro.customer.utils.CellsUtil;
import ie.telretro.customer.utils.FontsUtil;

public class CartDiscountViewHolder extends RecyclerView.ViewHolder {

    private final String TAG = "CART_DISCOUNT_HOLDER";

    @BindView(R.id.discount_item_label)
    TextView mLabel;

    @BindView(R.id.discount_item_sub_label)
    TextView mSubLabel;

    public CartDiscountViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        CellsUtil.setCellPadding(14,14, itemView);
    }

    /**
     * Does nothing when the cell or its value is null. The separate null checks let a discount row
     * show only a title or only an amount; a view that is skipped keeps whatever it showed from an
     * earlier bind of this reused holder.
     */
    public void setDiscountCellValues(CartCell cartDiscountCell) {
        if (cartDiscountCell != null && cartDiscountCell.getValue() != null) {
            if (cartDiscountCell.getValue().getTitle() != null)
                setTitleDiscount(cartDiscountCell.getValue().getTitle().getText(), cartDiscountCell.getValue().getTitle().getColour());

            if (cartDiscountCell.getValue().getAmount() != null)
                setPriceDiscount(cartDiscountCell.getValue().getAmount().getText(), cartDiscountCell.getValue().getAmount().getColour());
            setCellBackgroundColor(cartDiscountCell.getValue().getBackgroundColour());
        }
    }

    /**
     * The text and bold font are set before the colour. If Color.parseColor rejects the colour
     * string, it throws IllegalArgumentException, and the new text stays on screen. A null or
     * empty colour keeps the current text colour.
     */
    private void setTitleDiscount(final String titleDiscountText, final String titleDiscountColour) {
        try {
            mLabel.setText(titleDiscountText);
            mLabel.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            if (!Strings.isNullOrEmpty(titleDiscountColour)) {
                mLabel.setTextColor(Color.parseColor(titleDiscountColour));
            }
        } catch (Exception e) {
            Log.e(TAG, "CartDiscountViewHolder -> setTitleDiscount: " + e.getMessage());
        }
    }

    private void setPriceDiscount(final String priceDiscountText, final String priceDiscountColour) {
        try {
            mSubLabel.setText(priceDiscountText);
            if (!Strings.isNullOrEmpty(priceDiscountColour)) {
                mSubLabel.setTextColor(Color.parseColor(priceDiscountColour));
            }
        } catch (Exception e) {
            Log.e(TAG, "CartDiscountViewHolder -> setPriceDiscount: " + e.getMessage());
        }
    }

    /**
     * A null or empty colour leaves the existing background as it is. An unparseable value is
     * logged rather than rethrown.
     */
    private void setCellBackgroundColor(final String cellBackgroundColour) {
        try {
            if (!Strings.isNullOrEmpty(cellBackgroundColour)) {
                itemView.setBackgroundColor(Color.parseColor(cellBackgroundColour));
            }
        } catch (Exception e) {
            Log.e(TAG, "CartDiscountViewHolder -> setCellBackgroundColor: " + e.getMessage());
        }
    }
}
