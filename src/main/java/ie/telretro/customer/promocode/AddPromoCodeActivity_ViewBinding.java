/*
 * Binds AddPromoCodeActivity's views by looking each one up by id in a source view and storing it
 * in the activity's fields. Clicks on the apply button call applyPromoCode through a debouncing
 * listener. unbind reverses this by clearing the fields and the button's listener, and it may run
 * only once.
 */
package ie.telretro.customer.promocode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class AddPromoCodeActivity_ViewBinding implements Unbinder {
  private AddPromoCodeActivity target;

  /**
   * Holds the apply button so that unbind can remove its click listener.
   */
  private View view7f0a0077;

  public AddPromoCodeActivity_ViewBinding(AddPromoCodeActivity target) {
    // Without an explicit source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddPromoCodeActivity_ViewBinding(final AddPromoCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mCodeET = Utils.findRequiredViewAsType(source, R.id.editTextCode, "field 'mCodeET'", EditText.class);
    // A missing view makes the lookup throw with this description, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.applyButton, "field 'mApplyButton' and method 'applyPromoCode'");
    target.mApplyButton = Utils.castView(view, R.id.applyButton, "field 'mApplyButton'", Button.class);
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyPromoCode();
      }
    });
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddPromoCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeET = null;
    target.mApplyButton = null;
    target.backArrow = null;
    target.mProgress = null;

    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
