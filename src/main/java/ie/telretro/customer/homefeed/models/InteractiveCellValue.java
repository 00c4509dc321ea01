/*
 * Holds the title and subtitle labels of an interactive cell; with no setters, both stay null
 * unless filled by reflective mapping.
 */
package ie.telretro.customer.homefeed.models;

import ie.telretro.customer.common.LabelView;

public class InteractiveCellValue<T> {
    private LabelView title;
    private LabelView subtitle;

    public InteractiveCellValue() {
    }

    public LabelView getTitle() {
        return title;
    }

    public LabelView getSubtitle() {
        return subtitle;
    }
}
