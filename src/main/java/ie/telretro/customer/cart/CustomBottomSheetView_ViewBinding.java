/*
 * ButterKnife view binding for CustomBottomSheetView. The constructor looks up the title and
 * button by id and assigns them into the target's fields. unbind nulls both fields and the target
 * reference, and a second call fails.
 */
package ie.telretro.customer.cart;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class CustomBottomSheetView_ViewBinding implements Unbinder {
  private CustomBottomSheetView target;

  @UiThread
  public CustomBottomSheetView_ViewBinding(CustomBottomSheetView target) {
    this(target, target);
  }

  @UiThread
  public CustomBottomSheetView_ViewBinding(CustomBottomSheetView target, View source) {
    this.target = target;

    target.mBottomSheetTitle = Utils.findRequiredViewAsType(source, R.id.bottomSheetTitle, "field 'mBottomSheetTitle'", TextView.class);
    target.mBottomSheetButton = Utils.findRequiredViewAsType(source, R.id.bottomSheetButton, "field 'mBottomSheetButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomBottomSheetView target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomSheetTitle = null;
    target.mBottomSheetButton = null;
  }
}
