/*
 * Holds the data for one order-history row in a bean with a no-argument constructor and
 * getter/setter pairs. The type string decides the row's view type in the adapter, the
 * interactions map is passed to click handling in the cell holder, and the value holds the text
 * and image shown.
 */
package ie.telretro.customer.orderhistory.datatype;

import ie.telretro.customer.common.EmptyContainer;

import java.util.Map;

public class OrderHistoryCell extends EmptyContainer {
    private String type;
    private Map<String, Object> interactions;
    private OrderHistoryValue value;

    public OrderHistoryCell() {
    }

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }

    /**
     * Overrides EmptyContainer's type; the adapter reads it to choose the row's view type.
     */
    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OrderHistoryValue getValue() {
        return value;
    }

    public void setValue(OrderHistoryValue value) {
        this.value = value;
    }
}
