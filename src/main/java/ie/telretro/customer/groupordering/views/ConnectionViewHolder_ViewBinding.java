/*
 * ButterKnife binding for ConnectionViewHolder: the constructor finds the name, progress ring,
 * image and tick views in the item view and stores them in the holder's fields, and unbind clears
 * them again.
 */
package ie.telretro.customer.groupordering.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class ConnectionViewHolder_ViewBinding implements Unbinder {
  private ConnectionViewHolder target;

  @UiThread
  public ConnectionViewHolder_ViewBinding(ConnectionViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails immediately with an error naming the field.
    target.mConnectionName = Utils.findRequiredViewAsType(source, R.id.connectionName, "field 'mConnectionName'", TextView.class);
    target.mCircularProgressBar = Utils.findRequiredViewAsType(source, R.id.circularProgressbar, "field 'mCircularProgressBar'", ProgressBar.class);
    target.mConnectionImage = Utils.findRequiredViewAsType(source, R.id.connectionImage, "field 'mConnectionImage'", ImageView.class);
    // The tick is only used as a View, so no type check is needed.
    target.mTickSentView = Utils.findRequiredView(source, R.id.tickSent, "field 'mTickSentView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConnectionName = null;
    target.mCircularProgressBar = null;
    target.mConnectionImage = null;
    target.mTickSentView = null;
  }
}
