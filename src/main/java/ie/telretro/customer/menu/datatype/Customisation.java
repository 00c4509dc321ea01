package ie.telretro.customer.menu.datatype;

/**
 * Chosen quantity (0 or 1) of one customiser, written to the cart inside a CustomisationGroup.
 */
public class Customisation {
    private String id;
    /**
     * setQuantity accepts any int. The 0 or 1 range is kept by callers.
     */
    private int quantity;

    public Customisation(String id, int quantity) {
        this.id = id;
        this.quantity = quantity;
    }

    public String getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
