/*
 * Binds a ModifierViewHolder to its layout with ButterKnife, filling the title, description and
 * nested RecyclerView fields, and clears them again on unbind.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class ModifierViewHolder_ViewBinding implements Unbinder {
    private ModifierViewHolder target;

    public ModifierViewHolder_ViewBinding(ModifierViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or the view has another type;
        // rv_customisers must be a RecyclerView.
        target.mModifierTitle = Utils.findRequiredViewAsType(source, R.id.modifier_title, "field 'mModifierTitle'", TextView.class);
        target.mModifierDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mModifierDescription'", TextView.class);
        target.mCustomiserItems = Utils.findRequiredViewAsType(source, R.id.rv_customisers, "field 'mCustomiserItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ModifierViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, a second unbind throws at the check above.
        this.target = null;

        target.mModifierTitle = null;
        target.mModifierDescription = null;
        target.mCustomiserItems = null;
    }
}
