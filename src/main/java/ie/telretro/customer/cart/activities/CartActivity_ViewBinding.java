/*
 * Looks up the cart screen's views by resource id and stores them in the activity's fields, then
 * clears those fields again on unbind. Each lookup uses ButterKnife's required-view helper, which
 * throws if the id is missing from the source view or the view has the wrong type, so every field
 * is non-null once the constructor returns. The lifecycle is one bind through a constructor, then
 * one unbind.
 */
package ie.telretro.customer.cart.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.CustomBottomSheetView;

public class CartActivity_ViewBinding implements Unbinder {
  private CartActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be present somewhere in the
   * activity's inflated window.
   */
  public CartActivity_ViewBinding(CartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    target.mLineItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.final_cart_line_items_list, "field 'mLineItemRecyclerView'", RecyclerView.class);
    target.mSuggestedPrepDuration = Utils.findRequiredViewAsType(source, R.id.suggested_prep_duration, "field 'mSuggestedPrepDuration'", TextView.class);
    // This is the only field looked up as a plain View, so its concrete class is not checked.
    target.googlePayButton = Utils.findRequiredView(source, R.id.googlePayButton, "field 'googlePayButton'");
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.activity_basket_root_relative_layout, "field 'mRootView'", RelativeLayout.class);
    target.mBlockingView = Utils.findRequiredViewAsType(source, R.id.blocking_view, "field 'mBlockingView'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mProgressBarDissable = Utils.findRequiredViewAsType(source, R.id.progressDisabled, "field 'mProgressBarDissable'", ProgressBar.class);
    target.mTextButton = Utils.findRequiredViewAsType(source, R.id.text_view_button, "field 'mTextButton'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", FrameLayout.class);
    target.sheetView = Utils.findRequiredViewAsType(source, R.id.bottomSheetView, "field 'sheetView'", CustomBottomSheetView.class);
    target.bambooProgress = Utils.findRequiredViewAsType(source, R.id.bambooButtonProgressBar, "field 'bambooProgress'", ProgressBar.class);
    target.mBlockView = Utils.findRequiredViewAsType(source, R.id.blockViewWithNoLoader, "field 'mBlockView'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind throws, because the first call has already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views so they are not held after
    // unbind.
    target.mLineItemRecyclerView = null;
    target.mSuggestedPrepDuration = null;
    target.googlePayButton = null;
    target.mRootView = null;
    target.mBlockingView = null;
    target.mProgressBar = null;
    target.mProgressBarDissable = null;
    target.mTextButton = null;
    target.button = null;
    target.sheetView = null;
    target.bambooProgress = null;
    target.mBlockView = null;
  }
}
