/*
 * Builds the request payload that asks for a menu by id, on top of the shared FunctionRequest
 * fields.
 */
package ie.telretro.customer.menu.datatype;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import ie.telretro.customer.common.FunctionRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuRequest extends FunctionRequest {

    private String menuId;

    public MenuRequest() { }

    /**
     * Passes the deep-link flag and context up to FunctionRequest, then stores the menu id.
     */
    public MenuRequest(String menuid, Boolean fromDeeplink, Context context) {
        super(fromDeeplink, context);
        this.menuId = menuid;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }


    /**
     * Gson turns this object, including fields inherited from FunctionRequest, into a JSON string,
     * which is then parsed into a JSONObject. By Gson's default, a null menuId is left out of the
     * output. If parsing throws, the error is printed and reported to Crashlytics, and null is
     * returned, so callers must handle a null result.
     */
    public JSONObject menuRequestData()
    {
        Gson gson = new Gson();
        String object = gson.toJson(this);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(object);
        } catch (JSONException e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(new Throwable("Couldn't create JsonObject for menu view request"));
        }

        return jsonObject;
    }
}
