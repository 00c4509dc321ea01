/*
 * Row model for one feedback item, holding the FeedbackValue that FeedbackViewHolder reads when it
 * binds.
 */
package ie.telretro.customer.feedback.models;

import ie.telretro.customer.common.EmptyContainer;

public class FeedbackCell extends EmptyContainer {

    private FeedbackValue value;

    public FeedbackValue getValue() {
        return value;
    }

    public void setValue(FeedbackValue value) {
        this.value = value;
    }
}
