/*
 * Carries the content of one image-and-text cell: title and description labels, an image URL and
 * two spacer flags that ReferralViewHolder reads.
 */
package ie.telretro.customer.common.referral.models;

import ie.telretro.customer.common.LabelView;

public class ImageTextValue {

    private LabelView title;
    private LabelView description;
    private String imageUrl;
    /**
     * Both flags default to true, so a cell that never sets them shows both spacers. A value of
     * false makes ReferralViewHolder hide that spacer with GONE.
     */
    private Boolean topMargin = true;
    private Boolean bottomMargin = true;

    public LabelView getTitle() {
        return title;
    }

    public void setTitle(LabelView title) {
        this.title = title;
    }

    public LabelView getDescription() {
        return description;
    }

    public void setDescription(LabelView description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(Boolean topMargin) {
        this.topMargin = topMargin;
    }

    public Boolean getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(Boolean bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
