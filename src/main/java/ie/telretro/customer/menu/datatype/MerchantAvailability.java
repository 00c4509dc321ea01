package ie.telretro.customer.menu.datatype;

/**
 * Availability of the menu, "open" or the text shown over the dimmed header image.
 */
public class MerchantAvailability {
    /**
     * There is no setter, so text stays null unless filled reflectively.
     */
    private String text;

    public String getText() {
        return text;
    }
}
