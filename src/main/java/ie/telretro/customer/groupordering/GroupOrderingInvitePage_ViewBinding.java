/*
 * Wires the invite page's views to its fields and the close button to onClose. The constructor
 * looks up each required view by id, failing if any is missing or of the wrong type, and keeps the
 * close view so that unbind can detach its listener. unbind clears the fields and the listener and
 * may be called only once.
 */
package ie.telretro.customer.groupordering;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.BambooButton;

public class GroupOrderingInvitePage_ViewBinding implements Unbinder {
    private GroupOrderingInvitePage target;

    private View closeButtonView;

    @UiThread
    public GroupOrderingInvitePage_ViewBinding(GroupOrderingInvitePage target) {
        // Searches the whole window's decor view, so any view in the activity's layout can be
        // found by id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupOrderingInvitePage_ViewBinding(final GroupOrderingInvitePage target, View source) {
        this.target = target;

        View view;
        // Throws when the view is absent or not a BambooButton, with the quoted description in the
        // message.
        target.mInviteButton = Utils.findRequiredViewAsType(source, R.id.inviteButton, "field 'mInviteButton'", BambooButton.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onClose'");
        target.closeButton = Utils.castView(view, R.id.closeButton, "field 'closeButton'", ImageView.class);
        // Keeps the clicked view so that unbind can remove its listener later.
        closeButtonView = view;
        // The debouncing listener ignores further clicks until the current one has been handled on
        // the main thread, so a double tap calls onClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupOrderingInvitePage target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInviteButton = null;
        target.mTitle = null;
        target.mDescription = null;
        target.closeButton = null;

        // Removing the listener drops the anonymous class's reference to the page, so the view no
        // longer keeps it alive.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
