/*
 * Reads menu and merchant data from the Firebase Realtime Database and calls a Cloud Function,
 * backing the menu view model. The two live reads each subscribe an Rx value listener and push
 * every snapshot into a new LiveData. Each subscription goes into one shared CompositeDisposable,
 * which onCleanUpSubscription clears in a single step. The recycler options and the callable
 * request keep no state here.
 */
package ie.telretro.customer.menu.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

import durdinapps.rxfirebase2.RxFirebaseDatabase;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.FirebaseCellsUtil;
import ie.telretro.customer.menu.datatype.MenuInformation;
import ie.telretro.customer.menu.datatype.MenuRequest;
import ie.telretro.customer.menu.datatype.MerchantInfo;
import ie.telretro.customer.utils.FireDataUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MenuRepositoryImpl implements MenuRepository {

    /**
     * Owns every listener opened by the read methods and anything callers add through
     * getCompositeDisposable; clear keeps it usable for later adds.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public FirebaseRecyclerOptions<EmptyContainer> getOptions(String path) {
        // No lifecycle owner is set, so an adapter built from these options listens only between
        // its startListening and stopListening calls.
        return new FirebaseRecyclerOptions.Builder<EmptyContainer>()
                .setQuery(FireDataUtil.getBase().child(path).child("cells"), FirebaseCellsUtil.getSnapshotParser())
                .build();
    }


    @Override
    public LiveData<MenuInformation> getMerchantMenuInformation(final String menuPath) {
        // Each call returns a fresh LiveData with its own listener, so asking twice for one path
        // keeps two listeners open until cleanup. setValue needs the main thread, where Firebase
        // delivers value events by default.
        MutableLiveData<MenuInformation> data = new MutableLiveData<>();

        Disposable disposable = RxFirebaseDatabase.observeValueEvent(FireDataUtil.getBase()
                .child(menuPath).child("information")).subscribe(dataSnapshot -> {
            // A missing node, or a read the database cancels, posts null rather than leaving the
            // old value, so observers must handle null.
            if (dataSnapshot.exists()) {
                data.setValue(dataSnapshot.getValue(MenuInformation.class));
            } else {
                data.setValue(null);
            }

        }, throwable -> data.setValue(null));

        compositeDisposable.add(disposable);

        return data;
    }

    @Override
    public LiveData<MerchantInfo> getSelectedMerchant(final String merchantId) {
        MutableLiveData<MerchantInfo> data = new MutableLiveData<>();

        // The listener stays active and pushes every later change to merchants/merchantId until
        // the disposable is cleared.
        Disposable disposable = RxFirebaseDatabase.observeValueEvent(FireDataUtil.getBase()
                .child("merchants").child(merchantId))
                .subscribe(dataSnapshot -> {
                    // Deleted or absent merchants, or a cancelled read, post null to observers.
                    if (dataSnapshot.exists()) {
                        data.setValue(dataSnapshot.getValue(MerchantInfo.class));
                    } else {
                        data.setValue(null);
                    }

                }, throwable -> data.setValue(null));

        compositeDisposable.add(disposable);

        return data;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void onCleanUpSubscription(){
        compositeDisposable.clear();
    }

    @Override
    public Task<HttpsCallableResult> menuRequestOnCall(final String menuId, Boolean isFromDeeplinks,
                                                       Context context) {
        MenuRequest menuRequest = new MenuRequest(menuId, isFromDeeplinks, context);
        // The request starts here; callers attach listeners to the returned Task to learn the
        // result of requestMenuView.
        return FireDataUtil.getFunctions()
                .getHttpsCallable("requestMenuView")
                .call(menuRequest.menuRequestData());
    }

}
