/*
 * Plain holder for a nullable can-collect flag and a LabelView title; isCanCollect returns null
 * while the flag is unset rather than false.
 */
package ie.telretro.customer.groupordering.models;

import ie.telretro.customer.common.LabelView;

public class GroupOrdering {

    private Boolean canCollect;
    private LabelView title;

    public Boolean isCanCollect() {
        return canCollect;
    }

    public void setCanCollect(Boolean canCollect) {
        this.canCollect = canCollect;
    }

    public LabelView getTitle() {
        return title;
    }

    public void setTitle(LabelView title) {
        this.title = title;
    }
}
