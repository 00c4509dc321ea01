/*
 * Wires a BambooEmptyState's content container, title, description and button fields to child
 * views by id, and sets them back to null on unbind. Every lookup is required, so the view must
 * already contain all four ids when the binding is created.
 */
package ie.telretro.customer.common;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class BambooEmptyState_ViewBinding implements Unbinder {
    private BambooEmptyState target;

    @UiThread
    public BambooEmptyState_ViewBinding(BambooEmptyState target) {
        // The view is both the target and the search root, so the ids are looked up among its own
        // children.
        this(target, target);
    }

    @UiThread
    public BambooEmptyState_ViewBinding(BambooEmptyState target, View source) {
        this.target = target;

        target.mViewContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mViewContent'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BambooEmptyState target = this.target;
        // The first unbind clears target, so a second call throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewContent = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mButton = null;
    }
}
