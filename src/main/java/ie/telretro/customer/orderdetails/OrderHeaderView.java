package ie.telretro.customer.orderdetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.orderbutton.OrderDetailsValue;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.orderdetails.datatype.OrderInformation;
import ie.telretro.customer.orderdetails.datatype.OrderTextColour;
import ie.telretro.customer.utils.AnalyticsUtil;

import java.util.Map;

/**
 * Header of the order details screen: merchant, order state with its icon and progress, ETA and
 * the loyalty points earned. It inflates order_header_view into itself; close runs the server's
 * close interactions and leaves the screen.
 */
public class OrderHeaderView extends LinearLayout {

    @BindView(R.id.order_details_container)
    ConstraintLayout mContainer;
    @BindView(R.id.merchant_name)
    TextView mMerchantName;
    @BindView(R.id.orderstatus)
    TextView mOrderState;
    @BindView(R.id.points_title)
    TextView pointTitle;
    @BindView(R.id.orderETA)
    TextView mOrderETA;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.iconImageView)
    ImageView mIconState;
    @BindView(R.id.iconProgress)
    ProgressBar mProgressBar;
    @BindView(R.id.loyalty_point_layout)
    LinearLayout mLoyaltyPointLinear;

    private Map<String, Object> mCloseInteractions;

    public OrderHeaderView(Context context) {
        super(context);
        initialisedUI(context);
    }

    public OrderHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialisedUI(context);
    }

    public OrderHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialisedUI(context);
    }

    private void initialisedUI(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.order_header_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * First paint from the destination that opened the screen, before the information node arrives.
     */
    public void setHeader(OrderDetailsValue order) {
        mMerchantName.setText(order.getTitle());
        if (order.getOrderState() != null) {
            mOrderState.setText(order.getOrderState().getText());
        }
        setStateIcon(order.getOrderStateType());
        setBackgroundColour(order.getBackgroundColour());
    }

    public void setOrderInformation(OrderInformation information) {
        mMerchantName.setText(information.getTitle());
        setLabel(mOrderState, information.getOrderState());
        setLabel(mOrderETA, information.getOrderEta());
        setStateIcon(information.getOrderStateType());
        mProgressBar.setProgress(information.getOrderProgressPercentage());
        setBackgroundColour(information.getBackgroundColour());
        if (information.getPointsWidget() != null && !Strings.isNullOrEmpty(information.getPointsWidget().getPointsDescription())) {
            pointTitle.setText(information.getPointsWidget().getPointsDescription());
            mLoyaltyPointLinear.setVisibility(VISIBLE);
        } else {
            mLoyaltyPointLinear.setVisibility(GONE);
        }
        mCloseInteractions = information.getClose() != null ? information.getClose().getInteractions() : null;
    }

    private void setLabel(TextView view, OrderTextColour label) {
        if (label == null) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        view.setText(label.getText());
        if (!Strings.isNullOrEmpty(label.getColour())) {
            view.setTextColor(Color.parseColor(label.getColour()));
        }
    }

    private void setBackgroundColour(String backgroundColour) {
        if (!Strings.isNullOrEmpty(backgroundColour)) {
            mContainer.setBackgroundColor(Color.parseColor(backgroundColour));
        }
    }

    /**
     * Accepted and later states show their icon; placing and placed show none yet.
     */
    private void setStateIcon(String orderStateType) {
        OrderStateType state = orderStateType != null ? OrderStateType.getState(orderStateType) : null;
        if (state == null) {
            mIconState.setVisibility(GONE);
            return;
        }
        mIconState.setVisibility(VISIBLE);
        switch (state) {
            case ACCEPTED:
                mIconState.setImageResource(R.drawable.sent);
                break;
            case PREPARING:
                mIconState.setImageResource(R.drawable.preparing);
                break;
            case READY:
                mIconState.setImageResource(R.drawable.ready);
                break;
            case DECLINED:
            case FAILED:
                mIconState.setImageResource(R.drawable.declined);
                break;
            default:
                mIconState.setVisibility(GONE);
                break;
        }
    }

    @OnClick(R.id.close)
    void onClose() {
        AnalyticsUtil.log(getContext(), "Order_Dismissed");
        new InteractionsUtil(getContext()).performAction(InteractionType.ON_CLICK, mCloseInteractions, error -> {
        });
        ((Activity) getContext()).finish();
    }
}
