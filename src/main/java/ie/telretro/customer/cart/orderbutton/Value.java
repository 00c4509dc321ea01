/*
 * Describes the order button's state for display: a background colour, a Title, a value string, a
 * disabled flag, tap-to-cancel duration and text, and a phone verification flag with its
 * description. OrderButton holds one of these. All fields are plain storage with no checks.
 */
package ie.telretro.customer.cart.orderbutton;

public class Value {
  private String backgroundColour;
  /**
   * The unit is not fixed here; it reads 0 until set.
   */
  private int tapToCancelDuration;
  private String tapToCancelText;
  private Title title;
  private String value;
  /**
   * Both flags read false until set, so an unset button counts as enabled and as needing no phone
   * verification.
   */
  private boolean disabled;
  private boolean needsPhoneVerification;
  private String phoneVerificationDescription;

  public String getBackgroundColour() {
    return backgroundColour;
  }

  public void setBackgroundColour(final String backgroundColour) {
    this.backgroundColour = backgroundColour;
  }

  public Title getTitle() {
    return title;
  }

  public void setTitle(final Title title) {
    this.title = title;
  }

  public String getValue() {
    return value;
  }

  public void setValue(final String value) {
    this.value = value;
  }

  public int getTapToCancelDuration() {
    return tapToCancelDuration;
  }

  public void setTapToCancelDuration(final int tapToCancelDuration) {
    this.tapToCancelDuration = tapToCancelDuration;
  }

  public String getTapToCancelText() {
    return tapToCancelText;
  }

  public void setTapToCancelText(String tapToCancelText) {
    this.tapToCancelText = tapToCancelText;
  }

  public boolean isNeedsPhoneVerification() {
    return needsPhoneVerification;
  }

  public void setNeedsPhoneVerification(boolean needsPhoneVerification) {
    this.needsPhoneVerification = needsPhoneVerification;
  }

  public String getPhoneVerificationDescription() {
    return phoneVerificationDescription;
  }

  public void setPhoneVerificationDescription(String phoneVerificationDescription) {
    this.phoneVerificationDescription = phoneVerificationDescription;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }
}
