package ie.telretro.customer.orderhistory.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

/**
 * Binds an order history row's image, merchant name, order state and date by id.
 */
public class OrderHistoryCellViewHolder_ViewBinding implements Unbinder {
  private OrderHistoryCellViewHolder target;

  @UiThread
  public OrderHistoryCellViewHolder_ViewBinding(OrderHistoryCellViewHolder target, View source) {
    this.target = target;

    target.mMerchantImage = Utils.findRequiredViewAsType(source, R.id.merchant_image, "field 'mMerchantImage'", ImageView.class);
    target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mMerchantName'", TextView.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.orderState, "field 'mOrderState'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryCellViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMerchantImage = null;
    target.mMerchantName = null;
    target.mOrderState = null;
    target.mDate = null;
  }
}
