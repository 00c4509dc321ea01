/*
 * Connects StartVerificationActivity's annotated fields, including the country picker, to the
 * views in its layout and wires the close button, then clears them in unbind. Each lookup requires
 * its id to exist in the layout the activity has set. unbind may run once; a second call throws
 * because target has already been cleared.
 */
package ie.telretro.customer.phoneVerification;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rilixtech.CountryCodePicker;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.BambooButton;

public class StartVerificationActivity_ViewBinding implements Unbinder {
    private StartVerificationActivity target;

    private View closeView;

    /**
     * Looks up every view from the window's decor view.
     */
    public StartVerificationActivity_ViewBinding(StartVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartVerificationActivity_ViewBinding(final StartVerificationActivity target, View source) {
        this.target = target;

        View view;
        target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'et_phone_number'", EditText.class);
        target.countryCodePicker = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'countryCodePicker'", CountryCodePicker.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mGetCodeButton = Utils.findRequiredViewAsType(source, R.id.getCodeButton, "field 'mGetCodeButton'", BambooButton.class);
        // The debounced listener forwards close taps to onClose, which logs the abandon event and
        // finishes the activity.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
    }

    @Override
    public void unbind() {
        StartVerificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_phone_number = null;
        target.countryCodePicker = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mGetCodeButton = null;

        // The stored closeView lets its listener be detached here.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
