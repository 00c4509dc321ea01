/*
 * Shared constants: the same padding value for the top/bottom and side edges, and two Play Store
 * addresses for the same app id, one using the market scheme and one using https.
 */
package ie.telretro.customer.utils;

public class ConstantsUtil {
    public static final int TOP_BOTTOM_PADDING= 14;
    public static final int SIDE_PADDING = 14;
    public static final String SHORT_URL_BAMBOO_APP = "market://details?id=ie.telretro.customer";
    public static final String LONG_URL_BAMBOO_APP = "https://play.google.com/store/apps/details?id=ie.telretro.customer";
}
