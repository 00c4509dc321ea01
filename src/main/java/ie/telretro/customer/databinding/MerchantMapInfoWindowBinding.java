/*
 * Gives typed access to the views of the merchant_map_info_window layout through the data-binding
 * runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads end in the inherited static bind. The overloads without a component argument
 * just supply DataBindingUtil.getDefaultComponent(). The concrete instance comes back from the
 * data-binding runtime rather than being built here.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ie.telretro.customer.R;

/**
 * Abstract, so callers get instances only through the static inflate and bind methods, which
 * return a concrete subclass supplied by the data-binding runtime.
 */
public abstract class MerchantMapInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView shortAddress;

  @NonNull
  public final TextView title;

  protected MerchantMapInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, TextView shortAddress, TextView title) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields, and the three view references are stored as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.shortAddress = shortAddress;
    this.title = title;
  }

  @NonNull
  public static MerchantMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MerchantMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight to the inflater, so with true the inflated tree is added to
    // root during inflation.
    return ViewDataBinding.<MerchantMapInfoWindowBinding>inflateInternal(inflater, R.layout.merchant_map_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MerchantMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater does not apply the root's layout_* attributes until the caller
    // places the view in a container.
    return ViewDataBinding.<MerchantMapInfoWindowBinding>inflateInternal(inflater, R.layout.merchant_map_info_window, null, false, component);
  }

  public static MerchantMapInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MerchantMapInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding class by this layout id and returns it typed as
    // ViewDataBinding, so the result has to be downcast.
    return (MerchantMapInfoWindowBinding)bind(component, view, R.layout.merchant_map_info_window);
  }
}
