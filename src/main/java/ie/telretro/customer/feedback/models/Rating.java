/*
 * One selectable rating option, with a value naming its type and an interactions map that
 * InteractionsUtil runs when its icon is clicked.
 */
package ie.telretro.customer.feedback.models;

import java.util.Map;

public class Rating {

    private Map<String, Object> interactions;
    private RatingValue value;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }

    public RatingValue getValue() {
        return value;
    }

    public void setValue(RatingValue value) {
        this.value = value;
    }
}
