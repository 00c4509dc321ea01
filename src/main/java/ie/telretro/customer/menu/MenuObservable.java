/*
 * Contract for a source that registers menu observers and reports quantity and note changes.
 */
package ie.telretro.customer.menu;

public interface MenuObservable {

    void registerMenuObserver(MenuObserver observer);

    void notifyQuantityChanged(int quantity);

    void notifyNoteChanged(String note);
}
