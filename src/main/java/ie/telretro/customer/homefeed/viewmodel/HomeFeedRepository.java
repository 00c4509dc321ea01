/*
 * Data source for the home feed. It provides recycler options for a customer's live cell list, a
 * callable that fetches home-view details for a location, a live list of merchants for the map,
 * and a cleanup hook. In HomeFeedRepositoryImpl that hook disposes the subscriptions getMerchants
 * opened.
 */
package ie.telretro.customer.homefeed.viewmodel;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Task;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.homefeed.models.HomeViewResult;
import ie.telretro.customer.navigation.fragments.explore.model.MerchantMapItem;

import java.util.List;

public interface HomeFeedRepository {
    FirebaseRecyclerOptions<EmptyContainer> getOptions(String customerId);

    Task<HomeViewResult> homeRequestOnCall(Location location, Context context);

    LiveData<List<MerchantMapItem>> getMerchants();

    void onCleanUpSubscription();
}
