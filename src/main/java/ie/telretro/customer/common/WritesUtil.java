/*
 * Runs a list of write descriptions against the Realtime Database reference from
 * FireDataUtil.getBase(). Each write type maps to a set, push, multi-path update or remove, or to
 * a callable function call. Database writes are collected as tasks and merged with Tasks.whenAll,
 * so the returned task finishes when all of them have finished and fails if any fails; callable
 * calls are not part of it.
 */
package ie.telretro.customer.common;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ie.telretro.customer.utils.FireDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WritesUtil {
    private static String TAG = "WRITESUTIL";

    public static Task<Void> performWrites(List<DatabaseWrite<Object>> writes) {
        List<Task<Void>> writesProcessors = new ArrayList<>();
        // A null or empty list still returns a task, because whenAll of no tasks completes
        // successfully at once.
        if (writes == null || writes.isEmpty()) {
            Log.w(TAG, "No writes were found");
        } else {
            for (DatabaseWrite<Object> write : writes) {
                // Entries with no type are skipped quietly instead of failing the batch.
                if (write == null || write.getType() == null) {
                    continue;
                }
                switch (write.getType()) {
                    case SET:
                        writesProcessors.add(FireDataUtil.getBase().child(write.getPath()).setValue(write.getPayload()));
                        break;
                    case PUSH:
                        // push() creates a child with a generated key under the path, so repeating
                        // this write adds a new child each time.
                        writesProcessors.add(FireDataUtil.getBase().child(write.getPath()).push().setValue(write.getPayload()));
                        break;
                    case UPDATE:
                        // The path becomes a key of one updateChildren call on the base, so a
                        // nested path such as a/b updates only that location and leaves its
                        // siblings untouched.
                        Map<String, Object> payload = new HashMap<>();
                        payload.put(write.getPath(), write.getPayload());
                        writesProcessors.add(FireDataUtil.getBase().updateChildren(payload));
                        break;
                    case REMOVE:
                        writesProcessors.add(FireDataUtil.getBase().child(write.getPath()).removeValue());
                        break;
                    case ONCALL:
                        // Not added to writesProcessors, so the returned task can succeed before
                        // or without this call, and a failed call is only logged.
                        performOnCall(write.getPath(), write.getPayload());
                        break;
                    default:
                        Log.e(TAG, "Invalid write case encountered");
                        Log.e(TAG, write.getType() + " is an unknown write case");
                        break;
                }
            }
        }
        return Tasks.whenAll(writesProcessors);
    }

    private static void performOnCall(String onCallFunctionName, Object payload) {
        FireDataUtil.getFunctions()
                .getHttpsCallable(onCallFunctionName)
                .call(payload == null ? new FunctionRequest().payload() : payload)
                .continueWith(task -> {
                    if (!task.isSuccessful()) {
                        String message = task.getException() != null ? task.getException().getMessage() : null;
                        FirebaseCrashlytics.getInstance().log("Failed to perform onCall to " + onCallFunctionName + "  " + message);
                    }
                    return null;
                });
    }
}
