/*
 * Mutable holder of two uid strings, a payment token, a requested code and a relative requested
 * time; nothing here checks or derives any of them.
 */
package ie.telretro.customer.cart.orderbutton;

public class Payload {
  private String merchantUid;
  private String paymentToken;
  /**
   * Boxed Long so it can stay null when unset; unboxing a null into a long throws
   * NullPointerException.
   */
  private Long relativeRequestedTime;
  private String requestedCode;
  private String userUid;

  public String getMerchantUid() {
    return merchantUid;
  }

  public void setMerchantUid(final String merchantUid) {
    this.merchantUid = merchantUid;
  }

  public String getPaymentToken() {
    return paymentToken;
  }

  public void setPaymentToken(final String paymentToken) {
    this.paymentToken = paymentToken;
  }

  public Long getRelativeRequestedTime() {
    return relativeRequestedTime;
  }

  public void setRelativeRequestedTime(Long relativeRequestedTime) {
    this.relativeRequestedTime = relativeRequestedTime;
  }

  public String getRequestedCode() {
    return requestedCode;
  }

  public void setRequestedCode(String requestedCode) {
    this.requestedCode = requestedCode;
  }

  public String getUserUid() {
    return userUid;
  }

  public void setUserUid(final String userUid) {
    this.userUid = userUid;
  }
}
