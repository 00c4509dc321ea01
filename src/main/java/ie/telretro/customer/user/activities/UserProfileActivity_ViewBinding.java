/*
 * Connects UserProfileActivity's four view fields to views in a layout by id and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view. Each lookup
 * requires the view to exist with the expected type and names the field in its failure message.
 */
package ie.telretro.customer.user.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
    private UserProfileActivity target;

    public UserProfileActivity_ViewBinding(UserProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
        this.target = target;

        target.mUserProfileImage = Utils.findRequiredViewAsType(source, R.id.userProfileImage, "field 'mUserProfileImage'", ImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'mUserName'", TextView.class);
        target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.userEmail, "field 'mUserEmail'", TextView.class);
        target.mSettingsText = Utils.findRequiredViewAsType(source, R.id.userSettings, "field 'mSettingsText'", TextView.class);
    }

    @Override
    public void unbind() {
        UserProfileActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserProfileImage = null;
        target.mUserName = null;
        target.mUserEmail = null;
        target.mSettingsText = null;
    }
}
