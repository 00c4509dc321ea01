/*
 * Submits a promo code to the "submitPromoCode" HTTPS callable function and converts the returned
 * data into a PromoCodeResult.
 */
package ie.telretro.customer.promocode;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.utils.FireDataUtil;

import java.util.concurrent.TimeUnit;

public class PromoCodeHelper {
    public static Task<PromoCodeResult> submitPromoCodeOnCall(String promoCode, String menuID, boolean isFromDeepLink, Context context) {
        PromoCodeRequest promoCodeRequest = new PromoCodeRequest(promoCode, menuID, isFromDeepLink, context);
        // If the function takes longer than 99 seconds, the task fails with DEADLINE_EXCEEDED,
        // which the activity retries once. A failed call makes getResult throw, so the returned
        // task fails instead of converting.
        return FireDataUtil.getFunctions().getHttpsCallable("submitPromoCode").withTimeout(99, TimeUnit.SECONDS)
                .call(promoCodeRequest.promoCodeRequestData())
                .continueWith(task -> {
                    return InteractionsUtil.convert(task.getResult().getData(),
                            PromoCodeResult.class);
                });
    }
}
