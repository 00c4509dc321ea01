package ie.telretro.customer.menu;

/**
 * A category of the menu: its header title and the header's row in the menu list.
 */
public class Category {
    private String name;
    /**
     * Fixed at construction, so it goes stale if rows are inserted or removed before the header.
     */
    private int position;

    public Category(String name, int position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
