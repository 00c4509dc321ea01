/*
 * Gives the menu screen one MenuRepositoryImpl that outlives configuration changes, and forwards
 * each data request to it unchanged. When the ViewModel is cleared it closes every listener the
 * repository opened and drops the repository, so LiveData returned earlier stops updating.
 */
package ie.telretro.customer.menu.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.HttpsCallableResult;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.menu.datatype.MenuInformation;
import ie.telretro.customer.menu.datatype.MenuItemValue;
import ie.telretro.customer.menu.datatype.MerchantInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class MenuViewModel extends ViewModel {
    public MutableLiveData<List<MenuItemValue>> menuItemValues = new MutableLiveData<>();

    private MenuRepository mMenuRepository = null;

    public MenuViewModel() {
        // The field initializer has already set null, so this branch always runs and every
        // instance gets its own repository.
        if (mMenuRepository == null) {
            mMenuRepository = new MenuRepositoryImpl();
        }
    }

    public FirebaseRecyclerOptions<EmptyContainer> getOptions(String path) {
        return mMenuRepository.getOptions(path);
    }


    public LiveData<MenuInformation> getMerchantMenuInformation(final String menuPath) {
        return mMenuRepository.getMerchantMenuInformation(menuPath);
    }

    public LiveData<MerchantInfo> getSelectedMerchant(final String merchantId) {
        return mMenuRepository.getSelectedMerchant(merchantId);
    }

    public Task<HttpsCallableResult> menuRequestOnCall(final String menuId, Boolean isFromDeeplinks,
                                                       Context context) {
        return mMenuRepository.menuRequestOnCall(menuId, isFromDeeplinks, context);
    }

    public CompositeDisposable getCompositeDisposable(){
        return mMenuRepository.getCompositeDisposable();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing must come before the reference is dropped, since afterwards the repository
        // can't be reached; any later call on this ViewModel throws NullPointerException.
        mMenuRepository.onCleanUpSubscription();
        mMenuRepository = null;
    }

}
