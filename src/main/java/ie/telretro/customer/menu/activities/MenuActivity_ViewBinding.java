/*
 * Connects ten view fields of MenuActivity to views found by id, and clears them all on unbind.
 * Both constructors are marked for the UI thread. The one-argument form searches the whole
 * activity window through its decor view, so it needs the content view already set.
 */
package ie.telretro.customer.menu.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.MerchantMenuInformationCell;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the stated class. The quoted field name appears in that error.
    target.mMerchantImageView = Utils.findRequiredViewAsType(source, R.id.iv_merchant_image, "field 'mMerchantImageView'", ImageView.class);
    // This toolbar id is taken from com.stripe.android.payments.R rather than the app's R.
    target.mToolbar = Utils.findRequiredViewAsType(source, com.stripe.android.payments.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The menu list is bound as a ShimmerRecyclerView, so the layout must use that class for this
    // id.
    target.mMenuListRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_menu, "field 'mMenuListRecyclerView'", ShimmerRecyclerView.class);
    target.mMerchantInformation = Utils.findRequiredViewAsType(source, R.id.merchant_menu_information, "field 'mMerchantInformation'", MerchantMenuInformationCell.class);
    target.mViewOrderButton = Utils.findRequiredViewAsType(source, R.id.view_order_button, "field 'mViewOrderButton'", LinearLayout.class);
    target.mViewOrderQuantity = Utils.findRequiredViewAsType(source, R.id.cart_toolbar_quantity_label, "field 'mViewOrderQuantity'", TextView.class);
    target.mViewOrderLabel = Utils.findRequiredViewAsType(source, R.id.view_order_label, "field 'mViewOrderLabel'", TextView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.listOfCategories = Utils.findRequiredViewAsType(source, R.id.listOfCategoriesRv, "field 'listOfCategories'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // Fields are nulled after target is cleared, so calling unbind twice throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMerchantImageView = null;
    target.mToolbar = null;
    target.mMenuListRecyclerView = null;
    target.mMerchantInformation = null;
    target.mViewOrderButton = null;
    target.mViewOrderQuantity = null;
    target.mViewOrderLabel = null;
    target.collapsingToolbarLayout = null;
    target.appBarLayout = null;
    target.listOfCategories = null;
  }
}
