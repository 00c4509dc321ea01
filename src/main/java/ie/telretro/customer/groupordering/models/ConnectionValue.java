package ie.telretro.customer.groupordering.models;

import ie.telretro.customer.common.LabelView;

/**
 * Display value of a connection or invite-button cell; needsLogin marks a connection that asks the
 * user to log in before it can be sent.
 */
public class ConnectionValue {

    private LabelView title;
    private String imageUrl;
    private boolean needsLogin;

    /**
     * There are no setters, so fields stay null or false unless filled reflectively.
     */
    public ConnectionValue() {
    }

    public LabelView getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isNeedsLogin() {
        return needsLogin;
    }
}
