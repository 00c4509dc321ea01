/*
 * Pairs a list of database writes, each with an untyped Object payload, with a Destination in a
 * plain bean set through its setters.
 */
package ie.telretro.customer.common;

import java.util.List;

public class Action {

    private List<DatabaseWrite<Object>> writes;

    private Destination destination;

    public List<DatabaseWrite<Object>> getWrites() {
        return writes;
    }

    public void setWrites(List<DatabaseWrite<Object>> writes) {
        this.writes = writes;
    }

    public Destination getDestination() {
        return destination;
    }

    public void setDestination(Destination destination) {
        this.destination = destination;
    }
}
