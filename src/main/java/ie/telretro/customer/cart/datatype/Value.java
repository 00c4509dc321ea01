package ie.telretro.customer.cart.datatype;

/**
 * Amount label of a cart line: text as the server formats it (e.g. "€4.50") and its colour.
 */
public class Value {
  /**
   * The text is shown as the server sent it, and no amount is parsed from it here.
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
