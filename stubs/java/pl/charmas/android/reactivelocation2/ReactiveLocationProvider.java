// Stand-in for ReactiveLocationProvider (pl.charmas.android:android-reactive-location2, not served;
// it sits on Play services' fused location): the device's LocationManager as RxJava Observables.
package pl.charmas.android.reactivelocation2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

@SuppressLint("MissingPermission")
public class ReactiveLocationProvider {

    private final LocationManager mLocationManager;

    public ReactiveLocationProvider(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
    }

    /** The most recent last known fix of the enabled providers; completes empty when there is none. */
    public Observable<Location> getLastKnownLocation() {
        return Observable.create(emitter -> {
            Location best = null;
            for (String provider : mLocationManager.getProviders(true)) {
                Location location = mLocationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            if (best != null) {
                emitter.onNext(best);
            }
            emitter.onComplete();
        });
    }

    /**
     * Fixes from the GPS provider for a high-accuracy request, else from the network provider,
     * delivered on the main looper until disposed.
     */
    public Observable<Location> getUpdatedLocation(LocationRequest request) {
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        return Observable.create(emitter -> {
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Only the request's priority and interval are used; fused location also honors its
            // fastest interval, update count, expiry and smallest displacement.
            mLocationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                    Looper.getMainLooper());
            emitter.setCancellable(() -> mLocationManager.removeUpdates(listener));
        });
    }
}
