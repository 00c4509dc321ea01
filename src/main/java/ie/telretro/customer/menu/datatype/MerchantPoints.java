/*
 * Holds the badge's text, text colour and background colour as strings, each returned unchanged by
 * its getter.
 */
package ie.telretro.customer.menu.datatype;

/**
 * Points badge of the merchant header.
 */
public class MerchantPoints {
    private String text;
    private String colour;
    private String backgroundColour;

    public String getText() {
        return text;
    }

    public String getColour() {
        return colour;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }
}
