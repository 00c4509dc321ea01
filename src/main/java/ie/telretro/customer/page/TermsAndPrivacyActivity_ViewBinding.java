/*
 * Binds the three fields of TermsAndPrivacyActivity (the title, the description and the primary
 * button) by ID and type, and nulls them all on unbind.
 */
package ie.telretro.customer.page;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class TermsAndPrivacyActivity_ViewBinding implements Unbinder {
    private TermsAndPrivacyActivity target;

    @UiThread
    public TermsAndPrivacyActivity_ViewBinding(TermsAndPrivacyActivity target) {
        // The decor view is used as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TermsAndPrivacyActivity_ViewBinding(TermsAndPrivacyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent from the layout or the view has a
        // different type. A layout change that drops or retypes one of these views therefore fails
        // at bind time.
        target.mTitlePage = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitlePage'", TextView.class);
        target.mPageDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mPageDescription'", TextView.class);
        target.mPrimaryButton = Utils.findRequiredViewAsType(source, R.id.view_got_it_button, "field 'mPrimaryButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TermsAndPrivacyActivity target = this.target;
        // A second call to unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitlePage = null;
        target.mPageDescription = null;
        target.mPrimaryButton = null;
    }
}
