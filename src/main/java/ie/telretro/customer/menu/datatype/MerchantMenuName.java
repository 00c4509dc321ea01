package ie.telretro.customer.menu.datatype;

/**
 * Menu name shown in the merchant header and the collapsed toolbar.
 */
public class MerchantMenuName {
    /**
     * Both fields are null until filled reflectively, since there are no setters.
     */
    private String text;
    private String colour;

    public String getText() {
        return text;
    }

    public String getColour() {
        return colour;
    }
}
