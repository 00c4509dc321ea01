/*
 * Binds one FeedbackCell into a RecyclerView row: a coloured title and description, up to five
 * rating icons and an underlined support link. The constructor binds the views and gathers the
 * five icon views into an array, and setItemCellValues then hands each part of the cell to its own
 * setter. Clicking an icon hides the rating row and runs that rating's interactions through
 * InteractionsUtil; clicking the link runs the support interactions. Because holders are reused,
 * the rating and link setters set visibility on every bind.
 */
package ie.telretro.customer.feedback.view;

import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.feedback.models.FeedbackCell;
import ie.telretro.customer.feedback.models.Rating;
import ie.telretro.customer.feedback.models.Support;
import ie.telretro.customer.utils.FontsUtil;

import java.util.List;

public class FeedbackViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.feedbackTitle)
    TextView mTitle;
    @BindView(R.id.feedbackDescription)
    TextView mDescription;
    @BindView(R.id.rating)
    LinearLayout mWrapper;
    @BindView(R.id.tellUsMore)
    TextView mTellUsMore;
    @BindView(R.id.feedback_image_0)
    ImageView mFeedbackImage0;
    @BindView(R.id.feedback_image_1)
    ImageView mFeedbackImage1;
    @BindView(R.id.feedback_image_2)
    ImageView mFeedbackImage2;
    @BindView(R.id.feedback_image_3)
    ImageView mFeedbackImage3;
    @BindView(R.id.feedback_image_4)
    ImageView mFeedbackImage4;
    ImageView[] mFeedbackImages;

    public FeedbackViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The array is built only after ButterKnife.bind, because the image fields are still null
        // before it; the array order decides which rating goes into which slot.
        mFeedbackImages = new ImageView[]{mFeedbackImage0, mFeedbackImage1, mFeedbackImage2, mFeedbackImage3, mFeedbackImage4};
    }

    public void setItemCellValues(FeedbackCell data) {

        // Only the cell itself is null-checked, so its value and the title and description objects
        // must all be present.
        if (data != null) {
            setFeedbackTitle(data.getValue().getTitle().getText(), data.getValue().getTitle().getColour());
            setFeedbackDescription(data.getValue().getDescription().getText(), data.getValue().getDescription().getColour());
            addRating(data.getValue().getRatings());
            setTellUsMore(data.getValue().getSupport());
        }
    }

    private void setFeedbackTitle(final String title, final String titleColour) {
        // A null or empty title skips both the text and the colour update.
        if (!Strings.isNullOrEmpty(title)) {
            mTitle.setText(title);
            if (!Strings.isNullOrEmpty(titleColour)) {
                // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for other strings.
                mTitle.setTextColor(Color.parseColor(titleColour));
            } else {
                mTitle.setTextColor(Color.BLACK);
            }
        }
    }

    private void setTellUsMore(Support support) {
        if (support != null) {
            mTellUsMore.setVisibility(View.VISIBLE);
            // Only support is null-checked here, so its value and title must be non-null.
            String text = support.getValue().getTitle().getText();
            String colour = support.getValue().getTitle().getColour();
            if (!Strings.isNullOrEmpty(text)) {
                // Wrapping the text in <u> tags and parsing it as HTML underlines it, and any
                // markup inside the text is interpreted too; the colour is applied only when text
                // is present.
                mTellUsMore.setText(Html.fromHtml("<u>" + text + "</u>"));
                if (!Strings.isNullOrEmpty(colour)) {
                    mTellUsMore.setTextColor(Color.parseColor(colour));
                }
            }
            // Each click builds a new InteractionsUtil from the item's context and runs the
            // interactions of the support captured in this bind.
            mTellUsMore.setOnClickListener(view -> new InteractionsUtil(itemView.getContext()).performAction(InteractionType.ON_CLICK, support.getInteractions(), error -> {
                        String title = "Tell us more:" + error;
                    }
            ));
        } else {
            mTellUsMore.setVisibility(View.GONE);
        }

    }

    private void setFeedbackDescription(final String description, final String descriptionColour) {
        if (!Strings.isNullOrEmpty(description)) {
            mDescription.setText(description);
            // The typeface is set only when there is description text.
            mDescription.setTypeface(FontsUtil.getAvenirBook(itemView.getContext()));
            if (!Strings.isNullOrEmpty(descriptionColour)) {
                mDescription.setTextColor(Color.parseColor(descriptionColour));
            } else {
                mDescription.setTextColor(Color.BLACK);
            }
        }
    }


    private void addRating(List<Rating> ratings) {
        if (ratings != null && !ratings.isEmpty()) {
            mWrapper.setVisibility(View.VISIBLE);

            // Example: with three ratings, slots 0 to 2 get icons and listeners and slots 3 and 4
            // are hidden; a sixth rating or later is ignored, because the loop runs over the five
            // slots.
            for (int i = 0; i < mFeedbackImages.length; i++) {

                ImageView view = mFeedbackImages[i];

                // Shown slots are set back to VISIBLE, since an earlier, shorter binding may have
                // hidden them.
                if (i <= ratings.size() - 1) {
                    Rating rating = ratings.get(i);
                    view.setVisibility(View.VISIBLE);
                    // The icon comes from getIconResource, keyed by the rating's type string.
                    view.setImageResource(getIconResource(rating.getValue().getRatingType()));
                    view.setOnClickListener(v -> {
                                // The whole row disappears on the first tap, and it shows again
                                // only when the holder is next bound with a non-empty ratings
                                // list.
                                mWrapper.setVisibility(View.GONE);
                                new InteractionsUtil(itemView.getContext()).performAction(InteractionType.ON_CLICK, rating.getInteractions(), error -> {
                                    String title = "Failed emoji's interaction" + error;
                                });
                            }
                    );
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            // A null or empty ratings list hides the whole row.
            mWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Returns -1 for any string outside the five listed cases, and a null ratingType makes the
     * String switch throw NullPointerException.
     */
    private int getIconResource(String ratingType) {

        @DrawableRes int resource;
        // every known rating type currently shares the same icon
        switch (ratingType) {
            case "terrible":
            case "bad":
            case "neutral":
            case "good":
            case "excellent":
                resource = R.drawable.ic_pink_outlined_star_icon;
                break;
            default:
                resource = -1;
        }

        return resource;

    }

}
