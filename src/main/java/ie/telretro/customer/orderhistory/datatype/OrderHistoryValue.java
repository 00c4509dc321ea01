/*
 * Holds the content of one order-history row. Date, state and title are LabelView objects; the
 * cell holder applies each one's text and colour to a text view. The image path is resolved by the
 * holder as a child of the store images storage reference. No field has a default, so any field
 * left unset stays null.
 */
package ie.telretro.customer.orderhistory.datatype;

import ie.telretro.customer.common.LabelView;

public class OrderHistoryValue {
    private LabelView date;
    private String imageUrl;
    private LabelView state;
    private LabelView title;

    public OrderHistoryValue() {
    }

    public LabelView getDate() {
        return date;
    }

    public void setDate(LabelView date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public LabelView getState() {
        return state;
    }

    public void setState(LabelView state) {
        this.state = state;
    }

    public LabelView getTitle() {
        return title;
    }

    public void setTitle(LabelView title) {
        this.title = title;
    }
}
