package ie.telretro.customer.cart.datatype;

/**
 * Amount label of a sub-line under a cart line, text and colour.
 */
public class ValueSubLine {
  /**
   * Both fields stay null until set, so callers must handle missing text or colour.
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
