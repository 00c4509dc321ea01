package ie.telretro.customer.orderdetails.datatype;

/**
 * A text with its colour, as the order information node holds its labels.
 */
public class OrderTextColour {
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
