/*
 * Carries the address name and the referral-icon flag that homeRequestOnCall builds from the
 * callable's reply through InteractionsUtil.convert.
 */
package ie.telretro.customer.homefeed.models;

/**
 * Result from `requestHomeView` function
 */
@SuppressWarnings("unused")
public class HomeViewResult {
    private String addressName;
    /**
     * Defaults to false when the reply leaves it out, because a primitive boolean cannot be null.
     */
    private boolean canShowReferralIcon;

    public HomeViewResult() {}

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public boolean canShowReferralIcon() {
        return canShowReferralIcon;
    }

    public void setCanShowReferralIcon(boolean canShowReferralIcon) {
        this.canShowReferralIcon = canShowReferralIcon;
    }
}
