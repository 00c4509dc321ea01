/*
 * Names of performance traces, with a source-only StringDef annotation that lets lint limit
 * annotated String parameters to these four values.
 */
package ie.telretro.customer.common;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PerformanceTrace {

    public static final String LOAD_HOME_FEED = "loadHomefeed";
    public static final String LOAD_MENU = "loadMenu";
    public static final String PLACE_ORDER = "placeOrder";
    public static final String ADD_TO_CART = "addToCart";

    /**
     * Each new trace name must be added both as a constant and to this list, or lint rejects it
     * where BambooTrace applies.
     */
    @StringDef({
            LOAD_HOME_FEED,
            LOAD_MENU,
            PLACE_ORDER,
            ADD_TO_CART,
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface BambooTrace {
    }
}
