/*
 * Callbacks that receive a menu item's changed quantity or note.
 */
package ie.telretro.customer.menu;

public interface MenuObserver {

    void onQuantityChanged(final int quantity);

    void onNoteChanged(final String note);
}
