/*
 * Pairs a title label with a ValueSubLine amount for one sub-line listed under a CartItem; both
 * start null.
 */
package ie.telretro.customer.cart.datatype;

import ie.telretro.customer.common.LabelView;

public class SubLine {
  private ValueSubLine amount;
  private LabelView title;

  public ValueSubLine getAmount() {
    return amount;
  }

  public void setAmount(final ValueSubLine value) {
    this.amount = value;
  }

  public LabelView getTitle() {
    return title;
  }

  public void setTitle(final LabelView title) {
    this.title = title;
  }
}
