/*
 * Maps the string keys of cart and page cells to enum constants, each of which carries an integer
 * type code. The string form is resolved through getType(String), and getType() returns the code.
 * Both the codes and the keys live in the nested Constants class. Codes are not unique: two pairs
 * of constants share one.
 */
package ie.telretro.customer.cart;

public enum CellType {

    CART_ITEM(Constants.TYPE_ITEM),
    /**
     * Shares TYPE_ITEM (1) with CART_ITEM, so getType() returns 1 for both; only the enum constant
     * tells them apart.
     */
    CART_CONVENIENCE_FEE(Constants.TYPE_ITEM),
    CART_TOTAL_PRICE(Constants.TYPE_TOTAL_PRICE),
    CART_PAYMENT_METHOD(Constants.TYPE_PAYMENT_METHOD),
    /**
     * Shares TYPE_PAYMENT_METHOD (3) with CART_PAYMENT_METHOD.
     */
    ADD_PAYMENT_METHOD(Constants.TYPE_PAYMENT_METHOD),
    ADD_PROMO_CODE(Constants.TYPE_ADD_PROMO_CODE),
    CART_DISCOUNT(Constants.TYPE_CART_DISCOUNT),
    CHANGE_PAYMENT(Constants.TYPE_CHANGE_PAYMENT_METHOD),
    REFERRAL_CELL(Constants.TYPE_REFERRAL),
    CATEGORY_HEADER(Constants.TYPE_CATEGORY_HEADER),
    MENU_ITEM(Constants.TYPE_MENU_ITEM),
    ORDER_HISTORY(Constants.TYPE_ORDER_HISTORY),
    MERCHANT_ORDINARY(Constants.TYPE_MERCHANT_ORDINARY),
    INTERACTIVE(Constants.TYPE_INTERACTIVE),
    FEEDBACK(Constants.TYPE_FEEDBACK),
    SINGLE_CONNECTION(Constants.TYPE_SINGLE_CONNECTION),
    INVITE_BUTTON(Constants.TYPE_INVITE_BUTTON);

    /**
     * Integer code from Constants, set once at construction; it is not unique across constants.
     */
    private final int mType;

    CellType(int type) {
        mType = type;
    }

    /**
     * Returns the stored code: MENU_ITEM gives 9, and CART_CONVENIENCE_FEE gives 1.
     */
    public int getType() {
        return mType;
    }

    /**
     * Returns null for a null or unknown string.
     */
    public static CellType getType(final String type) {
        if (type == null) {
            return null;
        }

        // Matching is exact and case-sensitive: "menuItem" gives MENU_ITEM, while "MenuItem" falls
        // through to default. REFERRAL_CELL is reached through the key "imageText".
        switch (type) {
            case Constants.ITEM:
                return CART_ITEM;
            case Constants.CART_CONVENIENCE_FEE:
                return CART_CONVENIENCE_FEE;
            case Constants.TOTAL_PRICE:
                return CART_TOTAL_PRICE;
            case Constants.PAYMENT_METHOD:
                return CART_PAYMENT_METHOD;
            case Constants.ADD_PAYMENT_METHOD:
                return ADD_PAYMENT_METHOD;
            case Constants.ADD_PROMO_CODE:
                return ADD_PROMO_CODE;
            case Constants.CART_DISCOUNT:
                return CART_DISCOUNT;
            case Constants.CHANGE_PAYMENT_METHOD:
                return CHANGE_PAYMENT;
            case Constants.REFERRAL:
                return REFERRAL_CELL;
            case Constants.CATEGORY:
                return CATEGORY_HEADER;
            case Constants.MENU_ITEM:
                return MENU_ITEM;
            case Constants.ORDER_HISTORY:
                return ORDER_HISTORY;
            case Constants.MERCHANT_ORDINARY:
                return MERCHANT_ORDINARY;
            case Constants.INTERACTIVE:
                return INTERACTIVE;
            case Constants.FEEDBACK:
                return FEEDBACK;
            case Constants.SINGLE_CONNECTION:
                return SINGLE_CONNECTION;
            case Constants.INVITE_BUTTON:
                return INVITE_BUTTON;
            default:
                return null;
        }

    }

    /**
     * Integer codes and string keys used by the enum. The fields are package-private, so code
     * outside this package cannot read them. Switch cases need compile-time constant strings,
     * which these final static literals are.
     */
    public static class Constants {

        final static int TYPE_ITEM = 1;
        final static int TYPE_TOTAL_PRICE = 2;
        final static int TYPE_PAYMENT_METHOD = 3;
        final static int TYPE_ADD_PROMO_CODE = 4;
        final static int TYPE_CART_DISCOUNT = 5;
        final static int TYPE_CHANGE_PAYMENT_METHOD = 6;
        final static int TYPE_REFERRAL = 7;
        final static int TYPE_CATEGORY_HEADER = 8;
        final static int TYPE_MENU_ITEM = 9;
        final static int TYPE_ORDER_HISTORY = 10;
        final static int TYPE_MERCHANT_ORDINARY = 11;
        final static int TYPE_INTERACTIVE = 12;
        final static int TYPE_FEEDBACK = 13;
        final static int TYPE_SINGLE_CONNECTION = 14;
        final static int TYPE_INVITE_BUTTON = 15;
        final static int TYPE_CART_CONVENIENCE_FEE = 16;

        final static String ITEM = "cartItem";
        final static String CART_CONVENIENCE_FEE = "cartConvenienceFee";
        final static String TOTAL_PRICE = "cartTotalPrice";
        final static String PAYMENT_METHOD = "paymentMethod";
        final static String ADD_PAYMENT_METHOD = "addPaymentMethod";
        final static String ADD_PROMO_CODE = "addPromoCode";
        final static String CART_DISCOUNT = "cartDiscount";
        final static String CHANGE_PAYMENT_METHOD = "changePaymentMethod";
        final static String REFERRAL = "imageText";
        final static String CATEGORY = "categoryHeader";
        final static String MENU_ITEM = "menuItem";
        final static String ORDER_HISTORY = "orderHistoryCell";
        final static String MERCHANT_ORDINARY = "merchantOrdinary";
        final static String INTERACTIVE = "interactive";
        final static String FEEDBACK = "feedback";
        final static String SINGLE_CONNECTION = "singleConnectionCell";
        final static String INVITE_BUTTON = "inviteButton";
    }

}
