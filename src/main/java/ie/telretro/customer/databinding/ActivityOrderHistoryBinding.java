/*
 * Abstract binding for the activity_order_history layout, exposing its ShimmerRecyclerView and
 * Toolbar as final fields and offering static factories. Each inflate overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload
 * inflates R.layout.activity_order_history through ViewDataBinding.inflateInternal. bind instead
 * wraps a view that is already inflated from that layout.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import ie.telretro.customer.R;

/**
 * Data-binding base class for activity_order_history. The concrete fields are filled in by
 * ActivityOrderHistoryBindingImpl from the mapped bindings array.
 */
public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView orderHistory;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subclasses must pass orderHistory before toolbar; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView orderHistory, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderHistory = orderHistory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and the layout gets no parent.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a tree that is attached to nothing.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
  }

  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_history layout; the cast assumes the
    // binding created for that layout id is this type.
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history);
  }
}
