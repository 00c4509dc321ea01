/*
 * Declares the data-binding base for the cart screen. It extends ViewDataBinding and exposes the
 * layout's views as final fields, including a nested binding for the Google Pay button include.
 * Static inflate and bind methods are the entry points, and every one of them targets
 * R.layout.activity_cart. The overloads without a component use DataBindingUtil's default
 * component.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.CustomBottomSheetView;

public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityBasketRootRelativeLayout;

  @NonNull
  public final RelativeLayout blockViewWithNoLoader;

  @NonNull
  public final RelativeLayout blockingView;

  @NonNull
  public final RelativeLayout bottomSection;

  @NonNull
  public final CustomBottomSheetView bottomSheetView;

  @NonNull
  public final TextView editMenu;

  @NonNull
  public final RecyclerView finalCartLineItemsList;

  /**
   * This is a binding of an included layout rather than a plain view, built from that include's
   * root.
   */
  @NonNull
  public final BuyWithGooglepayButtonBinding googlePayButton;

  @NonNull
  public final TextView suggestedPrepDuration;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is protected because instances come from the generated implementation.
   * _localFieldCount is the number of observable fields the binding tracks, passed straight to
   * ViewDataBinding.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityBasketRootRelativeLayout, RelativeLayout blockViewWithNoLoader,
      RelativeLayout blockingView, RelativeLayout bottomSection,
      CustomBottomSheetView bottomSheetView, TextView editMenu,
      RecyclerView finalCartLineItemsList, BuyWithGooglepayButtonBinding googlePayButton,
      TextView suggestedPrepDuration, TextView titleToolbar, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBasketRootRelativeLayout = activityBasketRootRelativeLayout;
    this.blockViewWithNoLoader = blockViewWithNoLoader;
    this.blockingView = blockingView;
    this.bottomSection = bottomSection;
    this.bottomSheetView = bottomSheetView;
    this.editMenu = editMenu;
    this.finalCartLineItemsList = finalCartLineItemsList;
    this.googlePayButton = googlePayButton;
    this.suggestedPrepDuration = suggestedPrepDuration;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless the app has set one with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cart into root and returns the binding that the
    // data-binding mapper creates for that layout.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach, so the result has a detached
    // root.
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id through the data-binding mapper
    // and casts it, so the view must be the root of activity_cart.
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
