/*
 * Declares the data operations behind the order history screen: a query for the list of cells, a
 * live summary record, a request trigger that returns a Task, and cleanup of RxJava subscriptions.
 */
package ie.telretro.customer.orderhistory.viewmodel;

import androidx.lifecycle.LiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.orderhistory.datatype.OrderHistoryInformation;

import io.reactivex.disposables.CompositeDisposable;

public interface OrderHistoryRepository {

    FirebaseRecyclerOptions<EmptyContainer> getOptions();

    LiveData<OrderHistoryInformation> getOrderHistoryInformation();

    void onCleanUpSubscription();

    CompositeDisposable getCompositeDisposable();

    Task<Void> sendOrderHistoryRequest();
}
