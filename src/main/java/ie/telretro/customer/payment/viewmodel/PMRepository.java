/*
 * Provides the payment-method data for one user: a FirebaseUI query over that user's stored
 * payment methods and three callable functions that set the default method, set the cart's method,
 * or delete a method. Each call wraps the id, plus the menu id where needed, in a
 * PaymentMethodRequest and sends its JSON form. Two of the calls convert the function's response
 * into a PaymentMethodResult; setting the cart's method returns the raw result.
 */
package ie.telretro.customer.payment.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Optional;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.functions.HttpsCallableResult;

import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.payment.datatype.PaymentMethod;
import ie.telretro.customer.payment.datatype.PaymentMethodRequest;
import ie.telretro.customer.payment.datatype.PaymentMethodResult;
import ie.telretro.customer.utils.FireDataUtil;

public class PMRepository {

    /**
     * Absent when the user id was null; in that case no query can be built.
     */
    private Optional<String> mUserId;

    PMRepository(String userId) {
        this.mUserId = Optional.fromNullable(userId);
    }

    /**
     * Builds the database path only when a user id exists.
     */
    private Optional<DatabaseReference> getPaymentMethodPathToListen() {
        if (mUserId.isPresent()) {
            return Optional.of(FireDataUtil.getPaymentMethods(mUserId.get()));
        }
        return Optional.absent();
    }

    /**
     * Returns null when there is no user id. Otherwise the options tie the listener to the owner's
     * lifecycle, so FirebaseUI starts and stops listening along with it.
     */
    public FirebaseRecyclerOptions<PaymentMethod> getQuery(LifecycleOwner owner) {
        if (getPaymentMethodPathToListen().isPresent()) {
            return new FirebaseRecyclerOptions.Builder<PaymentMethod>()
                    .setQuery(getPaymentMethodPathToListen().get(), PaymentMethod.class)
                    .setLifecycleOwner(owner)
                    .build();
        }
        return null;
    }

    public Task<PaymentMethodResult> setDefaultPaymentMethodOnCall(String paymentMethodId) {
        // The menu id stays null here, so the request JSON carries only the payment method id.
        PaymentMethodRequest paymentMethodRequest = new PaymentMethodRequest(paymentMethodId);

        return FireDataUtil.getFunctions().getHttpsCallable("setDefaultPaymentMethod")
                .call(paymentMethodRequest.paymentMethodRequestData())
                .continueWith(task -> {
                    // If the call failed, getResult rethrows its error, so the returned task fails
                    // instead of converting.
                    HttpsCallableResult result = task.getResult();
                    return InteractionsUtil
                            .convert(result.getData(), PaymentMethodResult.class);
                });
    }

    public Task<HttpsCallableResult> setCartPaymentMethodOnCall(String paymentMethodId, String menuId) {
        PaymentMethodRequest paymentMethodRequest = new PaymentMethodRequest(paymentMethodId, menuId);

        // Unlike the other two calls, the response is returned unconverted as an
        // HttpsCallableResult.
        return FireDataUtil.getFunctions().getHttpsCallable("setCartPaymentMethod")
                .call(paymentMethodRequest.paymentMethodRequestData());
    }

    public Task<PaymentMethodResult> deletePaymentMethodOnCall(String paymentMethodId) {
        PaymentMethodRequest paymentMethodRequest = new PaymentMethodRequest(paymentMethodId);

        return FireDataUtil.getFunctions().getHttpsCallable("deletePaymentMethod")
                .call(paymentMethodRequest.paymentMethodRequestData())
                .continueWith(new Continuation<HttpsCallableResult, PaymentMethodResult>() {
                    @Override
                    public PaymentMethodResult then(@NonNull Task<HttpsCallableResult> task) throws Exception {
                        // Same conversion as the default-method call, written as an explicit
                        // Continuation; a failed call surfaces through getResult.
                        HttpsCallableResult result = task.getResult();
                        return InteractionsUtil.convert(result.getData(), PaymentMethodResult.class);
                    }
                });
    }
}
