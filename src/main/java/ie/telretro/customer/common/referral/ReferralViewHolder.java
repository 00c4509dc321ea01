/*
 * Shows one referral cell in a RecyclerView row. The constructor binds the annotated child views
 * from the row. setCellValues then passes the parts of an ImageTextCell to private setters: title,
 * description, image, click interactions and margin flags. Each setter writes one part to its
 * matching view, and a click on the row goes through InteractionsUtil.
 */
package ie.telretro.customer.common.referral;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Strings;

import ie.telretro.customer.R;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.common.referral.models.ImageTextCell;
import ie.telretro.customer.utils.FontsUtil;

import java.util.Map;

public class ReferralViewHolder extends RecyclerView.ViewHolder {

    /**
     * ButterKnife.bind in the constructor fills these fields by looking up each id inside
     * itemView.
     */
    @BindView (R.id.title) TextView mTitle;
    @BindView (R.id.description) TextView mDescription;
    @BindView (R.id.referralImage) ImageView mReferralImage;
    @BindView (R.id.marginTop) View marginTop;
    @BindView (R.id.marginBottom) View marginBottom;

    public ReferralViewHolder(@NonNull View itemView) {
        super(itemView);
        // This must run before setCellValues, because every setter uses the bound fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null cell is ignored and the row keeps its current content. Otherwise the value's title
     * and description LabelViews each supply a text and a colour string.
     */
    public void setCellValues(ImageTextCell cell) {
        if (cell != null) {
            setTitle(cell.getValue().getTitle().getText(), cell.getValue().getTitle().getColour());
            setDescription(cell.getValue().getDescription().getText(), cell.getValue().getDescription().getColour());
            setImage(cell.getValue().getImageUrl());
            setClickOnCell(cell.getInteractions());
            setMarginsCell(cell.getValue().getTopMargin(), cell.getValue().getBottomMargin());
        }
    }

    private void setTitle(final String titleText, final String titleTextColor) {
        if (!Strings.isNullOrEmpty(titleText)) {
            mTitle.setText(titleText);
            mTitle.setTypeface(FontsUtil.getAvenirHeavy(itemView.getContext()));
            if (!Strings.isNullOrEmpty(titleTextColor)) {
                // Color.parseColor accepts forms such as "#FF8800" or "#80FF8800" (alpha first)
                // and throws IllegalArgumentException on a string it cannot parse. A null or empty
                // colour leaves the view's current colour.
                mTitle.setTextColor(Color.parseColor(titleTextColor));
            }
        }
    }

    private void setDescription(final String descriptionText, final String descriptionTextColor) {
        if (!Strings.isNullOrEmpty(descriptionText)) {
            mDescription.setText(descriptionText);
            // The description gets its typeface from FontsUtil.getAvenirBook, while the title uses
            // getAvenirHeavy. Colour follows the same rule as in setTitle.
            mDescription.setTypeface(FontsUtil.getAvenirBook(itemView.getContext()));
            if (!Strings.isNullOrEmpty(descriptionTextColor)) {
                mDescription.setTextColor(Color.parseColor(descriptionTextColor));
            }
        }
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden spacer takes no room. For example, topMargin
     * true and bottomMargin false shows only the upper spacer.
     */
    private void setMarginsCell(boolean isMarginTop, boolean isMarginBottom) {
        if (isMarginTop) {
            marginTop.setVisibility(View.VISIBLE);
        } else {
            marginTop.setVisibility(View.GONE);
        }

        if (isMarginBottom) {
            marginBottom.setVisibility(View.VISIBLE);
        } else {
            marginBottom.setVisibility(View.GONE);
        }
    }

    private void setImage(String imageUrl) {
        if (!Strings.isNullOrEmpty(imageUrl)) {
            // The URL is loaded as a bitmap and scaled with fit-center, so the whole image fits
            // inside mReferralImage with its aspect ratio kept.
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(imageUrl)
                    .apply(RequestOptions.fitCenterTransform())
                    .into(mReferralImage);
        }
    }

    /**
     * The listener is set only when interactions exist; a reused row whose new cell has none drops
     * the listener of its previous cell.
     */
    private void setClickOnCell(Map<String, Object> interaction) {
        if (interaction != null) {
            itemView.setOnClickListener(view -> new InteractionsUtil(itemView.getContext()).performAction(InteractionType.ON_CLICK, interaction, error -> {
                final String errorMessage = "ReferralViewHolderCell: " + error;
            }));
        } else {
            itemView.setOnClickListener(null);
        }
    }
}
