/*
 * Binds the single view field of AppUpdateActivity by looking up the content view by ID and
 * casting it, and clears that field again on unbind.
 */
package ie.telretro.customer.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;
import ie.telretro.customer.common.BambooEmptyState;

public class AppUpdateActivity_ViewBinding implements Unbinder {
    private AppUpdateActivity target;

    @UiThread
    public AppUpdateActivity_ViewBinding(AppUpdateActivity target) {
        // Without an explicit root, the whole window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppUpdateActivity_ViewBinding(AppUpdateActivity target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", BambooEmptyState.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppUpdateActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
    }
}
