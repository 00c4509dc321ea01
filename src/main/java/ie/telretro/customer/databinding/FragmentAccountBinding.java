/*
 * Declares the typed view fields for the fragment_account layout on top of the data binding
 * library's ViewDataBinding. The fields cover a toolbar with a title, user details with a photo,
 * name and email, separate anonymous and bambooUser containers, a RecyclerView and several text
 * entries. The class is abstract, and its inflate and bind factories do no lookups themselves:
 * they pass the layout id to ViewDataBinding, which creates the concrete binding and passes the
 * found views to the protected constructor. Overloads without a component use DataBindingUtil's
 * default component.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ie.telretro.customer.R;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anonymousUser;

  @NonNull
  public final LinearLayout bambooUser;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView faq;

  @NonNull
  public final TextView loginOrRegister;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView signout;

  @NonNull
  public final TextView suggestMerchant;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout userDetails;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userphoto;

  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anonymousUser, LinearLayout bambooUser, TextView contactSupport, TextView faq,
      TextView loginOrRegister, RecyclerView recyclerViewList, TextView signout,
      TextView suggestMerchant, TextView titleToolbar, Toolbar toolbar, LinearLayout userDetails,
      TextView userEmail, TextView userName, ImageView userphoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anonymousUser = anonymousUser;
    this.bambooUser = bambooUser;
    this.contactSupport = contactSupport;
    this.faq = faq;
    this.loginOrRegister = loginOrRegister;
    this.recyclerViewList = recyclerViewList;
    this.signout = signout;
    this.suggestMerchant = suggestMerchant;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.userDetails = userDetails;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userphoto = userphoto;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths reach
    // inflateInternal in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_account with the given root and attach flag and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(component, view, layoutId), not an overload of this
    // class. Its result is declared as the general ViewDataBinding, so it is cast to this type.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
