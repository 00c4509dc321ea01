/*
 * A plain holder for a popup's title, description and left and right button titles, with only
 * getters and setters.
 */
package ie.telretro.customer.notifications;

public class PopUpParameters {

    private String title;

    private String description;

    private String buttonRightTitle;

    private String buttonLeftTitle;

    /**
     * The parameter order puts the left button title before the right one.
     */
    public PopUpParameters(String title, String description, String buttonLeftTitle, String buttonRightTitle) {
        this.title = title;
        this.description = description;
        this.buttonLeftTitle = buttonLeftTitle;
        this.buttonRightTitle = buttonRightTitle;
    }

    /**
     * Leaves buttonLeftTitle null, so readers must allow for a missing left button title.
     */
    public PopUpParameters(String title, String description, String buttonRightTitle) {
        this.title = title;
        this.description = description;
        this.buttonRightTitle = buttonRightTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonLeftTitle() {
        return buttonLeftTitle;
    }

    public void setButtonLeftTitle(String buttonLeftTitle) {
        this.buttonLeftTitle = buttonLeftTitle;
    }

    public String getButtonRightTitle() {
        return buttonRightTitle;
    }

    public void setButtonRightTitle(String buttonRightTitle) {
        this.buttonRightTitle = buttonRightTitle;
    }
}
