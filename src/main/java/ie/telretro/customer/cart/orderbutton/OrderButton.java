/*
 * Holds the order button's display Value from this package and an untyped interaction map; both
 * start null until set.
 */
package ie.telretro.customer.cart.orderbutton;

import java.util.Map;

public class OrderButton {
  private Map<String, Object> interactions;
  private Value value;

  public Map<String, Object> getInteractions() {
    return interactions;
  }

  public void setInteractions(final Map<String, Object> interactions) {
    this.interactions = interactions;
  }

  public Value getValue() {
    return value;
  }

  public void setValue(final Value value) {
    this.value = value;
  }

}
