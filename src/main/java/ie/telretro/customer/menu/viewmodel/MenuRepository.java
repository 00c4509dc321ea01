/*
 * Declares the data operations the menu screen relies on: recycler options for the cells under a
 * path, live menu information and merchant data, and a callable request for a menu view. It also
 * exposes one shared disposable container and a cleanup call, which callers should run when done
 * so open listeners end.
 */
package ie.telretro.customer.menu.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.menu.datatype.MenuInformation;
import ie.telretro.customer.menu.datatype.MerchantInfo;

import io.reactivex.disposables.CompositeDisposable;

public interface MenuRepository {
    FirebaseRecyclerOptions<EmptyContainer> getOptions(final String path);

    LiveData<MenuInformation> getMerchantMenuInformation(final String menuPath);

    LiveData<MerchantInfo> getSelectedMerchant(final String merchantId);

    CompositeDisposable getCompositeDisposable();

    void onCleanUpSubscription();

    Task<HttpsCallableResult> menuRequestOnCall(final String menuId, Boolean isFromDeeplink, Context context);
}
