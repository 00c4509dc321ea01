/*
 * Callback asking the implementer to scroll to a given category position.
 */
package ie.telretro.customer.menu;

public interface ScrollToCategoryListener {
    void scrollToCategory(int position);
}
