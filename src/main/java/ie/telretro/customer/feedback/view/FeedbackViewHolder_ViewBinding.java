/*
 * Connects a FeedbackViewHolder's view fields to the matching views in its item view, and later
 * clears them. The constructor finds each id in the source view with a required, type-checked
 * lookup. unbind nulls every bound field and may be called only once.
 */
package ie.telretro.customer.feedback.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ie.telretro.customer.R;

public class FeedbackViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a second call detects that.
     */
    private FeedbackViewHolder target;

    public FeedbackViewHolder_ViewBinding(FeedbackViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not in the layout or the view has another
        // class, and the string argument describes the field in that failure message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.feedbackTitle, "field 'mTitle'", TextView.class);
        target.mDescription = Utils.findRequiredViewAsType(source, R.id.feedbackDescription, "field 'mDescription'", TextView.class);
        target.mWrapper = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mWrapper'", LinearLayout.class);
        target.mTellUsMore = Utils.findRequiredViewAsType(source, R.id.tellUsMore, "field 'mTellUsMore'", TextView.class);
        target.mFeedbackImage0 = Utils.findRequiredViewAsType(source, R.id.feedback_image_0, "field 'mFeedbackImage0'",
                ImageView.class);
        target.mFeedbackImage1 = Utils.findRequiredViewAsType(source, R.id.feedback_image_1, "field 'mFeedbackImage1'",
                ImageView.class);
        target.mFeedbackImage2 = Utils.findRequiredViewAsType(source, R.id.feedback_image_2, "field 'mFeedbackImage2'",
                ImageView.class);
        target.mFeedbackImage3 = Utils.findRequiredViewAsType(source, R.id.feedback_image_3, "field 'mFeedbackImage3'",
                ImageView.class);
        target.mFeedbackImage4 = Utils.findRequiredViewAsType(source, R.id.feedback_image_4, "field 'mFeedbackImage4'",
                ImageView.class);
    }

    public void unbind() {
        FeedbackViewHolder target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // mFeedbackImages is not cleared here, so the array built in the holder's constructor
        // still refers to the five image views after unbind.
        target.mTitle = null;
        target.mDescription = null;
        target.mWrapper = null;
        target.mTellUsMore = null;
        target.mFeedbackImage0 = null;
        target.mFeedbackImage1 = null;
        target.mFeedbackImage2 = null;
        target.mFeedbackImage3 = null;
        target.mFeedbackImage4 = null;
    }
}
