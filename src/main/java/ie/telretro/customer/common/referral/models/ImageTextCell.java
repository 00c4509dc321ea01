/*
 * Holds one referral cell as parsed data: a type string, an interactions map that
 * ReferralViewHolder passes to InteractionsUtil on click, and an ImageTextValue with the visible
 * content.
 */
package ie.telretro.customer.common.referral.models;

import ie.telretro.customer.common.EmptyContainer;

import java.util.Map;

public class ImageTextCell extends EmptyContainer {

    private String type;
    /**
     * May be null, in which case the row gets no click listener.
     */
    private Map<String, Object> interactions;
    private ImageTextValue value;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ImageTextValue getValue() {
        return value;
    }

    public void setValue(ImageTextValue value) {
        this.value = value;
    }
}
