/*
 * Describes a retry click: where it leads and a writes string, both mapped as bean properties.
 */
package ie.telretro.customer.orderdetails.datatype;

public class RetryButtonOnClick {
    private RetryButtonDestination destination;

    public RetryButtonDestination getDestination() {
        return destination;
    }

    public void setDestination(RetryButtonDestination destination) {
        this.destination = destination;
    }

    public String getWrites() {
        return writes;
    }

    public void setWrites(String writes) {
        this.writes = writes;
    }

    /**
     * Stored as an unparsed string.
     */
    private String writes;
}
