/*
 * Describes one menu cell as a type string, a map of interactions with untyped values, and a
 * MenuItemValue holding the cell's price and text. getType overrides the EmptyContainer version
 * and returns this cell's own type field.
 */
package ie.telretro.customer.menu.datatype;

import ie.telretro.customer.common.EmptyContainer;

import java.util.Map;

public class MenuCell extends EmptyContainer {
    /**
     * Values are plain Objects, so callers must check or cast each entry's type themselves.
     */
    private Map<String, Object> interactions;
    private String type;
    private MenuItemValue value;

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interactions) {
        this.interactions = interactions;
    }

    /**
     * Replaces the inherited getType with the value stored by setType. It is null until setType
     * has been called.
     */
    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MenuItemValue getValue() {
        return value;
    }

    public void setValue(MenuItemValue value) {
        this.value = value;
    }

}
