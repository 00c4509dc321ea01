package ie.telretro.customer.menu.datatype;

/**
 * Menu description of the merchant header.
 */
public class MerchantDescription {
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
