/*
 * Result of the getSocialOrderInvite call after conversion: the invite page uses prefill as share
 * text and primaryButtonTitle as the button label, each skipped or replaced when empty, and never
 * reads deeplink.
 */
package ie.telretro.customer.groupordering.models;

public class SocialOrderInvite {
    private String deeplink;
    private String prefill;
    private String primaryButtonTitle;

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getPrefill() {
        return prefill;
    }

    public void setPrefill(String prefill) {
        this.prefill = prefill;
    }

    public String getPrimaryButtonTitle() {
        return primaryButtonTitle;
    }

    public void setPrimaryButtonTitle(String primaryButtonTitle) {
        this.primaryButtonTitle = primaryButtonTitle;
    }
}
