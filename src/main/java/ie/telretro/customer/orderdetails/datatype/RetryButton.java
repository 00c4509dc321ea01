/*
 * Carries the interactions of a retry button, which in turn hold its click action.
 */
package ie.telretro.customer.orderdetails.datatype;

public class RetryButton {
    private Interactions interactions;

    public Interactions getInteractions() {
        return interactions;
    }

    public void setInteractions(Interactions interactions) {
        this.interactions = interactions;
    }
}
