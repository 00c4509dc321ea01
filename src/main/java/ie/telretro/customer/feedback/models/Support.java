/*
 * Optional "tell us more" link of a feedback item, with the label in its value and the
 * interactions map run when the link is clicked.
 */
package ie.telretro.customer.feedback.models;

import java.util.Map;

public class Support {

    private Map<String, Object> interactions;
    private SupportValue value;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }

    public SupportValue getValue() {
        return value;
    }

    public void setValue(SupportValue value) {
        this.value = value;
    }
}
