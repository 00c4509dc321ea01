/*
 * Payload of a destination that opens a merchant menu, holding that menu's path;
 * MerchantContainer.MerchantInteraction uses it as its destination type.
 */
package ie.telretro.customer.homefeed.models;

public class InteractionDestinationMerchantMenu {
    private String menuPath;

    public InteractionDestinationMerchantMenu() {}

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }
}
