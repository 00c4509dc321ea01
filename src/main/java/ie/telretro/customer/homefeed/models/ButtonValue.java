/*
 * Describes how a button looks: a title label and a background colour string. Both are read-only
 * here and come only from reflective mapping.
 */
package ie.telretro.customer.homefeed.models;

import ie.telretro.customer.common.LabelView;

@SuppressWarnings({"unchecked", "FieldCanBeLocal", "CanBeFinal", "unused"})
public class ButtonValue {
    private LabelView title;
    private String backgroundColour;
    public ButtonValue(){}

    public LabelView getTitle() {
        return title;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }
}
