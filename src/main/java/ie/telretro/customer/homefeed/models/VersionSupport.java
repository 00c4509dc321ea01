/*
 * Pairs an Android section with a popup section through plain getters and setters with no checks,
 * so either field may be null.
 */
package ie.telretro.customer.homefeed.models;

@SuppressWarnings("unused")
public class VersionSupport {



    private Android android;
    private Popup popup;

    public VersionSupport() {
    }

    public Android getAndroid() {
        return android;
    }

    public void setAndroid(Android android) {
        this.android = android;
    }

    public Popup getPopup() {
        return popup;
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

}
