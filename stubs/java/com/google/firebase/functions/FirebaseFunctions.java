// Stand-in for FirebaseFunctions of Firebase Cloud Functions (com.google.firebase:firebase-functions).
// No backend: a run or test registers a Handler per callable name, and calls are answered by it
// in-process on the main looper.
package com.google.firebase.functions;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFunctions {

    /**
     * Answers one callable. The returned Map/List/String/Number/Boolean/null becomes
     * HttpsCallableResult.getData(); a thrown FirebaseFunctionsException fails the call as is,
     * any other exception fails it with code INTERNAL.
     */
    public interface Handler {
        Object call(Object data) throws Exception;
    }

    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();
    private static final Map<String, Handler> HANDLERS = new HashMap<>();

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }

    public static void setHandler(String name, Handler handler) {
        HANDLERS.put(name, handler);
    }

    public static void clearHandlers() {
        HANDLERS.clear();
    }

    static Handler getHandler(String name) {
        return HANDLERS.get(name);
    }
}
