package ie.telretro.customer.cart.orderbutton;

/**
 * Title of the place-order button, text and colour.
 */
public class Title {
  /**
   * CartActivity reads only text, and a null text gives the order button a null title.
   */
  private String text;
  private String colour;

  public String getText() {
    return text;
  }

  public void setText(final String text) {
    this.text = text;
  }

  public String getColour() {
    return colour;
  }

  public void setColour(final String colour) {
    this.colour = colour;
  }
}
