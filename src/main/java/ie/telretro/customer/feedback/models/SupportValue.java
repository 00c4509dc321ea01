/*
 * Holds the label, text and colour, shown on the feedback support link.
 */
package ie.telretro.customer.feedback.models;

import ie.telretro.customer.common.LabelView;

public class SupportValue {

    private LabelView title;

    public LabelView getTitle() {
        return title;
    }

    public void setTitle(LabelView title) {
        this.title = title;
    }
}
