/*
 * Binds a ModifierFooterViewHolder to its views with ButterKnife. It fills the quantity text, the
 * note field and the minus button, and routes clicks on the minus and plus views to the holder's
 * reduce and increase methods. It keeps both clicked views so that unbind can detach their
 * listeners as well as clear the holder's fields.
 */
package ie.telretro.customer.menu.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class ModifierFooterViewHolder_ViewBinding implements Unbinder {
    private ModifierFooterViewHolder target;

    private View removeItemView;
    private View addItemView;

    public ModifierFooterViewHolder_ViewBinding(final ModifierFooterViewHolder target, View source) {
        this.target = target;

        target.mTextViewQuantity = Utils.findRequiredViewAsType(source, R.id.modifier_quantity,
                "field 'mTextViewQuantity'", TextView.class);
        target.mNote = Utils.findRequiredViewAsType(source, R.id.addNote, "field 'mNote'",
                EditText.class);

        // The minus view is looked up once and serves as both the mReduceButton field and a click
        // source, so it must be a Button.
        View view = Utils.findRequiredView(source, R.id.remove_item, "field 'mReduceButton' " +
                "and method 'reduceNumberOfItem'");
        target.mReduceButton = Utils.castView(view, R.id.remove_item, "field 'mReduceButton'",
                Button.class);
        removeItemView = view;
        // DebouncingOnClickListener ignores clicks that arrive before it resets after an accepted
        // one, so two clicks in very quick succession run the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reduceNumberOfItem();
            }
        });

        view = Utils.findRequiredView(source, R.id.add_item, "method 'increaseNumberOfItem'");
        addItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.increaseNumberOfItem();
            }
        });
    }

    @Override
    public void unbind() {
        ModifierFooterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTextViewQuantity = null;
        target.mNote = null;
        target.mReduceButton = null;

        // Removing the listeners drops their references to the holder, which the views would
        // otherwise keep holding.
        removeItemView.setOnClickListener(null);
        removeItemView = null;
        addItemView.setOnClickListener(null);
        addItemView = null;
    }
}
