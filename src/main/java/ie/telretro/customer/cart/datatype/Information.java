/*
 * Mutable holder of cart-wide state: a suggested preparation duration, the order button, a menu
 * id, and loading and delivery-available flags. Both flags start false and the object fields start
 * null until set.
 */
package ie.telretro.customer.cart.datatype;

import ie.telretro.customer.cart.orderbutton.OrderButton;

public class Information {
  /**
   * Kept as text; no parsing or unit check happens here.
   */
  private String suggestedPrepDuration;
  private OrderButton orderButton;
  private boolean loading;
  private String menuId;
  /**
   * False until set, so an unset object reads as delivery unavailable.
   */
  private boolean deliveryAvailable;

  public String getSuggestedPrepDuration() {
    return suggestedPrepDuration;
  }

  public void setSuggestedPrepDuration(String suggestedPrepDuration) {
    this.suggestedPrepDuration = suggestedPrepDuration;
  }

  public OrderButton getOrderButton() {
    return orderButton;
  }

  public void setOrderButton(final OrderButton orderButton) {
    this.orderButton = orderButton;
  }

  public boolean isLoading() {
    return loading;
  }

  public void setLoading(final boolean loading) {
    this.loading = loading;
  }

  public String getMenuId() {
    return menuId;
  }

  public void setMenuId(final String menuId) {
    this.menuId = menuId;
  }

  public boolean isDeliveryAvailable() {
    return deliveryAvailable;
  }

  public void setDeliveryAvailable(final boolean deliveryAvailable) {
    this.deliveryAvailable = deliveryAvailable;
  }
}
