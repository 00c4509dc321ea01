/*
 * Abstract binding for the activity_settings layout. It holds six final view fields, all set once
 * by the protected constructor: a LinearLayout container, a Switch, the Toolbar, two TextViews for
 * the user's name and email, and an ImageView. The static inflate and bind factories each end in a
 * deprecated overload that takes a component, and the other overloads fill that argument with
 * DataBindingUtil.getDefaultComponent(). Inflating uses R.layout.activity_settings, while bind
 * attaches to a view already inflated from it.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ie.telretro.customer.R;

/**
 * Data binding class for activity_settings; the generated implementation supplies the views
 * through the constructor in this exact parameter order.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final Switch switchMarket;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userphoto;

  /**
   * Several parameters share a type, so the order must match exactly. Swapping userEmail and
   * userName would still compile, and each text would show in the other's view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout switchContainer, Switch switchMarket, Toolbar toolbar, TextView userEmail,
      TextView userName, ImageView userphoto) {
    // _localFieldCount is passed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchContainer = switchContainer;
    this.switchMarket = switchMarket;
    this.toolbar = toolbar;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userphoto = userphoto;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry point; it forwards to the component overload with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the layout stays detached.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attachToRoot give a detached tree that the caller adds to a parent.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_settings layout; the cast assumes the
    // binding for that layout id is this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
