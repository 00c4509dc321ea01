/*
 * Request body carrying an opened deeplink URL. payload() serializes the object with Gson and
 * reparses the result into a JSONObject, so url "x" gives {"url":"x"} plus any fields Gson finds
 * in FunctionRequest.
 */
package ie.telretro.customer.common;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenedDeeplinkRequestPayload extends FunctionRequest {

    private String url;

    public OpenedDeeplinkRequestPayload(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public JSONObject payload() {
        JSONObject result = null;
        String json = new Gson().toJson(this);
        try {
            result = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Couldn't create JsonObject for Came from request"));
        }
        // Null when the Gson output could not be parsed.
        return result;
    }

}
