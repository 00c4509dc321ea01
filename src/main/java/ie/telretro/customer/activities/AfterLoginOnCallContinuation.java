/*
 * Wraps a Firebase callable-function task as a Tasks continuation that passes the finished task to
 * LoginActivity.afterLoginOnCall; one shared stateless instance serves every call.
 */
package ie.telretro.customer.activities;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

public final class AfterLoginOnCallContinuation implements Continuation<HttpsCallableResult, Void> {

    public static final AfterLoginOnCallContinuation INSTANCE = new AfterLoginOnCallContinuation();

    private AfterLoginOnCallContinuation() {
    }

    @Override
    public final Void then(@NonNull Task task) throws Exception {
        LoginActivity.afterLoginOnCall(task);
        // The continuation's result type is Void, so null is the only value it can return.
        return null;
    }

}
