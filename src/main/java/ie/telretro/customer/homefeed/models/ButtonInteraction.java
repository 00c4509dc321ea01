/*
 * Holds where a button tap leads and the database writes to run for it, both typed over Object.
 * There are no setters, so the fields stay null unless a reflective mapper fills them.
 */
package ie.telretro.customer.homefeed.models;

import ie.telretro.customer.common.DatabaseWrite;
import ie.telretro.customer.common.InteractionDestination;

import java.util.List;

public class ButtonInteraction {
    private InteractionDestination<Object> destination;
    private List<DatabaseWrite<Object>> writes;
    public ButtonInteraction() {}

    public InteractionDestination<Object> getDestination() {
        return destination;
    }

    public List<DatabaseWrite<Object>> getWrites() {
        return writes;
    }
}
