/*
 * Keeps a PMRepository for the screen's lifetime and forwards the list query and the three
 * payment-method calls to it unchanged.
 */
package ie.telretro.customer.payment.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

import ie.telretro.customer.payment.datatype.PaymentMethod;
import ie.telretro.customer.payment.datatype.PaymentMethodResult;

public class PMViewModel extends ViewModel {
    private PMRepository mRepository;

    /**
     * Must run before any other method, since each one reads mRepository, which stays null until
     * then. Calling it again replaces the repository with one for the new user id.
     */
    public void onInitialised(String userId) {
        this.mRepository = new PMRepository(userId);
    }

    public FirebaseRecyclerOptions<PaymentMethod> getQuery(LifecycleOwner owner) {
        return mRepository.getQuery(owner);
    }

    public Task<PaymentMethodResult> setDefaultPaymentMethodOnCall(String paymentMethodId) {
        return mRepository.setDefaultPaymentMethodOnCall(paymentMethodId);
    }

    /**
     * The token is passed through as the payment method id.
     */
    public Task<HttpsCallableResult> setCartPaymentMethodOnCall(String token, String menuId) {
        return mRepository.setCartPaymentMethodOnCall(token, menuId);
    }

    public Task<PaymentMethodResult> deletePaymentMethodOnCall(String token) {
        return mRepository.deletePaymentMethodOnCall(token);
    }
}
