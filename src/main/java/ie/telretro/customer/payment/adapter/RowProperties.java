package ie.telretro.customer.payment.adapter;

/**
 * What a tapped payment-method row stands for: its card token, the menu the list was opened for
 * (empty when opened from the account) and whether it is the default card.
 */
public class RowProperties {
  private final String token;
  private final String menuId;
  private final boolean isDefault;

  public RowProperties(String token, String menuId, boolean isDefault) {
    this.token = token;
    this.menuId = menuId;
    this.isDefault = isDefault;
  }

  public String getToken() {
    return token;
  }

  public String getMenuId() {
    return menuId;
  }

  public boolean isDefault() {
    return isDefault;
  }
}
