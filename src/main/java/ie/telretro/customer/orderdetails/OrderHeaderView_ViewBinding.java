/*
 * Binds the order header layout's views into an OrderHeaderView and later releases them. The
 * constructor looks up each view by its resource id inside the source view, casts it and stores it
 * in the target's fields; it also attaches the close button's click handler. unbind then nulls
 * those fields and detaches the handler, and it may be called only once per binding.
 */
package ie.telretro.customer.orderdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class OrderHeaderView_ViewBinding implements Unbinder {
  private OrderHeaderView target;

  /**
   * Kept so that unbind can remove the click listener from the close view after the target's own
   * reference has been cleared.
   */
  private View closeView;

  public OrderHeaderView_ViewBinding(OrderHeaderView target) {
    this(target, target);
  }

  /**
   * Every lookup is a required one: a missing id or a view of the wrong type throws, so binding
   * fails as a whole rather than leaving a field null.
   */
  public OrderHeaderView_ViewBinding(final OrderHeaderView target, View source) {
    this.target = target;

    target.mContainer = Utils.findRequiredViewAsType(source, R.id.order_details_container, "field 'mContainer'", ConstraintLayout.class);
    target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mMerchantName'", TextView.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.orderstatus, "field 'mOrderState'", TextView.class);
    target.pointTitle = Utils.findRequiredViewAsType(source, R.id.points_title, "field 'pointTitle'", TextView.class);
    target.mOrderETA = Utils.findRequiredViewAsType(source, R.id.orderETA, "field 'mOrderETA'", TextView.class);
    // The close view is looked up once and used three ways: cast into mClose, remembered in
    // closeView and given the click listener.
    View view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClose'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a single
    // tap runs onClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
    target.mIconState = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'mIconState'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.iconProgress, "field 'mProgressBar'", ProgressBar.class);
    target.mLoyaltyPointLinear = Utils.findRequiredViewAsType(source, R.id.loyalty_point_layout, "field 'mLoyaltyPointLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderHeaderView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
    target.mMerchantName = null;
    target.mOrderState = null;
    target.pointTitle = null;
    target.mOrderETA = null;
    target.mClose = null;
    target.mIconState = null;
    target.mProgressBar = null;
    target.mLoyaltyPointLinear = null;

    // Removing the listener drops the anonymous listener, which captures target, so the view no
    // longer keeps the header alive.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
