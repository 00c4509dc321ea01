package ie.telretro.customer.cart.datatype;

/**
 * Quantity badge of a cart line, text and colour.
 */
public class Quantity {
  /**
   * Both fields stay null until their setters run, so callers must handle a missing badge.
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
