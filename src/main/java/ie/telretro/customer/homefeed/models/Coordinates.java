package ie.telretro.customer.homefeed.models;

/**
 * Coordinates sent with the `requestHomeView` request; the field names are the request keys.
 */
public class Coordinates {
    private double latitude;
    private double longitude;

    /**
     * No range check is made; latitude and longitude are sent exactly as given.
     */
    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
