/*
 * Reads the home feed from Firebase. getOptions builds FirebaseUI recycler options over
 * view/home/<customerId>/cells, with a parser that turns each cell snapshot into the container
 * subclass for its type. homeRequestOnCall sends the location to a Cloud Functions callable and
 * converts the reply into a HomeViewResult. getMerchants streams the merchants map into LiveData
 * through RxFirebase, adding each subscription to a shared CompositeDisposable.
 * onCleanUpSubscription clears that container, so the owner must call it when finished or the
 * listeners stay attached.
 */
package ie.telretro.customer.homefeed.viewmodel;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.firebase.ui.database.SnapshotParser;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.functions.HttpsCallableResult;

import durdinapps.rxfirebase2.DataSnapshotMapper;
import durdinapps.rxfirebase2.RxFirebaseDatabase;

import ie.telretro.customer.common.EmptyContainer;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.common.referral.models.ImageTextCell;
import ie.telretro.customer.homefeed.models.Coordinates;
import ie.telretro.customer.homefeed.models.HomeViewResult;
import ie.telretro.customer.homefeed.models.InteractiveContainer;
import ie.telretro.customer.homefeed.models.MerchantContainer;
import ie.telretro.customer.homefeed.models.ViewHomeRequest;
import ie.telretro.customer.navigation.fragments.explore.model.MerchantMapItem;
import ie.telretro.customer.utils.FireDataUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

@SuppressWarnings({"unused", "unchecked"})
public class HomeFeedRepositoryImpl implements HomeFeedRepository {

    private static final String TAG = "HomeFeedRepositoryImpl";

    // Both references come from the default FirebaseDatabase instance and are built once for each
    // repository object.
    private final DatabaseReference mHomeViewRootReference = FirebaseDatabase.getInstance().getReference().child("view/home/");
    private final DatabaseReference mUserRef = FirebaseDatabase.getInstance().getReference().child("users/");


    // Starts with a slash but is resolved as a child of FireDataUtil.getBase() in getMerchants.
    private static final String PATH_MERCHANTS_MAP = "/view/merchantsMap";
    private static final String PATH_CELLS = "cells";



    // Collects every getMerchants subscription so that all of them can be disposed together.
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public HomeFeedRepositoryImpl() {
    }

    // Writes true at myFavStore/storeId under one fixed user key in users/ without waiting on the
    // Task that setValue returns.
    public void writeNewData() {
        mUserRef.child("EXwpXWzMEwN9ynlz7gsptFlAZ103")
                .child("myFavStore")
                .child("storeId")
                .setValue(true);
    }


    // Picks the container class from the cell type; falls back to EmptyContainer when parsing fails
    private SnapshotParser<EmptyContainer> getSnapshotParser() {
        // FirebaseUI calls this for each child under the cells node. It returns an EmptyContainer
        // or a subclass of it, so callers can tell cell kinds apart by instanceof.
        return snapshot -> {

            try {

                // A null type is handled just below, while a NullPointerException thrown inside
                // getViewCellType falls through to the outer catch.
                String cellType = EmptyContainer.getViewCellType(snapshot);
                if (cellType == null) {
                    Log.e("PARSER", "No type found for cell");
                    // Untyped cells still become a plain EmptyContainer, so the list keeps one
                    // entry per child and positions stay aligned with the query.
                    return snapshot.getValue(new GenericTypeIndicator<EmptyContainer>() {
                    });
                }
                // A switch on a String compares with equals(), so "interactive" picks
                // InteractiveContainer, while "Interactive" or any other spelling lands in
                // default.
                switch (cellType)
                {
                    case "merchantOrdinary":
                    {
                        try {
                            // Each typed read sits in its own try, so a cell whose data doesn't
                            // fit the class, such as a field of the wrong type making the Firebase
                            // mapper throw, becomes an EmptyContainer instead of failing the whole
                            // list.
                            return snapshot.getValue(new GenericTypeIndicator<MerchantContainer>() {
                            });
                        } catch (Exception e) {
                            Log.e("PARSER", snapshot.getKey());
                            e.printStackTrace();
                            return snapshot.getValue(new GenericTypeIndicator<EmptyContainer>() {
                            });
                        }
                    }
                    case "interactive":
                    {
                        try {
                            return snapshot.getValue(new GenericTypeIndicator<InteractiveContainer>() {
                            });
                        } catch (Exception e) {
                            Log.e("PARSER", snapshot.getKey());
                            e.printStackTrace();
                            return snapshot.getValue(new GenericTypeIndicator<EmptyContainer>() {
                            });
                        }
                    }
                    case "imageText":
                    {
                        try {
                            // The lambda must return EmptyContainer, so ImageTextCell has to
                            // extend EmptyContainer for this branch to compile.
                            return snapshot.getValue(new GenericTypeIndicator<ImageTextCell>() {
                            });
                        } catch (Exception e) {
                            Log.e("PARSER", snapshot.getKey());
                            e.printStackTrace();
                            return snapshot.getValue(new GenericTypeIndicator<EmptyContainer>() {
                            });
                        }
                    }
                    // Non-null but unknown types land here, and the cell still appears as an
                    // EmptyContainer.
                    default:
                    {

                        Log.e("PARSER", "No known cell types found");
                        return snapshot.getValue(new GenericTypeIndicator<EmptyContainer>() {
                        });

                    }
                }



            }
            catch (NullPointerException e) {
                Log.e(TAG, "Failed to parse snapshot into a cell type");
                Log.e(TAG, e.getLocalizedMessage());
                return snapshot.getValue(new GenericTypeIndicator<EmptyContainer>() {
                });
            }

        };

    }



