/*
 * Fills the two view fields of BambooButton by looking up their ids under a source view, and sets
 * them back to null on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class throws, with the field name in the message.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class BambooButton_ViewBinding implements Unbinder {
  private BambooButton target;

  @UiThread
  public BambooButton_ViewBinding(BambooButton target) {
    // The one-argument form searches under the button itself, which is the case when the button
    // binds itself.
    this(target, target);
  }

  @UiThread
  public BambooButton_ViewBinding(BambooButton target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.bambooButtonProgressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mTitleButton = Utils.findRequiredViewAsType(source, R.id.bambooButtonTitle, "field 'mTitleButton'", TextView.class);
  }

  @Override
  public void unbind() {
    BambooButton target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTitleButton = null;
  }
}
