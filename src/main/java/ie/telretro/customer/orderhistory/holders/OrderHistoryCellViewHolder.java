/*
 * Holds one order-history row and fills it from an OrderHistoryCell: merchant image, merchant
 * name, order state and date, plus a click action. setCellValues does nothing when the cell has no
 * value. Otherwise it loads the image through Glide from the store images storage, or clears the
 * image to a placeholder when no path is given. Each text and its colour are set only when
 * present, and a click runs the cell's ON_CLICK interactions.
 */
package ie.telretro.customer.orderhistory.holders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.orderhistory.datatype.OrderHistoryCell;
import ie.telretro.customer.utils.FireStorageUtil;

public class OrderHistoryCellViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.merchant_image)
    ImageView mMerchantImage;

    @BindView(R.id.merchant_name)
    TextView mMerchantName;

    @BindView(R.id.orderState)
    TextView mOrderState;

    @BindView(R.id.date)
    TextView mDate;

    public OrderHistoryCellViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Title, state and date are dereferenced without null checks, so each must be set on the value
     * before it is bound.
     */
    public void setCellValues(OrderHistoryCell cell) {
        if (cell.getValue() != null){
            setMerchantImage(cell.getValue().getImageUrl());
            setMerchantName(cell.getValue().getTitle().getText(), cell.getValue().getTitle().getColour());
            setOrderState(cell.getValue().getState().getText(), cell.getValue().getState().getColour());
            setDate(cell.getValue().getDate().getText(), cell.getValue().getDate().getColour());
            setOnclickCell(cell);
        }
    }

    /**
     * load merchantImageUrl from the Firebase store images storage and display it on mMerchantImage.
     */
    private void setMerchantImage(String merchantImageUrl) {
        // Load the image
        if (!Strings.isNullOrEmpty(merchantImageUrl)) {
            // The request follows the item view's context; fitCenter scales the bitmap to fit
            // inside the view without cropping.
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(FireStorageUtil.getStoreImagesRef().child(merchantImageUrl))
                    .apply(RequestOptions.fitCenterTransform())
                    .into(mMerchantImage);
        } else {
            // A recycled row would otherwise keep the previous merchant's image.
            Glide.with(itemView.getContext()).clear(mMerchantImage);
            // Shows the placeholder drawable whenever the path is null or empty.
            mMerchantImage.setImageResource(R.drawable.placeholder);
        }
    }

    /**
     * set merchant name and text color in textView
     */
    private void setMerchantName(String merchantName, String merchantNameTextColor){
        // The colour is applied only together with non-empty text, so a colour sent without text
        // has no effect.
        if (!Strings.isNullOrEmpty(merchantName)) {
            mMerchantName.setText(merchantName);
            if (!Strings.isNullOrEmpty(merchantNameTextColor)) {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB; for example,
                // "#FF0000" gives opaque red. Any unparseable string throws
                // IllegalArgumentException.
                mMerchantName.setTextColor(Color.parseColor(merchantNameTextColor));
            }
        }
    }

    /**
     * set order state of the order state and text color in textView
     */
    private void setOrderState(String orderState, String orderStateColor){
        if (!Strings.isNullOrEmpty(orderState)) {
            mOrderState.setText(orderState);
            if (!Strings.isNullOrEmpty(orderStateColor)) {
                // Same rule as the merchant name: a non-empty colour string that is not a valid
                // colour throws here.
                mOrderState.setTextColor(Color.parseColor(orderStateColor));
            }
        }
    }

    /**
     * set the order date and text color in textView
     */
    private void setDate(String date, String dateTextColor){
        if (!Strings.isNullOrEmpty(date)) {
            mDate.setText(date);
            if (!Strings.isNullOrEmpty(dateTextColor)) {
                mDate.setTextColor(Color.parseColor(dateTextColor));
            }
        }
    }

    /**
     * set an onClickListener on the view to do the code at OnClick InteractionType
     */
    private void setOnclickCell(OrderHistoryCell cell){
        // Each bind replaces the listener, so a recycled row always acts on the cell most recently
        // bound to it.
        itemView.setOnClickListener(v -> {
            // With no interactions map, a click does nothing.
            if (null != cell.getInteractions()) {
                InteractionsUtil interactionsUtil = new InteractionsUtil(itemView.getContext());
                // Each click builds a new InteractionsUtil from the row's context and passes it
                // the ON_CLICK type with the full interactions map; the error callback does
                // nothing with what it receives.
                interactionsUtil
                        .performAction(InteractionType.ON_CLICK, cell.getInteractions(), error -> {

                        });
            }
        });
    }
}
