package ie.telretro.customer.common;

/**
 * Typed form of a Destination: the destination type and a value of type C.
 */
public class InteractionDestination<C> {

    private String type;

    /**
     * Nothing here checks that C matches what type describes.
     */
    private C value;

    public InteractionDestination() {
    }

    public String getType() {
        return type;
    }

    public C getValue() {
        return value;
    }
}
