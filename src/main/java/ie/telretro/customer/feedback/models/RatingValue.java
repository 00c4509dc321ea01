/*
 * Carries the rating type string that FeedbackViewHolder maps to an icon.
 */
package ie.telretro.customer.feedback.models;

public class RatingValue {

    private String ratingType;

    public String getRatingType() {
        return ratingType;
    }

    public void setRatingType(String ratingType) {
        this.ratingType = ratingType;
    }
}
