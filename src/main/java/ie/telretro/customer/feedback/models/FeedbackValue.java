/*
 * Content of a feedback item: title and description labels, the rating options and an optional
 * support link. FeedbackViewHolder reads each part; a null ratings list or support hides the
 * matching views, while title and description are read without a null check.
 */
package ie.telretro.customer.feedback.models;

import ie.telretro.customer.common.LabelView;

import java.util.List;

public class FeedbackValue {

    private LabelView title;
    private LabelView description;
    /**
     * Order matters: entries fill the five icon slots in sequence, and any past the fifth are not
     * shown.
     */
    private List<Rating> ratings;
    private Support support;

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

    public List<Rating> getRatings() {
        return ratings;
    }

    public void setRatings(List<Rating> ratings) {
        this.ratings = ratings;
    }

    public Support getSupport() {
        return support;
    }

    public void setSupport(Support support) {
        this.support = support;
    }
}
