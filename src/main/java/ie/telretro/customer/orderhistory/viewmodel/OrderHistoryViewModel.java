/*
 * Gives the order history screen a lifecycle-aware holder that forwards every call to one
 * repository created for the signed-in user, and releases that repository's subscriptions when the
 * ViewModel is cleared.
 */
package ie.telretro.customer.orderhistory.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.orderhistory.datatype.OrderHistoryInformation;

import io.reactivex.disposables.CompositeDisposable;

public class OrderHistoryViewModel extends ViewModel {

    private OrderHistoryRepository mRepository;

    /**
     * Must run before any other method here, because each of them dereferences the repository this
     * creates.
     */
    public void onInitialised(@NonNull String userID) {
        mRepository = new OrderHistoryRepositoryImpl(userID);
    }

    public FirebaseRecyclerOptions<EmptyContainer> getOptions() {
        return mRepository.getOptions();
    }

    public Task<Void> sendOrderHistoryRequest() {
        return mRepository.sendOrderHistoryRequest();
    }

    public LiveData<OrderHistoryInformation> getOrderHistoryInformation() {
        return mRepository.getOrderHistoryInformation();
    }

    public CompositeDisposable getCompositeDisposable() {
        return mRepository.getCompositeDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing rather than disposing leaves the shared container able to accept later
        // subscriptions.
        mRepository.onCleanUpSubscription();
    }
}
