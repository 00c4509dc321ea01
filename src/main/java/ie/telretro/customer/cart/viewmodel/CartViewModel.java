/*
 * Exposes the cart repository to the UI, creating its own CartRepositoryImpl and forwarding every
 * call unchanged. When the ViewModel is cleared, it clears the repository's subscriptions, which
 * ends the information and payment-method streams.
 */
package ie.telretro.customer.cart.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import ie.telretro.customer.cart.datatype.Information;
import ie.telretro.customer.common.EmptyContainer;

import io.reactivex.disposables.CompositeDisposable;

public class CartViewModel extends ViewModel {

    private final CartRepository mCartRepository = new CartRepositoryImpl();

    public FirebaseRecyclerOptions<EmptyContainer> getOptions(final String cartPath) {

        return mCartRepository.getOptions(cartPath);

    }

    /**
     * Each call opens another database listener with its own LiveData, and that listener stays
     * alive until onCleared.
     */
    public LiveData<Information> getInfo(final String cartPath) {

        return mCartRepository.getInfo(cartPath);

    }

    public CompositeDisposable getCompositeDisposable(){

        return mCartRepository.getCompositeDisposable();

    }

    public LiveData<Boolean> userhasPaymentMethod(final String userId) {

        return mCartRepository.userhasPaymentMethod(userId);

    }

    @Override
    protected void onCleared() {

        super.onCleared();
        mCartRepository.onCleanUpSubscription();

    }

}
