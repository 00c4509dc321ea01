package ie.telretro.customer.page.datatype;

import ie.telretro.customer.common.Container;
import ie.telretro.customer.common.LabelView;
import ie.telretro.customer.homefeed.models.ButtonValue;

/**
 * A full-screen page sent by a callable (onReferralPage, onLaunchApp): title, description, an
 * optional code, and a primary button with its interactions.
 */
@SuppressWarnings({"unused"})
public class FullPage {
    private LabelView title;
    private LabelView description;
    private LabelView code;
    private Container<ButtonValue, Object> primaryButton;

    public FullPage() {}

    public LabelView getTitle() {
        return title;
    }

    public LabelView getDescription() {
        return description;
    }

    public LabelView getCode() {
        return code;
    }

    public Container<ButtonValue, Object> getPrimaryButton() {
        return primaryButton;
    }
}
