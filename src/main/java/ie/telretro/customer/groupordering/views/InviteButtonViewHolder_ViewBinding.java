/*
 * ButterKnife binding for InviteButtonViewHolder: assigns the name text and progress bar from the
 * item view to the holder, and unbind clears them.
 */
package ie.telretro.customer.groupordering.views;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class InviteButtonViewHolder_ViewBinding implements Unbinder {
  private InviteButtonViewHolder target;

  @UiThread
  public InviteButtonViewHolder_ViewBinding(InviteButtonViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.mConnectionName = Utils.findRequiredViewAsType(source, R.id.connectionName, "field 'mConnectionName'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.addConnectionPb, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteButtonViewHolder target = this.target;
    // Nulls target first so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectionName = null;
    target.mProgress = null;
  }
}