    // customerId becomes a path segment, so "abc" gives view/home/abc/cells; a '/' inside it adds
    // extra levels, and characters Firebase forbids in paths make child() throw.
    private DatabaseReference getHomeViewCellsReference(String customerId){
        return mHomeViewRootReference.child(customerId + "/" + PATH_CELLS);
    }


    @Override
    public FirebaseRecyclerOptions<EmptyContainer> getOptions(String customerId) {
        // The query covers the whole cells node with no ordering or limit, so the list holds every
        // child in key order and updates live while the adapter listens.
        return new FirebaseRecyclerOptions.Builder<EmptyContainer>()
                .setQuery(getHomeViewCellsReference(customerId), getSnapshotParser())
                .build();
    }




    @Override
    public Task<HomeViewResult> homeRequestOnCall(Location location, Context context) {

        // The Context goes to the FunctionRequest base, and only the coordinates are set here.
        ViewHomeRequest viewHomeRequest = new ViewHomeRequest(context);
        // location must be non-null, otherwise getLatitude throws before any call is made.
        viewHomeRequest.setCoordinates(new Coordinates(location.getLatitude(), location.getLongitude()));


        // If homeRequestData() returns null, the callable is still invoked, with null as its data.
        return FireDataUtil.getFunctions()
                .getHttpsCallable(FireDataUtil.ON_HOME_VIEW_REQUEST)
                .call(viewHomeRequest.homeRequestData())
                .continueWith(task -> {

                    // getResult() rethrows a failed call as RuntimeExecutionException, which makes
                    // the continued Task fail rather than yield null. getData() holds the decoded
                    // reply that InteractionsUtil.convert then maps onto HomeViewResult.
                    Object result = task.getResult().getData();
                    return InteractionsUtil.convert(result, HomeViewResult.class);
                });
    }

    @Override
    public LiveData<List<MerchantMapItem>> getMerchants() {
        // Each call makes a new LiveData and a new subscription, so two calls keep two database
        // listeners until onCleanUpSubscription.
        MutableLiveData<List<MerchantMapItem>> merchants = new MutableLiveData<>();
        DatabaseReference base = FireDataUtil.getBase();

        // Emits the whole merchants list on every change, with each child mapped to a
        // MerchantMapItem. On error the consumer posts null and the stream ends, so observers must
        // read null as a failed load with no further updates.
        Disposable disposable = RxFirebaseDatabase.observeValueEvent(base.child(PATH_MERCHANTS_MAP),
                DataSnapshotMapper.listOf(MerchantMapItem.class))
                .subscribe(merchants::setValue, throwable -> merchants.setValue(null));

        compositeDisposable.add(disposable);

        return merchants;
    }

    @Override
    public void onCleanUpSubscription() {
        // clear() disposes every subscription added so far, which detaches its database listener,
        // but still lets later getMerchants calls add new ones.
        compositeDisposable.clear();
    }
}
