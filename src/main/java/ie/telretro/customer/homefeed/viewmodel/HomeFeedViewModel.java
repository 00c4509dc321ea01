/*
 * ViewModel for the home feed that forwards data requests to its own HomeFeedRepositoryImpl and
 * keeps the current location as LiveData. The repository lives as long as the ViewModel, and
 * onCleared releases the merchant subscriptions it opened.
 */
package ie.telretro.customer.homefeed.viewmodel;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.homefeed.models.HomeViewResult;
import ie.telretro.customer.navigation.fragments.explore.model.MerchantMapItem;

import java.util.List;

public class HomeFeedViewModel extends ViewModel {
    /**
     * Built directly rather than passed in, so each HomeFeedViewModel has its own repository and
     * its own set of subscriptions.
     */
    private final HomeFeedRepositoryImpl mRepository = new HomeFeedRepositoryImpl();

    private MutableLiveData<Location> mLocation = new MutableLiveData<>();


    public HomeFeedViewModel() {

    }

    public void writeData() {
        mRepository.writeNewData();
    }

    public FirebaseRecyclerOptions<EmptyContainer> getOptions(String customerId) {
        return mRepository.getOptions(customerId);
    }

    public Task<HomeViewResult> homeRequestOnCall(Location location, Context context) {
        return mRepository.homeRequestOnCall(location, context);
    }

    public LiveData<Location> getCurrentLocation() {
        return mLocation;
    }

    public void setCurrentLocation(Location location) {
        // LiveData.setValue must run on the main thread; a background thread would need postValue
        // instead.
        mLocation.setValue(location);
    }

    /**
     * Each call opens another subscription in the repository, so callers should call once and keep
     * the returned LiveData.
     */
    public LiveData<List<MerchantMapItem>> getMerchants(){
        return mRepository.getMerchants();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes all getMerchants subscriptions once the ViewModel's owner is gone for good.
        mRepository.onCleanUpSubscription();
    }
}
