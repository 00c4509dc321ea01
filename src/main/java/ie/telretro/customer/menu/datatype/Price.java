package ie.telretro.customer.menu.datatype;

/**
 * Price label of a menu item.
 */
public class Price {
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
