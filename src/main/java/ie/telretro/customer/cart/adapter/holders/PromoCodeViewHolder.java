/*
 * Shows the promo code row of the cart. setPromoCodeCellValues writes the title text in the
 * regular font with its colour. It then makes a click anywhere on the row run the cell's
 * interaction map through InteractionsUtil. A null cell skips both steps, and a non-null cell must
 * carry a value and a title.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.datatype.CartCell;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.utils.CellsUtil;
import ie.telretro.customer.utils.FontsUtil;

import java.util.Map;

public class PromoCodeViewHolder extends RecyclerView.ViewHolder {

    private final String TAG = "PROMO_CODE_VIEW_HOLDER";

    @BindView(R.id.promoCode)
    TextView mPromoCode;

    public PromoCodeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        CellsUtil.setCellPadding(14,14, itemView);
    }

    public void setPromoCodeCellValues(CartCell promoCodeCell) {
        if (promoCodeCell != null) {
            setPromoCodeTitle(promoCodeCell.getValue().getTitle().getText(), promoCodeCell.getValue().getTitle().getColour());
            setClickOnView(promoCodeCell.getInteractions());
        }
    }

    /**
     * The text and font are set before the colour, so an unparseable colour is logged while the
     * new text stays.
     */
    private void setPromoCodeTitle(final String promoCodeTitle, final String promoCodeColour) {
        try {
            mPromoCode.setText(promoCodeTitle);
            mPromoCode.setTypeface(FontsUtil.getTTNormsRegular(itemView.getContext()));

            if (!Strings.isNullOrEmpty(promoCodeColour)) {
                mPromoCode.setTextColor(Color.parseColor(promoCodeColour));
            }
        } catch (Exception e) {
            Log.e(TAG, "PromoCodeViewHolder -> setPromoCodeTitle: " + e.getMessage());
        }
    }
    /**
     * The whole itemView is the click target. Each call adds another click subscription. When the
     * map is null, a click has no effect, and interaction errors are discarded.
     */
    @SuppressLint("CheckResult")
    private void setClickOnView(final Map<String, Object> interaction) {
        RxView.clicks(itemView).subscribe(o -> {
            if (interaction != null) {
                InteractionsUtil interactionsUtil = new InteractionsUtil(itemView.getContext());
                interactionsUtil.performAction(InteractionType.ON_CLICK, interaction, errorMessage -> {
                    // interaction errors are ignored
                });
            }
        });
    }
}
