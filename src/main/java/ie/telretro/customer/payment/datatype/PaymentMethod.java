package ie.telretro.customer.payment.datatype;

import com.google.gson.annotations.SerializedName;

/**
 * One saved card under users/{uid}/paymentMethods. The database key of the default flag is
 * "default", as the bean accessors isDefault/setDefault name it.
 */
public class PaymentMethod {
  private String token;
  @SerializedName("default")
  private boolean isDefault;
  private String cardType;
  private String lastFour;

  public String getToken() {
    return token;
  }

  public void setToken(final String token) {
    this.token = token;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public void setDefault(final boolean isDefault) {
    this.isDefault = isDefault;
  }

  public String getCardType() {
    return cardType;
  }

  public void setCardType(final String cardType) {
    this.cardType = cardType;
  }

  public String getLastFour() {
    return lastFour;
  }

  public void setLastFour(final String lastFour) {
    this.lastFour = lastFour;
  }
}
