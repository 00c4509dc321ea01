/*
 * Binds a ModifierHeaderViewHolder to its layout with ButterKnife, looking up five views by id
 * into the holder's fields and setting them back to null on unbind.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class ModifierHeaderViewHolder_ViewBinding implements Unbinder {
    private ModifierHeaderViewHolder target;

    public ModifierHeaderViewHolder_ViewBinding(ModifierHeaderViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with the quoted field
        // name, so the layout must contain all five views.
        target.mModifierTitle = Utils.findRequiredViewAsType(source, R.id.tv_modifierTitle, "field 'mModifierTitle'", TextView.class);
        target.mModifierDescription = Utils.findRequiredViewAsType(source, R.id.tv_modifierDescription, "field 'mModifierDescription'", TextView.class);
        target.mPointsModifier = Utils.findRequiredViewAsType(source, R.id.tv_points_modifier, "field 'mPointsModifier'", TextView.class);
        target.mPointsToRedeem = Utils.findRequiredViewAsType(source, R.id.tv_pointsToRedeem, "field 'mPointsToRedeem'", TextView.class);
        target.mContainerPoints = Utils.findRequiredViewAsType(source, R.id.ll_points, "field 'mContainerPoints'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModifierHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a repeated unbind fails at the check above.
        this.target = null;

        target.mModifierTitle = null;
        target.mModifierDescription = null;
        target.mPointsModifier = null;
        target.mPointsToRedeem = null;
        target.mContainerPoints = null;
    }
}
