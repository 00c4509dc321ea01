/*
 * Data for one connection row: an interactions map that InteractionsUtil runs on a row's click or
 * completed send, and a ConnectionValue with title, image URL and login flag; extending
 * EmptyContainer lets it be an adapter item.
 */
package ie.telretro.customer.groupordering.models;

import ie.telretro.customer.common.EmptyContainer;

import java.util.Map;

public class Connection extends EmptyContainer {

    private Map<String, Object> interactions;
    private ConnectionValue value;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }

    public ConnectionValue getValue() {
        return value;
    }

    public void setValue(ConnectionValue value) {
        this.value = value;
    }

}
