/*
 * Common request body for calls to Firebase functions. It carries the app build number, the
 * platform "android", a server timestamp placeholder and whether the call came from a deep link.
 * Callers build it from a Context and turn it into a JSONObject with payload().
 */
package ie.telretro.customer.common;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;

import ie.telretro.customer.utils.DeviceUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FunctionRequest {
  private String appBuild;
  private String platform;
  private Map<String, String> timestamp;
  private Boolean fromDeeplink;

  /**
   * Leaves every field null. payload() then yields an empty object, because Gson skips null fields
   * by default.
   */
  public FunctionRequest(){

  }

  public FunctionRequest(boolean fromDeeplink, Context context) {
    this.appBuild = String.valueOf(DeviceUtil.getVersionCode(context));
    this.platform = "android";
    // ServerValue.TIMESTAMP is the Realtime Database's server-time placeholder map, not a time
    // read from the device.
    this.timestamp = ServerValue.TIMESTAMP;
    this.fromDeeplink = fromDeeplink;
  }

  public FunctionRequest(Context context) {
    this.appBuild = String.valueOf(DeviceUtil.getVersionCode(context));
    this.platform = "android";
    this.timestamp = ServerValue.TIMESTAMP;
    this.fromDeeplink = false;
  }

  public String getAppBuild() {
    return appBuild;
  }

  public void setAppBuild(String appBuild) {
    this.appBuild = appBuild;
  }

  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public Map<String, String> getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Map<String, String> timestamp) {
    this.timestamp = timestamp;
  }

  public Boolean getFromDeeplink() {
    return fromDeeplink;
  }

  public void setFromDeeplink(Boolean fromDeeplink) {
    this.fromDeeplink = fromDeeplink;
  }

  /**
   * Gson serializes the runtime class, so fields added by a subclass are included. If the JSON
   * cannot be parsed, the failure is recorded to Crashlytics and null is returned.
   */
  public JSONObject payload() {
    Gson gson = new Gson();
    String json = gson.toJson(this);
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    JSONObject payloadJSON = null;
    try {
      payloadJSON = new JSONObject(json);
    } catch (JSONException e) {
      e.printStackTrace();
      crashlytics.recordException(new Throwable("Couldn't create JsonObject payload"));
    }
    return payloadJSON;
  }
}
