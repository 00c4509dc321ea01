/*
 * Declares the data-binding class for the terms_and_privacy layout. It extends ViewDataBinding and
 * holds typed references to five views plus the binding of an included toolbar layout, all filled
 * through a protected constructor. Each inflate or bind overload that takes no component forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins hand the layout
 * id to ViewDataBinding's inflateInternal or static bind, which produce the concrete instance.
 */
package ie.telretro.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ie.telretro.customer.R;

public abstract class TermsAndPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View marginBottom;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so its Toolbar and title
   * are reached through termToolbar's own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding termToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button viewGotItButton;

  protected TermsAndPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView image, View marginBottom, ToolbarLayoutBinding termToolbar,
      TextView title, Button viewGotItButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.marginBottom = marginBottom;
    this.termToolbar = termToolbar;
    this.title = title;
    this.viewGotItButton = viewGotItButton;
  }

  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The inflation itself is done by
    // the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only if attachToRoot is true,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<TermsAndPrivacyBinding>inflateInternal(inflater, R.layout.terms_and_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<TermsAndPrivacyBinding>inflateInternal(inflater, R.layout.terms_and_privacy, null, false, component);
  }

  @NonNull
  public static TermsAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static TermsAndPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id and narrows the result by cast. This
    // overload is marked @Nullable, unlike the one-argument bind that forwards to it.
    return (TermsAndPrivacyBinding)bind(component, view, R.layout.terms_and_privacy);
  }
}
