/*
 * Request body for the home-view callable: a FunctionRequest that adds coordinates and turns
 * itself into a JSONObject through Gson.
 */
package ie.telretro.customer.homefeed.models;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import ie.telretro.customer.common.FunctionRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewHomeRequest extends FunctionRequest {
    private Coordinates coordinates;

    public ViewHomeRequest(Context context) {
        super(context);
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }


    /**
     * Serializes every non-transient field, including those inherited from FunctionRequest, to
     * JSON text with Gson, then parses that text into a JSONObject. If parsing fails it prints the
     * trace, reports to Crashlytics and returns null, so callers get null rather than an
     * exception.
     */
    public JSONObject homeRequestData() {
        Gson gson = new Gson();
        String json = gson.toJson(this);

        JSONObject requestData;
        try {
            requestData = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            // The reported Throwable carries only this fixed message, not the JSONException as its
            // cause.
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Couldn't create JsonObject for home view request"));
            return null;
        }

        return requestData;
    }
}
