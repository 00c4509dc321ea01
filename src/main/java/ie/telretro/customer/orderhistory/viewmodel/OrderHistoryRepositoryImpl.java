/*
 * Implements that contract against a per-user order view node in the Firebase Realtime Database,
 * which FireDataUtil locates from the user ID. The list query reads the node's cells child, and
 * the summary is streamed from its information child. A request writes to that same node. Every
 * summary subscription is collected in one CompositeDisposable, which onCleanUpSubscription
 * empties.
 */
package ie.telretro.customer.orderhistory.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import durdinapps.rxfirebase2.RxFirebaseDatabase;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;
import ie.telretro.customer.orderhistory.datatype.OrderHistoryInformation;
import ie.telretro.customer.utils.FireDataUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OrderHistoryRepositoryImpl implements OrderHistoryRepository {

    private static final String PATH_LOADING = "loading";
    private static final String PATH_INFORMATION = "information";
    private static final String PATH_REQUEST = "request";

    private String mUserID;
    private CompositeDisposable compositeDisposable;

    public OrderHistoryRepositoryImpl(@NonNull String userID) {
        compositeDisposable = new CompositeDisposable();
        mUserID = userID;
    }

    @Override
    public FirebaseRecyclerOptions<EmptyContainer> getOptions() {
        // FirebaseUI builds the adapter options from the cells child and maps each snapshot into
        // an EmptyContainer through the shared parser.
        return new FirebaseRecyclerOptions.Builder<EmptyContainer>().setQuery(FireDataUtil.getOrderViewReference(mUserID).child("cells"), FirebaseCellsUtil.getSnapshotParser()).build();
    }

    @Override
    public Task<Void> sendOrderHistoryRequest() {
        // Both paths go into a single multi-path updateChildren call, so the loading flag and the
        // request timestamp change together. The returned Task completes when the server accepts
        // or rejects the write.
        Map<String, Object> updateMap = new HashMap<>();
        updateMap.put("/" + PATH_INFORMATION + "/" + PATH_LOADING, true);
        updateMap.put("/" + PATH_REQUEST, ServerValue.TIMESTAMP);
        return FireDataUtil.getOrderViewReference(mUserID).updateChildren(updateMap);
    }

    @Override
    public LiveData<OrderHistoryInformation> getOrderHistoryInformation() {
        MutableLiveData<OrderHistoryInformation> data = new MutableLiveData<>();
        DatabaseReference informationReference = FireDataUtil.getOrderViewReference(mUserID).child(PATH_INFORMATION);
        Disposable sub = RxFirebaseDatabase.observeValueEvent(informationReference)
                .subscribe(dataSnapshot -> {
                    // A missing node and a read error both publish null, so observers must treat
                    // null as meaning no information yet.
                    OrderHistoryInformation information = dataSnapshot.exists() ? dataSnapshot.getValue(OrderHistoryInformation.class) : null;
                    data.setValue(information);
                }, throwable -> data.setValue(null));
        compositeDisposable.add(sub);
        return data;
    }

    @Override
    public void onCleanUpSubscription() {
        compositeDisposable.clear();
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable;
    }


}
