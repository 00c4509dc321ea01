/*
 * Sends analytics to Amplitude, Firebase Analytics and Intercom, and ties those services and
 * Crashlytics to the signed-in Firebase user. identifyCurrentUser registers the current user with
 * Intercom, Amplitude and Crashlytics. log sends one event and its key-value Pairs to the three
 * services, and each service gets the pairs in its own format: a JSONObject, a Bundle or a capped
 * String map.
 */
package ie.telretro.customer.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.amplitude.api.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsUtil {
  private static final int MAX_INTERCOM_PARAMETER_SIZE = 5;
  private static final String TAG = "ANALYTICS_UTIL";

  public static void identifyCurrentUser() {
    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
    // With no signed-in user, nothing is registered and only an error is logged.
    if (null != firebaseUser) {
      String userId = firebaseUser.getUid();

      String log = "USER ID: " + userId;
      // Intercom registration
      if (firebaseUser.isAnonymous()) {
        Intercom.client().registerUnidentifiedUser();
      }
      else {
        Registration registration =
          Registration.create().withUserId(userId);
        Intercom.client().registerIdentifiedUser(registration);
      }

      // Crashlytics and Amplitude reporting
      FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
      Amplitude.getInstance().setUserId(userId);
      crashlytics.setUserId(userId);

    }
    else {
      Log.e(TAG, "Firebase User was null when registering. Analytics will not be tracked correctly");
    }
  }

  public static void log(
    Context context,
    String event,
    Pair<?, ?>... params
  ) {
    // The three calls run in sequence: Amplitude always receives the event, Firebase only with a
    // non-null context, and Intercom only for a non-anonymous user.
    logAmplitude(event, params);
    logFirebase(context, event, params);
    logIntercom(event, params);
  }

  /**
   * Log an event to Intercom. Requires a signed-in, non-anonymous user.
   * Values are sent as strings, at most MAX_INTERCOM_PARAMETER_SIZE of them.
   */
  private static void logIntercom(
    String event,
    Pair... params
  ) {
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    if (null != user && !user.isAnonymous()) {
      Intercom.client().logEvent(
        event,
        paramsAsMap(params)
      );
    }
  }

  private static void logAmplitude(
    String event,
    Pair... params
  ) {
    Amplitude.getInstance().logEvent(
      event,
      paramsAsJSON(params)
    );
  }

  private static void logFirebase(
    Context context,
    String event,
    Pair... params
  ) {
    if (null != context) {
      FirebaseAnalytics firebaseAnalytics =
        FirebaseAnalytics.getInstance(context);
      FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
      if (null != user) {
        // The user id is set again on every event, so Firebase events follow whoever is signed in
        // at that moment.
        firebaseAnalytics.setUserId(user.getUid());
      }
      firebaseAnalytics.logEvent(
        event,
        paramsAsBundle(params)
      );
    }
  }

  private static JSONObject paramsAsJSON(Pair... params) {
    // With no pairs this returns null rather than an empty object, so the event is sent without
    // properties.
    if (0 == params.length) {
      return null;
    }

    JSONObject jsonParams = new JSONObject();
    for (Pair param: params) {
      try {
        // A pair with a null key or value is dropped here, whereas paramsAsBundle and paramsAsMap
        // send it with the text null.
        if (null != param.first && null != param.second) {
          jsonParams.put(String.valueOf(param.first), param.second);
        }
      } catch (JSONException e) {
        Log.e(TAG, e.toString());
      }
    }
    return jsonParams;
  }

  private static Bundle paramsAsBundle(Pair... params) {
    if (0 == params.length) {
      return null;
    }

    Bundle bundleParams = new Bundle();
    for (Pair param: params) {
      // Every value becomes a string, so a number such as 3 is logged as the text 3.
      bundleParams.putString(String.valueOf(param.first), String.valueOf(param.second));
    }
    return bundleParams;
  }

  private static Map<String, String> paramsAsMap(Pair... params) {
    if (0 == params.length) {
      return null;
    }

    Map<String, String> mapParams = new HashMap<>();
    for (Pair param: params) {
      mapParams.put(String.valueOf(param.first), String.valueOf(param.second));

      // The check follows the put, so duplicate keys overwrite rather than add. With seven pairs
      // whose keys are a, a, b, c, d, e and f, the map holds a to e, and f is dropped.
      if (mapParams.size() >= MAX_INTERCOM_PARAMETER_SIZE) {
        break;
      }
    }
    return mapParams;
  }
}
