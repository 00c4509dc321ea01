/*
 * Holds one customised menu item: its id, the customisation groups chosen for it, a quantity and a
 * free-text note. The all-arguments constructor stores the caller's list directly rather than
 * copying it, so later changes to that list show through getCustomisationGroups.
 */
package ie.telretro.customer.menu.datatype;

import java.util.List;

public class CustomisedItem {

    private String id;
    private List<CustomisationGroup> customisationGroups;
    /**
     * The constructor's quantity argument and the getQuantity and setQuantity accessors all read
     * and write this field.
     */
    private int quantitys;
    private String note;

    public CustomisedItem() {
    }

    public CustomisedItem(String id, List<CustomisationGroup> customisationGroups, int quantity, String note) {
        this.id = id;
        this.customisationGroups = customisationGroups;
        this.quantitys = quantity;
        this.note = note;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<CustomisationGroup> getCustomisationGroups() {
        return customisationGroups;
    }

    public void setCustomisationGroups(List<CustomisationGroup> customisationGroups) {
        this.customisationGroups = customisationGroups;
    }

    public int getQuantity() {
        return quantitys;
    }

    public void setQuantity(int quantity) {
        this.quantitys = quantity;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
