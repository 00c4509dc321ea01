package ie.telretro.customer.payment.datatype;

/**
 * Action text of a payment-method cell, such as "Change".
 */
public class InteractionDescription {
  private String text;

  public String getText() {
    return text;
  }

  public void setText(final String text) {
    this.text = text;
  }
}
