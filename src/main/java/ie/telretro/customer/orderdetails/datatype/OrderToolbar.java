/*
 * Holds the toolbar's displayed value together with a free-form interactions map, both filled by
 * bean-style mapping.
 */
package ie.telretro.customer.orderdetails.datatype;

import java.util.Map;

public class OrderToolbar {
    private OrderValue value;

    /**
     * Untyped values, so readers must cast each entry themselves.
     */
    private Map<String,Object> interactions;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }

    public OrderValue getValue() {
        return value;
    }

    public void setValue(OrderValue value) {
        this.value = value;
    }
}
