/*
 * Holds a toolbar's label and cart quantity text.
 */
package ie.telretro.customer.menu.datatype;

public class ToolbarValue {
    /**
     * Stored as a String, not a number, so any arithmetic needs parsing first.
     */
    private String cartQuantity;
    private String label;

    public String getCartQuantity() {
        return cartQuantity;
    }

    public void setCartQuantity(String cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
