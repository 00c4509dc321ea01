/*
 * Wraps the single click action that a retry button carries.
 */
package ie.telretro.customer.orderdetails.datatype;

public class Interactions {
    private RetryButtonOnClick onClick;

    public RetryButtonOnClick getOnClick() {
        return onClick;
    }

    public void setOnClick(RetryButtonOnClick onClick) {
        this.onClick = onClick;
    }
}
