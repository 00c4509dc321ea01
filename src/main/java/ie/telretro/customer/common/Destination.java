package ie.telretro.customer.common;

import java.util.Map;

/**
 * Where an interaction leads: the destination type read by InteractionsUtil and the loose value
 * map whose keys depend on that type.
 */
public class Destination {

    private String type;

    /**
     * Keys and value types differ for each destination type, and the map stays null when nothing
     * fills it.
     */
    private Map<String, Object> value;

    /**
     * Leaves both fields null until a mapper fills them.
     */
    public Destination() {
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getValue() {
        return value;
    }
}
