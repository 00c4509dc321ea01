/*
 * Carries a payment method id and an optional menu id and turns them into a JSONObject for a
 * callable function request, by Gson serialisation followed by org.json parsing.
 */
package ie.telretro.customer.payment.datatype;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import ie.telretro.customer.common.FunctionRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodRequest extends FunctionRequest {
    private String paymentMethodId;
    private String menuId;

    PaymentMethodRequest() {
    }

    public PaymentMethodRequest(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public PaymentMethodRequest(String paymentMethodId, String menuId) {
        this.paymentMethodId = paymentMethodId;
        this.menuId = menuId;
    }

    public PaymentMethodRequest(String paymentMethodId, String menuId, Context context) {
        super(context);
        this.paymentMethodId = paymentMethodId;
        this.menuId = menuId;
    }

    /**
     * Serialises this object with Gson and reparses the string. Gson skips null fields by default,
     * so new PaymentMethodRequest("pm_1") yields a paymentMethodId key and no menuId key. Returns
     * null if parsing fails, after recording the error with Crashlytics.
     */
    public JSONObject paymentMethodRequestData() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        JSONObject data = null;
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        try {
            data = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            crashlytics.recordException(new Throwable("Couldn't create JsonObject for payment method request"));
        }
        return data;
    }
}
