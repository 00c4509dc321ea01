/*
 * Fills one RecyclerView row with a cart total, made of a title and an amount, each with an
 * optional colour string. The constructor binds both text views and sets padding.
 * setTotalPriceCellValues then reads the cell's CartItem and hands each label's text and colour to
 * a private setter. Each setter writes the text before parsing the colour and logs any exception
 * rather than throwing it, so a bad colour never stops the row from showing its text.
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

public class TotalPriceViewHolder extends RecyclerView.ViewHolder {

    // UI views
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.value) TextView mValue;
    private final String TAG = "TOTAL_PRICE_VIEW_HOLDER";

    public TotalPriceViewHolder(final View itemView) {
        super(itemView);
        // Fills mTitle and mValue from the layout; both setters below rely on this having run
        // first.
        ButterKnife.bind(this, itemView);
        CellsUtil.setCellPadding(14,14,itemView);
    }

    public void setTotalPriceCellValues(final CartCell totalPriceCell) {
        if (totalPriceCell != null) {
            // A null value throws here, outside the try blocks below; a missing title or amount is
            // left out.
            if (totalPriceCell.getValue().getTitle() != null)
                setTitle(totalPriceCell.getValue().getTitle().getText(), totalPriceCell.getValue().getTitle().getColour());
            if (totalPriceCell.getValue().getAmount() != null)
                setTotalPrice(totalPriceCell.getValue().getAmount().getText(), totalPriceCell.getValue().getAmount().getColour());
        }
    }

    private void setTitle(final String title, final String titleColour) {
        try {
            mTitle.setText(title);
            // A null or empty colour keeps the view's current text colour.
            if (!Strings.isNullOrEmpty(titleColour)) {
                // Color.parseColor throws IllegalArgumentException on an unparseable string; the
                // text set just above stays in place.
                mTitle.setTextColor(Color.parseColor(titleColour));
            }
        }catch (Exception e) {
            Log.e(TAG, "TotalPriceViewHolder -> setTitle: " + e.getMessage());
        }
    }

    private void setTotalPrice(final String priceTotal, final String priceTotalColour) {
        try {
            mValue.setText(priceTotal);
            if (!Strings.isNullOrEmpty(priceTotalColour)) {
                mValue.setTextColor(Color.parseColor(priceTotalColour));
            }
        }catch (Exception e) {
            Log.e(TAG, "TotalPriceViewHolder -> setValue: " + e.getMessage());
        }
    }
}
