/*
 * Connects CodeVerificationActivity's annotated fields to the views in its layout and wires the
 * close button, then undoes both in unbind. The constructor looks up each required view by id and
 * assigns it into the activity's package-private fields, so binding has to run after
 * setContentView. unbind may be called once; a second call throws because target is already
 * cleared.
 */
package ie.telretro.customer.phoneVerification;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.telretro.customer.R;
import ie.telretro.customer.menu.holders.BambooButton;

public class CodeVerificationActivity_ViewBinding implements Unbinder {
    private CodeVerificationActivity target;

    private View closeView;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public CodeVerificationActivity_ViewBinding(CodeVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CodeVerificationActivity_ViewBinding(final CodeVerificationActivity target, View source) {
        this.target = target;

        View view;
        target.et_code = Utils.findRequiredViewAsType(source, R.id.code, "field 'et_code'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", TextView.class);
        target.mVerifyButton = Utils.findRequiredViewAsType(source, R.id.verify, "field 'mVerifyButton'", BambooButton.class);
        target.mResendCodeTv = Utils.findRequiredViewAsType(source, R.id.resendCode, "field 'mResendCodeTv'", TextView.class);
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
        CodeVerificationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.et_code = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mMessage = null;
        target.mVerifyButton = null;
        target.mResendCodeTv = null;

        // closeView is kept only so its listener can be removed here.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
