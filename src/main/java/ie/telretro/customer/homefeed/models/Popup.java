package ie.telretro.customer.homefeed.models;

/**
 * Pop-up part of VersionSupport.
 */
@SuppressWarnings("unused")
public class Popup {

    /**
     * Declares no fields, so it carries no data of its own.
     */
    public Popup() {
    }
}
