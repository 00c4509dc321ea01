/*
 * Carries the details of one order shown on the order screen. The repository fills it from a
 * database snapshot with getValue(OrderInformation.class), which matches keys to the bean getter
 * and setter names. For that reason, each field must keep a public getter and setter pair whose
 * name matches its key. Nested objects (toolbar, retry button, points widget, close) are mapped
 * the same way, recursively.
 */
package ie.telretro.customer.orderdetails.datatype;

public class OrderInformation {

    /**
     * When its key is absent, this primitive keeps Java's default of false, so "not loading" and
     * "key missing" look the same.
     */
    private boolean loading;
    private OrderTextColour orderState;
    /**
     * The state is stored twice: as this int and as the string in orderStateType. Each one is set
     * only from its own key.
     */
    private int orderStateEnum;
    private String orderStateType;
    private OrderTextColour orderEta;
    private OrderTextColour orderEtaDescription;
    private OrderTextColour orderStateDescription;
    /**
     * Also a primitive: an absent key leaves 0 rather than null.
     */
    private int orderProgressPercentage;
    private RetryButton retryButton;
    private String title;
    /**
     * Kept as a raw string; it is not parsed here.
     */
    private String backgroundColour;
    private OrderToolbar toolbar;
    private PointWidget pointsWidget;
    private Close close;

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public PointWidget getPointsWidget() {
        return pointsWidget;
    }

    public void setPointsWidget(PointWidget pointsWidget) {
        this.pointsWidget = pointsWidget;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public Close getClose() {
        return close;
    }

    public void setClose(Close close) {
        this.close = close;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public OrderTextColour getOrderEta() {
        return orderEta;
    }

    public void setOrderEta(OrderTextColour orderEta) {
        this.orderEta = orderEta;
    }

    public OrderTextColour getOrderEtaDescription() {
        return orderEtaDescription;
    }

    public void setOrderEtaDescription(OrderTextColour orderEtaDescription) {
        this.orderEtaDescription = orderEtaDescription;
    }

    public int getOrderProgressPercentage() {
        return orderProgressPercentage;
    }

    public void setOrderProgressPercentage(int orderProgressPercentage) {
        this.orderProgressPercentage = orderProgressPercentage;
    }

    public OrderTextColour getOrderState() {
        return orderState;
    }

    public void setOrderState(OrderTextColour orderState) {
        this.orderState = orderState;
    }

    public OrderTextColour getOrderStateDescription() {
        return orderStateDescription;
    }

    public void setOrderStateDescription(OrderTextColour orderStateDescription) {
        this.orderStateDescription = orderStateDescription;
    }

    public String getOrderStateType() {
        return orderStateType;
    }

    public void setOrderStateType(String orderStateType) {
        this.orderStateType = orderStateType;
    }

    public RetryButton getRetryButton() {
        return retryButton;
    }

    public void setRetryButton(RetryButton retryButton) {
        this.retryButton = retryButton;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public OrderToolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(OrderToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public int getOrderStateEnum() {
        return orderStateEnum;
    }

    public void setOrderStateEnum(int orderStateEnum) {
        this.orderStateEnum = orderStateEnum;
    }
}
