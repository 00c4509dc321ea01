package ie.telretro.customer.orderdetails.viewmodel;

import androidx.lifecycle.LiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.orderdetails.datatype.OrderInformation;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Source of an order's cells and information; implementations hold subscriptions until
 * onCleanUpSubscription.
 */
public interface OrderDetailsRepository {

    /**
     * This method is used to return order cells from FireDatabase
     */
    FirebaseRecyclerOptions<EmptyContainer> getOptions(String id);

    /**
     * This method is used to return LiveData for information of an individual order
     */
    LiveData<OrderInformation> getOrderDetailsInformation(final String id);

    /**
     * Returns the container that holds the subscriptions opened by getOrderDetailsInformation.
     */
    CompositeDisposable getCompositeDisposable();

    /**
     * This method is called when the owning view model is cleared
     */
    void onCleanUpSubscription();
}
