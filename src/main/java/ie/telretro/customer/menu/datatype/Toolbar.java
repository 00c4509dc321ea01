/*
 * Pairs a toolbar's ToolbarValue with a map of interactions whose values are untyped.
 */
package ie.telretro.customer.menu.datatype;

import java.util.Map;

public class Toolbar {
    /**
     * Entries are plain Objects, so callers must cast each one themselves.
     */
    private Map<String, Object> interactions;
    private ToolbarValue value;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }


    public ToolbarValue getValue() {
        return value;
    }

    public void setValue(ToolbarValue value) {
        this.value = value;
    }
}
