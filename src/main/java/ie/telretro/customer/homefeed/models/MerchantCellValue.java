/*
 * Display data for an ordinary merchant cell, read from the feed's data, plus a favourite flag
 * kept only in memory.
 */
package ie.telretro.customer.homefeed.models;

import ie.telretro.customer.common.LabelView;

import java.util.List;

public class MerchantCellValue {
    private String imageUrl;
    private LabelView name;
    /**
     * Null when the cell data has no chips key; may also be an empty list.
     */
    private List<LabelView> chips;
    private LabelView availability;
    private LabelView distance;
    private LabelView shortAddress;
    /**
     * Set by the heart on this cell; transient, so it is not read from the cell's data.
     */
    private transient boolean favourite;

    public MerchantCellValue() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LabelView getName() {
        return name;
    }

    public List<LabelView> getChips() {
        return chips;
    }

    public LabelView getAvailability() {
        return availability;
    }

    public LabelView getDistance() {
        return distance;
    }

    public LabelView getShortAddress() {
        return shortAddress;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
}
