package ie.telretro.customer.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class LocationUtil {

    private ReactiveLocationProvider mLocationProvider;

    public LocationUtil(Context context) {
        mLocationProvider = new ReactiveLocationProvider(context);
    }

    /**
     * Emits the last known location if it is accurate enough; otherwise the first updated location
     * that is accurate enough within the timeout, or an error.
     * @param timeout timeout in sec
     * @param minTimeUpdate in milisec
     * @param goodAccuracy in meters
     * @return
     * @throws SecurityException
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getGoodEnoughLocationQuicklyOrError(long timeout, long minTimeUpdate, float goodAccuracy)
            throws SecurityException {

        // The location request starts before the last known location is checked, so a cached fix
        // that is accurate enough cancels it.
        return Observable.create(emitter -> {

            // check if last known location is accurate enough, if so send it on the
            // Observable
            Observable<Location> lastKnownLocation = mLocationProvider.getLastKnownLocation();

            Disposable locationRequestDisposable =
                    getNewLocationFromRequest(timeout, minTimeUpdate, goodAccuracy)
                            .subscribe(
                                    (location) -> {
                                        // Whichever source emits first completes the stream; the
                                        // other is disposed or ignored.
                                        emitter.onNext(location);
                                        emitter.onComplete();
                                    },
                                    error -> {
                                        if (!emitter.isDisposed()) {
                                            emitter.onError(error);
                                        }
                                    });

            Disposable lastKnownDisposable = lastKnownLocation.subscribe(
                    (Location location) -> {
                        // could be null if last known location not found
                        if (location != null) {
                            // Smaller accuracy values are better: accuracy is a radius in meters,
                            // so 20 passes a goodAccuracy of 50.
                            if (location.getAccuracy() <= goodAccuracy) {
                                // Stops the pending fresh request once the cached fix is used.
                                locationRequestDisposable.dispose();
                                emitter.onNext(location);
                                emitter.onComplete();
                            }
                        }
                    },
                    error -> {
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    });
            // Disposing the returned stream stops both the location request and the last known
            // location subscription.
            emitter.setDisposable(new CompositeDisposable(locationRequestDisposable, lastKnownDisposable));
        });
    }

    @RequiresPermission(anyOf = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION})
    private Single<Location> getNewLocationFromRequest(
            long timeout, long minTimeUpdate, float goodAccuracy) throws SecurityException {

        LocationRequest mLocationRequest =
                LocationRequest.create()
                        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                        .setExpirationDuration(TimeUnit.SECONDS.toMillis(timeout))
                        .setInterval(minTimeUpdate);

        return mLocationProvider
                .getUpdatedLocation(mLocationRequest)
                .filter((next) -> next.getAccuracy() <= goodAccuracy)
                .timeout(timeout, TimeUnit.SECONDS)
                .firstOrError()
                // deliver the result on the main thread
                .observeOn(AndroidSchedulers.mainThread());
    }
}
