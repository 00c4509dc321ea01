/*
 * Holds a free-form map of interaction entries for the close control, read and written through
 * bean accessors.
 */
package ie.telretro.customer.orderdetails.datatype;

import java.util.Map;

public class Close {
    private Map<String,Object> interactions;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }
}
