/*
 * Wraps one cart row's CartItem together with an untyped interaction map, on top of whatever
 * EmptyContainer holds.
 */
package ie.telretro.customer.cart.datatype;

import ie.telretro.customer.common.EmptyContainer;

import java.util.Map;

public class CartCell extends EmptyContainer {
  private CartItem value;
  /**
   * Values are plain Object, so callers must cast them.
   */
  private Map<String, Object> interactions;

  public CartItem getValue() {
    return value;
  }

  public void setValue(final CartItem value) {
    this.value = value;
  }

  public Map<String, Object> getInteractions() {
    return interactions;
  }

  public void setInteractions(final Map<String, Object> interactions) {
    this.interactions = interactions;
  }
}
