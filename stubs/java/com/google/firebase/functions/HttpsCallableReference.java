// Stand-in for HttpsCallableReference of Firebase Cloud Functions (com.google.firebase:firebase-functions).
// A call is answered on the main looper by the handler registered for its name
// (FirebaseFunctions.setHandler); with none the task fails with code NOT_FOUND.
package com.google.firebase.functions;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpsCallableReference {

    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    /**
     * Handlers answer at once, so a call here never runs out of time; the timeout is not kept.
     */
    public HttpsCallableReference withTimeout(long timeout, TimeUnit units) {
        return this;
    }

    public Task<HttpsCallableResult> call(Object data) {
        Object wireData = toWire(data);
        TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            FirebaseFunctions.Handler handler = FirebaseFunctions.getHandler(name);
            if (handler == null) {
                source.setException(new FirebaseFunctionsException("No handler registered for callable " + name,
                        FirebaseFunctionsException.Code.NOT_FOUND, null));
                return;
            }
            try {
                source.setResult(new HttpsCallableResult(handler.call(wireData)));
            } catch (FirebaseFunctionsException e) {
                source.setException(e);
            } catch (Exception e) {
                source.setException(new FirebaseFunctionsException(String.valueOf(e.getMessage()),
                        FirebaseFunctionsException.Code.INTERNAL, null, e));
            }
        });
        return source.getTask();
    }

    /**
     * The handler sees the data as it goes on the wire: plain values, Maps and Lists as passed;
     * JSONObject/JSONArray and other objects as the Maps/Lists of their JSON (Gson for objects).
     */
    private static Object toWire(Object data) {
        if (data == null || data instanceof Map || data instanceof List || data instanceof String
                || data instanceof Number || data instanceof Boolean) {
            return data;
        }
        Gson gson = new Gson();
        if (data instanceof JSONObject || data instanceof JSONArray) {
            return gson.fromJson(data.toString(), Object.class);
        }
        return gson.fromJson(gson.toJsonTree(data), Object.class);
    }
}
