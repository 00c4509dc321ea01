/*
 * Holds one interaction: a destination whose payload type is C, and a list of database writes with
 * values of any type. The empty constructor and setters let it be filled field by field.
 */
package ie.telretro.customer.common;

import java.util.List;

public class Interaction<C> {
  private InteractionDestination<C> destination;
  private List<DatabaseWrite<Object>> writes;

  public Interaction() {
  }

  public InteractionDestination<C> getDestination() {
    return destination;
  }

  public void setDestination(InteractionDestination<C> destination) {
    this.destination = destination;
  }

  public List<DatabaseWrite<Object>> getWrites() {
    return writes;
  }

  public void setWrites(List<DatabaseWrite<Object>> writes) {
    this.writes = writes;
  }
}
