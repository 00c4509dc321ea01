/*
 * Binds one merchant row. It shows a title, a distance with an optional icon, a short address, and
 * a Glide image loaded from a Firebase Storage reference. It also shows up to three coloured
 * chips, an availability label that dims the image, and a click target covering the whole row.
 * Each setter both fills its view and restores that view's visibility, so binding every field
 * resets state left by the merchant a recycled holder last showed.
 */
package ie.telretro.customer.homefeed.views;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.storage.StorageReference;

import ie.telretro.customer.GlideApp;
import ie.telretro.customer.R;
import ie.telretro.customer.common.LabelView;
import ie.telretro.customer.utils.FontsUtil;

/**
 * ViewHolder of the row with merchant.
 */

public class MerchantCellHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "MerchantCellHolder";
    private View rootView;
    /**
     * Diagonal grey gradient that Glide shows as its fallback when the storage reference passed in
     * is null; each holder builds its own instance.
     */
    private GradientDrawable placeholderDrawable = new GradientDrawable(
            GradientDrawable.Orientation.TR_BL,
            new int[]{Color.parseColor("#FFD4D4D4"), Color.parseColor("#FFF7FBFF")});
    /**
     * Left public so adapter code can reach it directly, as with imageView and makeFavIv.
     */
    public TextView title;
    private TextView distanceText;
    private ImageView distanceImage;
    private TextView shortAddressText;
    public ImageView imageView;
    private TextView chip1;
    private TextView chip2;
    private TextView chip3;
    public ImageView makeFavIv;
    private TextView availabilityDescription;

    public MerchantCellHolder(View itemView) {

        super(itemView);
        rootView = itemView;

        title = itemView.findViewById(R.id.home_view_merchant_cell_title);
        distanceText = itemView.findViewById(R.id.home_view_merchant_cell_distance_text);
        distanceImage = itemView.findViewById(R.id.home_view_merchant_cell_distance_image);
        shortAddressText = itemView.findViewById(R.id.home_view_merchant_cell_short_address);
        imageView = itemView.findViewById(R.id.home_view_merchant_cell_image_view);
        chip1 = itemView.findViewById(R.id.home_view_merchant_cell_chip_1);
        chip2 = itemView.findViewById(R.id.home_view_merchant_cell_chip_2);
        chip3 = itemView.findViewById(R.id.home_view_merchant_cell_chip_3);
        makeFavIv = itemView.findViewById(R.id.makeFavIV);
        availabilityDescription = itemView.findViewById(R.id.home_view_merchant_cell_availability_description);
    }

    /**
     * The chip background must be a GradientDrawable, or the cast throws. A null or unparseable
     * colour keeps dark grey, and a parse failure is logged; "#FF0000" gives red.
     */
    private static void setChipColour(TextView chip, String colour) {
        GradientDrawable drawable = ((GradientDrawable) chip.getBackground());
        int chipColor = chip.getResources().getColor(android.R.color.darker_gray);
        try {
            if (colour != null) chipColor = Color.parseColor(colour);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
        drawable.setColor(chipColor);
    }

    public void setTitle(String titleStr) {
        title.setText(titleStr);
        title.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
    }

    public void setDistance(String distance) {
        distanceText.setText(distance);
        // The icon goes INVISIBLE so the text keeps its position. No typeface is set here, so the
        // text keeps the font already on the view.
        distanceImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the icon and switches the text to the heavy font.
     */
    public void setDistance(String distance, int imageRes) {
        distanceText.setText(distance);
        distanceText.setTypeface(FontsUtil.getAvenirHeavy(itemView.getContext()));
        distanceImage.setImageResource(imageRes);
        distanceImage.setVisibility(View.VISIBLE);
    }

    public void setShortAddress(String address) {
        shortAddressText.setText(address);
        shortAddressText.setTypeface(FontsUtil.getAvenirHeavy(itemView.getContext()));
    }

    public void setImageView(StorageReference imgRef) {
        // Shows the placeholder image while loading and on error, and the gradient when the
        // reference is null.
        GlideApp.with(imageView.getContext()).load(imgRef).fallback(placeholderDrawable).
                apply(new RequestOptions().placeholder(R.drawable.placeholder).error(R.drawable.placeholder)).into(imageView);
        // Clips the image to its view's outline, so it follows the shape of the background set in
        // setAvailability.
        imageView.setClipToOutline(true);
    }

    /**
     * Cancels any pending load and clears the image for this view.
     */
    public void clearImageView() {
        GlideApp.with(imageView.getContext()).clear(imageView);
    }

    /**
     * Each chip is handled on its own; a null label makes that chip GONE so the rest close up. For
     * example, labels (a, null, c) show chips 1 and 3.
     */
    public void setChips(LabelView chip1Labels, LabelView chip2Labels, LabelView chip3Labels) {
        if (chip1Labels != null) {
            chip1.setVisibility(View.VISIBLE);
            setChipColour(chip1, chip1Labels.getColour());
            this.chip1.setText(chip1Labels.getText());
        } else chip1.setVisibility(View.GONE);

        if (chip2Labels != null) {
            chip2.setVisibility(View.VISIBLE);
            setChipColour(chip2, chip2Labels.getColour());
            this.chip2.setText(chip2Labels.getText());
        } else chip2.setVisibility(View.GONE);

        if (chip3Labels != null) {
            chip3.setVisibility(View.VISIBLE);
            setChipColour(chip3, chip3Labels.getColour());
            this.chip3.setText(chip3Labels.getText());
        } else chip3.setVisibility(View.GONE);
    }

    public void setAvailability(LabelView availability) {
        if (availability != null) {
            availabilityDescription.setVisibility(View.VISIBLE);
            availabilityDescription.setText(availability.getText());
            availabilityDescription.setTypeface(FontsUtil.getTTNormsBold(itemView.getContext()));
            // Unmatched types get full opacity, so a recycled holder drops the dimming of its
            // previous bind.
            switch (availability.getType().toLowerCase()) {
                // Types are compared lowercased, so "Closed" also lands here. The alpha runs from
                // 0 to 255, so 80 dims strongly and the "soon" states at 180 dim less.
                case "closed":
                    imageView.setImageAlpha(80);
                    imageView.setBackground(itemView.getContext().getDrawable(R.drawable.alpha_image_bg));
                    break;
                case "opensoon":
                case "closedverysoon":
                case "openverysoon":
                case "closedsoon":
                    imageView.setImageAlpha(180);
                    imageView.setBackground(itemView.getContext().getDrawable(R.drawable.alpha_image_bg));
                    break;
                default:
                    imageView.setImageAlpha(255);
                    imageView.setBackground(itemView.getContext().getDrawable(R.drawable.round_img));
                    break;
            }
        } else {
            // With no availability, the label is hidden and the image gets the same full opacity
            // and rounded background as an unmatched type.
            availabilityDescription.setVisibility(View.GONE);
            imageView.setImageAlpha(255);
            imageView.setBackground(itemView.getContext().getDrawable(R.drawable.round_img));
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // Set on the row's root view, so a tap anywhere on the row triggers the listener.
        rootView.setOnClickListener(listener);
    }
}
