package ie.telretro.customer.page;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class ReferralActivity_ViewBinding implements Unbinder {
    private ReferralActivity target;

    private View closeButtonView;

    @UiThread
    public ReferralActivity_ViewBinding(ReferralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReferralActivity_ViewBinding(final ReferralActivity target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.code, "field 'mCode'", TextView.class);
        target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.primaryButton, "field 'mPrimaryButton'", Button.class);
        view = Utils.findRequiredView(source, R.id.closeButton, "field 'closeButton' and method 'onClose'");
        target.closeButton = Utils.castView(view, R.id.closeButton, "field 'closeButton'", ImageView.class);
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReferralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mDescription = null;
        target.mCode = null;
        target.mPrimaryButton = null;
        target.closeButton = null;
        target.mLoading = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
