package ie.telretro.customer.orderhistory.datatype;

/**
 * view/orderHistory/{uid}/information: loading stays true from the app's request until the server
 * has written the cells.
 */
public class OrderHistoryInformation {
    private boolean loading;

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
