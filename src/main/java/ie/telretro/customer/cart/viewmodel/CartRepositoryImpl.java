/*
 * Implements the cart repository over the Firebase Realtime Database. The cart's cells feed a
 * FirebaseRecyclerOptions query, while its information node and the user's record are read through
 * RxFirebase into LiveData. Every Rx subscription opened here goes into one CompositeDisposable,
 * and each stream keeps delivering until onCleanUpSubscription clears it.
 */
package ie.telretro.customer.cart.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;

import durdinapps.rxfirebase2.RxFirebaseDatabase;

import ie.telretro.customer.cart.datatype.Information;
import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;
import ie.telretro.customer.utils.FireDataUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A failed read of either stream, such as a denied one, is routed to the LiveData as null or false.
 */
public class CartRepositoryImpl implements CartRepository {

    /**
     * Shared by getInfo and userhasPaymentMethod and handed out by getCompositeDisposable, so
     * subscriptions that callers add are released by the same clear.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public FirebaseRecyclerOptions<EmptyContainer> getOptions(final String cartPath) {

        // The cells child under cartPath is the query, and the shared cell parser turns each child
        // snapshot into an EmptyContainer.
        return new FirebaseRecyclerOptions.Builder<EmptyContainer>()
                .setQuery(FireDataUtil.getBase().child(cartPath).child("cells"),
                        FirebaseCellsUtil.getSnapshotParser())
                .build();

    }

    @Override
    public LiveData<Information> getInfo(final String cartPath) {

        // Stays open for live updates; a missing information node or a failed read is emitted as
        // null, so observers must handle null.
        final MutableLiveData<Information> result = new MutableLiveData<>();

        Disposable disposable = RxFirebaseDatabase.observeValueEvent(
                FireDataUtil.getBase().child(cartPath).child("information")).subscribe(dataSnapshot ->
                result.setValue(dataSnapshot.exists() ? dataSnapshot.getValue(Information.class) : null),
                throwable -> result.setValue(null));

        compositeDisposable.add(disposable);

        return result;

    }

    @Override
    public void onCleanUpSubscription() {

        // Uses clear rather than dispose, so the container still accepts new subscriptions
        // afterwards; LiveData already returned simply stops updating.
        compositeDisposable.clear();

    }

    @Override
    public CompositeDisposable getCompositeDisposable(){

        return compositeDisposable;

    }

    @Override
    public LiveData<Boolean> userhasPaymentMethod(final String userId) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        // Reads the user's node once, and the answer only reflects whether a paymentMethods child
        // exists, not what it holds.
        Disposable disposable = RxFirebaseDatabase
                .observeSingleValueEvent(FireDataUtil.getUsers().child(userId))
                .subscribe(dataSnapshot -> result.setValue(dataSnapshot.hasChild("paymentMethods")),
                        throwable -> result.setValue(false));

        compositeDisposable.add(disposable);

        return result;

    }

}
