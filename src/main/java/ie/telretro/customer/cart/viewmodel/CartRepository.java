/*
 * Declares the cart data source: recycler options and live information for a cart path, a
 * payment-method check per user, and one disposable container released by onCleanUpSubscription.
 */
package ie.telretro.customer.cart.viewmodel;

import androidx.lifecycle.LiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import ie.telretro.customer.cart.datatype.Information;
import ie.telretro.customer.common.EmptyContainer;

import io.reactivex.disposables.CompositeDisposable;

public interface CartRepository {

    FirebaseRecyclerOptions<EmptyContainer> getOptions(String cartPath);
    LiveData<Information> getInfo(String cartPath);
    LiveData<Boolean> userhasPaymentMethod(String userId);
    CompositeDisposable getCompositeDisposable();
    void onCleanUpSubscription();

}
