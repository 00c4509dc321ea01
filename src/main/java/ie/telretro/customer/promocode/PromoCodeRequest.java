/*
 * Builds the promo code payload by serializing its fields, plus any fields inherited from
 * FunctionRequest, to JSON with Gson and then parsing that into a JSONObject.
 */
package ie.telretro.customer.promocode;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import ie.telretro.customer.common.FunctionRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoCodeRequest extends FunctionRequest {

    private String code;
    private String menuId;

    PromoCodeRequest() {
    }


    public PromoCodeRequest(String promoCode, String menuId, boolean isFromDeepLink, Context context) {
        super(isFromDeepLink, context);
        this.code = promoCode;
        this.menuId = menuId;
    }

    public JSONObject promoCodeRequestData() {
        // Gson leaves out null fields by default, so when menuId is null the JSON has no menuId
        // key at all.
        String data = new Gson().toJson(this);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
            crashlytics.recordException(new Throwable("Couldn't create JsonObject for promo code request"));
        }
        return null;
    }

}
