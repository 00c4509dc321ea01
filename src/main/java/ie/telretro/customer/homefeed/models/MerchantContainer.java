/*
 * Home feed cell that the repository's snapshot parser builds when a cell's type is
 * "merchantOrdinary". Its value holds the merchant display data, and its interactions stay a raw
 * map. The nested MerchantInteraction gives one interaction a typed shape, with a merchant-menu
 * destination and a list of database writes.
 */
package ie.telretro.customer.homefeed.models;

import ie.telretro.customer.common.DatabaseWrite;
import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.InteractionDestination;

import java.util.List;
import java.util.Map;

public class MerchantContainer extends EmptyContainer {
    private MerchantCellValue value;
    private Map<String, Object> interactions;


    public MerchantCellValue getValue() {
        return value;
    }


    public Map<String, Object> getInteractions() {
        return interactions;
    }



    /**
     * Static nested type, so it can be built without a MerchantContainer instance; it has no
     * setters, so its fields come only from reflective mapping.
     */
    public static class MerchantInteraction {

        private InteractionDestination<InteractionDestinationMerchantMenu> destination;
        private List<DatabaseWrite<Object>> writes;

        public MerchantInteraction() {}

        public InteractionDestination<InteractionDestinationMerchantMenu> getDestination() {
            return destination;
        }

        public List<DatabaseWrite<Object>> getWrites() {
            return writes;
        }
    }
}
