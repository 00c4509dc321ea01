/*
 * Mutable data holder for one cart line, read by view code such as TotalPriceViewHolder. It holds
 * an amount, quantity, title label, sublines, colours, a card type, a deletable flag, an
 * interaction description and a map of line-item flags. Nothing is validated or derived; every
 * object field may be null and deletable starts false.
 */
package ie.telretro.customer.cart.datatype;

import ie.telretro.customer.common.LabelView;
import ie.telretro.customer.payment.datatype.InteractionDescription;

import java.util.List;
import java.util.Map;

public class CartItem {
  private Value amount;
  private Quantity quantity;
  private LabelView title;
  private String backgroundColour;
  private String cardType;
  private boolean deletable;
  private InteractionDescription interactionDescription;
  private List<SubLine> sublines = null;
  /**
   * Values are boxed Boolean, so a null entry throws NullPointerException if unboxed into a
   * boolean.
   */
  private Map<String, Boolean> lineItems;

  public CartItem() {
  }

  /**
   * Sets only amount, quantity, sublines and title; the other object fields stay null and
   * deletable stays false.
   */
  public CartItem(final Value value, final Quantity quantity, final List<SubLine> sublines,
      final LabelView title) {
    this.amount = value;
    this.quantity = quantity;
    this.sublines = sublines;
    this.title = title;
  }

  /**
   * TotalPriceViewHolder reads this amount's text and colour, and skips the amount when it is
   * null.
   */
  public Value getAmount() {
    return amount;
  }

  public void setAmount(final Value value) {
    this.amount = value;
  }

  public Quantity getQuantity() {
    return quantity;
  }

  public void setQuantity(Quantity quantity) {
    this.quantity = quantity;
  }

  public List<SubLine> getSublines() {
    return sublines;
  }

  public void setSublines(final List<SubLine> sublines) {
    this.sublines = sublines;
  }

  public LabelView getTitle() {
    return title;
  }

  public void setTitle(final LabelView title) {
    this.title = title;
  }

  public Map<String, Boolean> getLineItems() {
    return lineItems;
  }

  public void setLineItems(Map<String, Boolean> lineItems) {
    this.lineItems = lineItems;
  }

  public String getBackgroundColour() {
    return backgroundColour;
  }

  public void setBackgroundColour(final String backgroundColour) {
    this.backgroundColour = backgroundColour;
  }

  public String getCardType() {
    return cardType;
  }

  public void setCardType(final String cardType) {
    this.cardType = cardType;
  }

  public InteractionDescription getInteractionDescription() {
    return interactionDescription;
  }

  public void setInteractionDescription(InteractionDescription interactionDescription) {
    this.interactionDescription = interactionDescription;
  }

  public boolean isDeletable() {
    return deletable;
  }

  public void setDeletable(final boolean deletable) {
    this.deletable = deletable;
  }
}
