package ie.telretro.customer.promocode;

/**
 * Answer of the submitPromoCode function: the pop-up's title and message, and whether the code
 * was applied. Also posted on the EventBus for promo codes from deep links.
 */
public class PromoCodeResult {
    private String title;
    private String message;
    private boolean success;

    public PromoCodeResult() {
    }

    public PromoCodeResult(String title, String message, boolean success) {
        this.title = title;
        this.message = message;
        this.success = success;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
