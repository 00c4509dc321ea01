/*
 * Abstract data-binding class for the order_header_view layout, holding fifteen view references
 * that OrderHeaderViewBindingImpl fills from its mapped bindings array. Static inflate overloads
 * route through ViewDataBinding.inflateInternal with this layout id, and the bind overloads route
 * through the inherited static bind. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), and the variants that take the component as Object are
 * deprecated.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ie.telretro.customer.R;

/**
 * Abstract, so instances come from the static methods, which hand back the concrete class chosen
 * by the data-binding runtime for this layout.
 */
public abstract class OrderHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ProgressBar iconProgress;

  @NonNull
  public final LinearLayout loyaltyPointLayout;

  @NonNull
  public final TextView merchantName;

  /**
   * This is the layout root: the Impl passes bindings[0], the slot that mapBindings fills with the
   * root view.
   */
  @NonNull
  public final ConstraintLayout orderDetailsContainer;

  @NonNull
  public final TextView orderETA;

  @NonNull
  public final TextView orderstatus;

  @NonNull
  public final TextView pointsTitle;

  @NonNull
  public final RelativeLayout statusRelative;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final LinearLayout viewLinear;

  /**
   * _localFieldCount is the number of observable local fields the superclass tracks, and the Impl
   * passes 0. The view references are stored in the order the parameters list them.
   */
  protected OrderHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, View divider, ImageView iconImageView, ProgressBar iconProgress,
      LinearLayout loyaltyPointLayout, TextView merchantName,
      ConstraintLayout orderDetailsContainer, TextView orderETA, TextView orderstatus,
      TextView pointsTitle, RelativeLayout statusRelative, View view1, View view2, View view3,
      LinearLayout viewLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.iconProgress = iconProgress;
    this.loyaltyPointLayout = loyaltyPointLayout;
    this.merchantName = merchantName;
    this.orderDetailsContainer = orderDetailsContainer;
    this.orderETA = orderETA;
    this.orderstatus = orderstatus;
    this.pointsTitle = pointsTitle;
    this.statusRelative = statusRelative;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewLinear = viewLinear;
  }

  @NonNull
  public static OrderHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflater adds the tree to root as it inflates.
    return ViewDataBinding.<OrderHeaderViewBinding>inflateInternal(inflater, R.layout.order_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_* attributes from the XML are not applied by the
    // inflater.
    return ViewDataBinding.<OrderHeaderViewBinding>inflateInternal(inflater, R.layout.order_header_view, null, false, component);
  }

  public static OrderHeaderViewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind selects the binding class by this layout id and returns it as
    // ViewDataBinding, so the result has to be downcast.
    return (OrderHeaderViewBinding)bind(component, view, R.layout.order_header_view);
  }
}
