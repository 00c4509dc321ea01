/*
 * Holds one payment-method row: it shows the card brand icon, the masked last four digits and a
 * default marker, and it turns taps on the row into RowProperties events. setCard must store the
 * row's RowProperties first, because the marker logic reads it to choose between a tick (empty
 * menu id) and a text label (non-empty menu id). A tap on a non-default row with an empty menu id
 * also shows a small progress bar, which the next setCard hides again.
 */
package ie.telretro.customer.payment.holders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.jakewharton.rxbinding2.view.RxView;

import ie.telretro.customer.R;
import ie.telretro.customer.payment.adapter.RowProperties;
import ie.telretro.customer.payment.datatype.PaymentMethod;
import ie.telretro.customer.utils.StripeUtil;

import io.reactivex.subjects.PublishSubject;

public class UserPaymentMethodsHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_foreground)
    LinearLayout mViewForeground;
    @BindView(R.id.cardIcon)
    ImageView mCardIcon;
    @BindView(R.id.cardNumber)
    TextView mCardNumber;
    @BindView(R.id.tick)
    ImageView mTick;
    @BindView(R.id.defaultCard)
    TextView mDefaultText;
    @BindView(R.id.progressDefault)
    ProgressBar mProgressDefault;

    /**
     * Set on every bind; read by the marker helpers and by the click mapping.
     */
    private Optional<RowProperties> mCardData;

    private Optional<String> cardToken;

    public UserPaymentMethodsHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getViewForeground() {
        return mViewForeground;
    }

    public void setCard(PaymentMethod card, RowProperties data) {
        // Must come before setTickIfNeeded, which reads mCardData to pick the tick or the text.
        setPaymentOnCallData(data);
        setCardIcon(card.getCardType());
        setCardNumber(card.getLastFour());
        setTickIfNeeded(card.isDefault());
        setCardToken(card.getToken());
    }

    public void setCardIcon(String cardType) {
        // Null or empty card types clear the icon, so a recycled row shows no other card's brand.
        if (!Strings.isNullOrEmpty(cardType)) {
            Integer iconId = StripeUtil.getCardIcon(StripeUtil.getCardType(cardType));
            Drawable drawable = ContextCompat.getDrawable(itemView.getContext(), iconId);
            mCardIcon.setImageDrawable(drawable);
        } else {
            mCardIcon.setImageDrawable(null);
        }
    }

    public void setCardNumber(String lastFour) {
        if (!Strings.isNullOrEmpty(lastFour)) {
            // Prepends the dots string and a space, so "4242" shows as the dots, a space, then
            // 4242; null or empty clears the text for recycled rows.
            mCardNumber.setText(itemView.getContext().getString(R.string.last_four_dots_prepend_characters) + " " + lastFour);
        } else {
            mCardNumber.setText(null);
        }
    }

    /**
     * Both branches clear any progress left from an earlier tap before toggling the marker.
     */
    private void setTickIfNeeded(boolean isDefault) {
        if (isDefault) {
            hideProgressIfNeeded();
            showTickOrText();
        } else {
            hideProgressIfNeeded();
            hideTickOrText();
        }
    }

    private void showTickOrText() {
        if (mCardData.isPresent()) {
            // An empty menu id uses the tick; any other menu id uses the text label instead. With
            // no RowProperties nothing changes.
            if (Strings.isNullOrEmpty(mCardData.get().getMenuId())) {
                mTick.setVisibility(View.VISIBLE);
            } else {
                mDefaultText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideTickOrText() {
        if (mCardData.isPresent()) {
            if (Strings.isNullOrEmpty(mCardData.get().getMenuId())) {
                mTick.setVisibility(View.GONE);
            } else {
                mDefaultText.setVisibility(View.GONE);
            }
        }
    }

    private void hideProgressIfNeeded() {
        if (mProgressDefault.getVisibility() == View.VISIBLE) {
            mProgressDefault.setVisibility(View.GONE);
        }
    }

    public void subscribeCardEvent(PublishSubject<RowProperties> properties) {
        // Each tap emits the row's current RowProperties into the shared subject. mCardData is
        // read at tap time, so a rebound row reports its new card.
        RxView.clicks(itemView)
                .map(unit -> {
                    // The progress bar only appears for a non-default card with an empty menu id;
                    // with a menu id, or for an already-default card, the tap just emits.
                    if (mCardData.isPresent()
                            && Strings.isNullOrEmpty(mCardData.get().getMenuId())
                            && !mCardData.get().isDefault()) {
                        mProgressDefault.setVisibility(View.VISIBLE);
                    }
                    return mCardData.get();
                })
                .subscribe(properties);
    }

    public Optional<String> getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = Optional.fromNullable(cardToken);
    }

    public void setPaymentOnCallData(RowProperties cardData) {
        this.mCardData = Optional.fromNullable(cardData);
    }
}
