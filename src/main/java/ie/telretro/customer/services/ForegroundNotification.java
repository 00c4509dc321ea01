/*
 * Holds one mutable interactions string; MessagingService posts instances of it on EventBus when a
 * non-Intercom push arrives while an activity is visible.
 */
package ie.telretro.customer.services;

public class ForegroundNotification {

    private String interactions;

    public ForegroundNotification(String interactions) {
        this.interactions = interactions;
    }

    public String getInteractions() {
        return interactions;
    }

    public void setInteractions(String interactions) {
        this.interactions = interactions;
    }
}
