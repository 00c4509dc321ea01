package ie.telretro.customer.payment.datatype;

import ie.telretro.customer.cart.datatype.CartItem;
import ie.telretro.customer.common.EmptyContainer;

import java.util.Map;

/**
 * Payment-method row of a cart ("paymentMethod", "addPaymentMethod", "changePaymentMethod"): the
 * value carries cardType, title and interactionDescription; interactions run on tapping the
 * action text.
 */
public class CellPayment extends EmptyContainer {
  private CartItem value;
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
