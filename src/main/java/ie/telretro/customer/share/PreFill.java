package ie.telretro.customer.share;

/**
 * Texts the server offers for sharing; "general" is the text for any app.
 */
@SuppressWarnings({"unused"})
public class PreFill {
    private String general;

    public PreFill() {}

    public String getGeneral() {
        return general;
    }
}
