/*
 * Wraps the coloured title text of the toolbar value.
 */
package ie.telretro.customer.orderdetails.datatype;

public class OrderValue {
    private OrderTextColour title;

    public OrderTextColour getTitle() {
        return title;
    }

    public void setTitle(OrderTextColour title) {
        this.title = title;
    }
}
