/*
 * Exposes order data to the UI by delegating each call to a repository it creates itself. Every
 * call to getOrderDetailsInformation adds one more live subscription to the repository's
 * disposable set. onCleared hands cleanup to the repository so that all those subscriptions stop
 * when the view model is discarded.
 */
package ie.telretro.customer.orderdetails.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.menu.datatype.MenuInformation;
import ie.telretro.customer.orderdetails.datatype.OrderInformation;

import io.reactivex.disposables.CompositeDisposable;

public class OrderDetailsViewModel extends ViewModel {
    /**
     * Each view model owns its own repository, and so its own set of subscriptions.
     */
    private final OrderDetailsRepository orderDetailsRepository = new OrderDetailsRepositoryImpl();
    public MutableLiveData<MenuInformation> menuInformationLiveData = new MutableLiveData<>();

    public FirebaseRecyclerOptions<EmptyContainer> getOptions(String id) {
        return orderDetailsRepository.getOptions(id);
    }

    /**
     * Repeated calls stack up subscriptions until onCleared runs.
     */
    public LiveData<OrderInformation> getOrderDetailsInformation(final String id) {
        return orderDetailsRepository.getOrderDetailsInformation(id);
    }

    public CompositeDisposable getCompositeDisposable() {
        return orderDetailsRepository.getCompositeDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Runs after the framework decides the view model is finished; it disposes every listener
        // that was opened through it.
        orderDetailsRepository.onCleanUpSubscription();
    }
}
