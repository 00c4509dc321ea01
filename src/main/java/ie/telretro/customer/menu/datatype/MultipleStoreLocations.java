package ie.telretro.customer.menu.datatype;

/**
 * Texts for a merchant with several stores: the one-time pop-up and the header line.
 */
public class MultipleStoreLocations {
    /**
     * All three are null until filled reflectively, since there are no setters.
     */
    private String title;
    private String description;
    private String headerDescription;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getHeaderDescription() {
        return headerDescription;
    }
}
