/*
 * Gathers what a merchant's menu screen shows at its top: name, description, merchant cell value,
 * image URL, toolbar, points, availability and a points widget. It also keeps a loading flag,
 * multiple-store locations and group-ordering data. Some of these types come from the home feed,
 * order details and group ordering packages, so changes there reach this holder. Every member is a
 * plain getter and setter pair with no checks, and any field not set stays null, or false for
 * loading.
 */
package ie.telretro.customer.menu.datatype;

import ie.telretro.customer.groupordering.models.GroupOrdering;
import ie.telretro.customer.homefeed.models.MerchantCellValue;
import ie.telretro.customer.orderdetails.datatype.PointWidget;

public class MenuInformation {

    private MerchantMenuName menuName;
    private MerchantDescription menuDescription;
    /**
     * Typed with the home feed's merchant cell model, not with a menu-specific type.
     */
    private MerchantCellValue merchantCellValue;
    private String imageUrl;
    private Toolbar toolbar;
    private MerchantPoints points;
    private MerchantAvailability availability;
    /**
     * Typed with the order details package's PointWidget, separate from the MerchantPoints held in
     * points.
     */
    private PointWidget pointsWidget;

    /**
     * A primitive boolean, so it reads false until setLoading(true) is called.
     */
    private boolean loading;

    private MultipleStoreLocations multipleLocations;

    /**
     * Null when no group-ordering data has been set, so callers should check it before use.
     */
    private GroupOrdering groupOrdering;



    public MerchantCellValue getMerchantCellValue() { return merchantCellValue; }

    public void setMerchantCellValue(MerchantCellValue merchantCellValue) { this.merchantCellValue = merchantCellValue; }

    public MerchantAvailability getAvailability() { return availability; }

    public void setAvailability(MerchantAvailability availability) { this.availability = availability; }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public MerchantDescription getMenuDescription() {
        return menuDescription;
    }

    public void setMenuDescription(MerchantDescription menuDescription) {
        this.menuDescription = menuDescription;
    }

    public MerchantMenuName getMenuName() {
        return menuName;
    }

    public void setMenuName(MerchantMenuName menuName) {
        this.menuName = menuName;
    }

    public MerchantPoints getPoints() {
        return points;
    }

    public void setPoints(MerchantPoints points) {
        this.points = points;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public GroupOrdering getGroupOrdering() { return groupOrdering; }

    public void setGroupOrdering(GroupOrdering groupOrdering) { this.groupOrdering = groupOrdering; }

    public MultipleStoreLocations getMultipleLocations() { return multipleLocations; }

    public void setMultipleLocations(MultipleStoreLocations multipleLocations) { this.multipleLocations = multipleLocations; }

    public PointWidget getPointsWidget() { return pointsWidget; }

    public void setPointsWidget(PointWidget pointsWidget) { this.pointsWidget = pointsWidget; }
}
