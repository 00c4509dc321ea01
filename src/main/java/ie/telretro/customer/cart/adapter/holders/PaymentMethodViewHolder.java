/*
 * Shows the payment card in the cart. setCellValues sets a brand icon, the card title, an optional
 * action text and a filled selection mark. It also makes the action text, when clicked, run the
 * cell's interaction map through InteractionsUtil. Each display setter catches and logs its own
 * failure, so one bad field does not stop the rest. The click wiring and the selection mark sit
 * outside those guards.
 */
package ie.telretro.customer.cart.adapter.holders;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.adapter.CartAdapter;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.payment.datatype.CellPayment;
import ie.telretro.customer.utils.CellsUtil;
import ie.telretro.customer.utils.FontsUtil;
import ie.telretro.customer.utils.StripeUtil;

import java.util.Map;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "PAYMENT_VIEW_HOLDER";

    @BindView(R.id.final_cart_payment_method_image)
    ImageView mIconCard;

    @BindView(R.id.visa_linear_layout)
    LinearLayout visaCardView;

    @BindView(R.id.final_cart_payment_method_text)
    TextView mTitleText;

    @BindView(R.id.check_visa)
    ImageView visaCardIV;

    boolean selected = true;

    @BindView(R.id.changeCard)
    TextView mChangeCard;

    public PaymentMethodViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        CellsUtil.setCellPadding(14,14, itemView);
    }

    /**
     * A null cell leaves the row untouched; otherwise its value and title must be non-null. The
     * context passed in supplies the selection drawable, while the other steps use the item view's
     * context.
     */
    public void setCellValues(Context context, CellPayment paymentMethodCell, CartAdapter.PaymentChangeListner listner) {
        if (paymentMethodCell != null) {
            setIconCard(paymentMethodCell.getValue().getCardType());

            setTitleCard(paymentMethodCell.getValue().getTitle().getText(), paymentMethodCell.getValue().getTitle().getColour());

            if (paymentMethodCell.getValue().getInteractionDescription() != null)
                setCardAction(paymentMethodCell.getValue().getInteractionDescription().getText());

            clickOnPaymentMethodCell(paymentMethodCell.getInteractions());

            // The filled mark is set on every bind, whatever the cell contains.
            visaCardIV.setImageDrawable(context.getDrawable(R.drawable.ic_elipse_fill));
        }
    }

    /**
     * The brand is looked up twice. The raw string decides whether any brand matches, and its
     * upper-case form then chooses the icon. When either check fails, the ImageView keeps its
     * previous drawable.
     */
    private void setIconCard(final String iconCard) {
        try {

            boolean noCardType = Strings.isNullOrEmpty(iconCard);
            boolean noCardBrand = Strings.isNullOrEmpty(StripeUtil.getCardType(iconCard));

            if (!noCardType && !noCardBrand) {
                String cardType = StripeUtil.getCardType(iconCard.toUpperCase());
                Integer iconCardIntegerVal = StripeUtil.getCardIcon(cardType);
                mIconCard.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
                        iconCardIntegerVal));
            }
        } catch (Exception e) {
            Log.e(TAG, "PaymentMethodViewHolder -> setIconCard: " + e.getMessage());
        }
    }

    private void setTitleCard(final String titleCard, final String titleCardColour) {
        try {
            mTitleText.setText(titleCard);
            mTitleText.setTypeface(FontsUtil.getTTNormsMedium(itemView.getContext()));
            if (!Strings.isNullOrEmpty(titleCardColour)) {
                mTitleText.setTextColor(Color.parseColor(titleCardColour));
            }
        } catch (Exception e) {
            Log.e(TAG, "PaymentMethodViewHolder -> setTitleCard: " + e.getMessage());
        }
    }

    /**
     * Unlike the other setters, this one swallows its errors without logging.
     */
    private void setCardAction(final String cardAction) {
        try {
            mChangeCard.setText(cardAction);
        } catch (Exception e) {
            // failures here are ignored
        }
    }

    /**
     * Each call subscribes again to clicks on the action text, so every bind adds a click handler.
     * When the map is null, a click does nothing. Each click builds a fresh InteractionsUtil, and
     * its error callback discards the message.
     */
    private void clickOnPaymentMethodCell(final Map<String, Object> interaction) {
        RxView.clicks(mChangeCard).subscribe(o -> {
            if (interaction != null) {
                InteractionsUtil interactionsUtil = new InteractionsUtil(itemView.getContext());
                interactionsUtil.performAction(InteractionType.ON_CLICK, interaction, errorMessage -> {
                    // interaction errors are ignored
                });
            }
        });
    }
}
