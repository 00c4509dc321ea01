package ie.telretro.customer.homefeed.models;

/**
 * Android part of VersionSupport.
 */
@SuppressWarnings("unused")
public class Android {

    /**
     * Declares no fields, so it carries no data of its own.
     */
    public Android() {
    }
}
