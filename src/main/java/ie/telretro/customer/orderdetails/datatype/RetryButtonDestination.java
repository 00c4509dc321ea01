package ie.telretro.customer.orderdetails.datatype;

import java.util.Map;

/**
 * Destination of the retry button's click: a destination type and its value map.
 */
public class RetryButtonDestination {
    private String type;
    private Map<String, Object> value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, Object> getValue() {
        return value;
    }

    public void setValue(Map<String, Object> value) {
        this.value = value;
    }
}
