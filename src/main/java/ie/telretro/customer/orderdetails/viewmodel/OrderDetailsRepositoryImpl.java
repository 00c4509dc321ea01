/*
 * Reads order data from the database under FireDataUtil.getBase() plus the order id. getOptions
 * builds list options over that order's cells. getOrderDetailsInformation opens a live
 * subscription on its information node and republishes each snapshot as LiveData. Every
 * subscription goes into one shared CompositeDisposable, which onCleanUpSubscription clears.
 */
package ie.telretro.customer.orderdetails.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import durdinapps.rxfirebase2.RxFirebaseDatabase;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;
import ie.telretro.customer.orderdetails.datatype.OrderInformation;
import ie.telretro.customer.utils.FireDataUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderDetailsRepositoryImpl implements OrderDetailsRepository {
    /**
     * Shared by all subscriptions that this instance creates; it lives as long as the repository.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Override
    public FirebaseRecyclerOptions<EmptyContainer> getOptions(String id) {
        // The query reads the id/cells child, and each snapshot is parsed by FirebaseCellsUtil's
        // parser.
        return new FirebaseRecyclerOptions.Builder<EmptyContainer>()
                .setQuery(FireDataUtil.getBase()
                        .child(id)
                        .child("cells"), FirebaseCellsUtil.getSnapshotParser())
                .build();
    }

    @Override
    public LiveData<OrderInformation> getOrderDetailsInformation(String id) {
        // A fresh LiveData is returned per call, so two calls with the same id open two
        // independent listeners.
        final MutableLiveData<OrderInformation> data = new MutableLiveData<>();
        // Every change to the information node emits a snapshot. A missing node sets null, and an
        // error also sets null, so observers cannot tell "no data" from "failure" by value alone.
        final Disposable disposable = RxFirebaseDatabase.observeValueEvent(FireDataUtil.getBase()
                .child(id)
                .child("information"))
                .subscribe(dataSnapshot -> data.setValue(dataSnapshot.exists()
                        ? dataSnapshot.getValue(OrderInformation.class)
                        : null),
                        throwable -> data.setValue(null));
        // Without this, the listener would keep running after the view model is gone.
        compositeDisposable.add(disposable);

        return data;

    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void onCleanUpSubscription() {
        // clear disposes every held subscription but leaves the composite usable, so later calls
        // can still add new ones.
        compositeDisposable.clear();
    }
}
