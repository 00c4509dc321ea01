/*
 * Holds the values shown for one menu item: a price and three Title objects used for title,
 * description and tag.
 */
package ie.telretro.customer.menu.datatype;

public class MenuItemValue {
    private Price price;
    private Title title;
    /**
     * Description and tag reuse the Title type rather than having types of their own.
     */
    private Title description;
    private Title tag;

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Title getDescription() {
        return description;
    }

    public void setDescription(Title description) {
        this.description = description;
    }

    public Title getTag() {
        return tag;
    }

    public void setTag(Title tag) {
        this.tag = tag;
    }

    /**
     * Builds the text from each member's own toString, and a member that is not set prints as
     * null.
     */
    @Override
    public String toString() {
        return "MenuItemValue{" +
                "price=" + price +
                ", title=" + title +
                ", description=" + description +
                ", tag=" + tag +
                '}';
    }
}
