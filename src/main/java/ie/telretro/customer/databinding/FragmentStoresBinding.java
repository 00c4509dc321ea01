/*
 * Declares the typed view fields of the stores screen and the static entry points that create its
 * binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * hand the layout ID to ViewDataBinding's inflateInternal or bind. The result is an instance of a
 * concrete subclass, which must supply every view to the protected constructor. All fields are
 * final and set once there.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import ie.telretro.customer.R;

/**
 * Abstract, so instances come from the static methods below, not from direct construction.
 */
public abstract class FragmentStoresBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activityStoresCoordinator;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView currentAddressText;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView referralIcon;

  @NonNull
  public final RelativeLayout searchSection;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerRecyclerView storesRecyclerViewList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nullable, unlike the other fields: it wraps an included layout and is null when that part is
   * absent from the inflated view tree.
   */
  @Nullable
  public final WelcomeBambooBinding welcome;

  @NonNull
  public final Button welcomeButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because it
   * observes nothing.
   */
  protected FragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityStoresCoordinator, AppBarLayout appbar, TextView currentAddressText,
      ImageView logoIcon, ImageView referralIcon, RelativeLayout searchSection,
      SearchView searchView, ShimmerRecyclerView storesRecyclerViewList,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, WelcomeBambooBinding welcome,
      Button welcomeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStoresCoordinator = activityStoresCoordinator;
    this.appbar = appbar;
    this.currentAddressText = currentAddressText;
    this.logoIcon = logoIcon;
    this.referralIcon = referralIcon;
    this.searchSection = searchSection;
    this.searchView = searchView;
    this.storesRecyclerViewList = storesRecyclerViewList;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.welcome = welcome;
    this.welcomeButton = welcomeButton;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal through attachToRoot, unlike the manual addView used by
    // the view-binding holders.
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned binding's root is not attached to anything.
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, null, false, component);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_stores, since bind returns the general
    // ViewDataBinding type.
    return (FragmentStoresBinding)bind(component, view, R.layout.fragment_stores);
  }
}
