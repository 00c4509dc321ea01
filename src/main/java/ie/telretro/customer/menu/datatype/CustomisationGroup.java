package ie.telretro.customer.menu.datatype;

import java.util.List;

/**
 * The choices made in one Modifier, in the same order as its customisers.
 */
public class CustomisationGroup {
    private String id;
    private List<Customisation> customisations;

    public CustomisationGroup(String id, List<Customisation> customisations) {
        this.id = id;
        // The list is stored as passed, not copied, so later changes by the caller show here.
        this.customisations = customisations;
    }

    public String getId() {
        return id;
    }

    public List<Customisation> getCustomisations() {
        return customisations;
    }
}
