/*
 * Builds a payload that answers back with a sender id and a response key, on top of the shared
 * FunctionRequest fields.
 */
package ie.telretro.customer.menu.datatype;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import ie.telretro.customer.common.FunctionRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseBackPayload extends FunctionRequest {

    private String senderId;
    private String responseKey;


    public ResponseBackPayload() { }

    /**
     * Calls the context-only FunctionRequest constructor, so no deep-link flag is passed up,
     * unlike MenuRequest.
     */
    public ResponseBackPayload(String senderId, String responseKey, Context context) {
        super(context);
        this.senderId = senderId;
        this.responseKey = responseKey;
    }


    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getResponseKey() {
        return responseKey;
    }

    public void setResponseKey(String responseKey) {
        this.responseKey = responseKey;
    }


    /**
     * Gson turns this object, including inherited fields, into JSON text, which is then parsed
     * into a JSONObject. On JSONException the error is printed and reported to Crashlytics, and
     * null is returned.
     */
    public JSONObject responseBackPayloadData()
    {
        Gson gson = new Gson();
        String object = gson.toJson(this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(object);
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Couldn't create JsonObject for responding back"));
        }

        return jsonObject;
    }


}
