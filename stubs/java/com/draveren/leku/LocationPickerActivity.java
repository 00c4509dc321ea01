// Stand-in for the Leku location picker (a fork under com.draveren.leku, not served): a plain screen
// with latitude and longitude fields, filled from the device's last known location when there is
// one. "Use this location" returns RESULT_OK with the doubles LATITUDE and LONGITUDE; back cancels.
package com.draveren.leku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LocationPickerActivity extends Activity {

    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String SEARCH_ZONE = "search_zone";
    public static final String SEARCH_ZONE_DEFAULT_LOCALE = "search_zone_default_locale";
    public static final String ENABLE_GOOGLE_PLACES = "enable_google_places";
    public static final String ENABLE_GOOGLE_TIME_ZONE = "enable_google_time_zone";

    private EditText mLatitude;
    private EditText mLongitude;

    /**
     * Unlike Leku's map picker, this screen reads none of the extras Builder.build puts in the
     * intent, so the search zone, Google Places and time-zone options have no effect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        mLatitude = field("Latitude");
        mLongitude = field("Longitude");
        // Where Leku shows a map, this prefills the newest last known fix of the enabled
        // providers, leaving the fields empty when there is none or location permission is
        // missing.
        Location last = lastKnownLocation();
        if (last != null) {
            mLatitude.setText(String.valueOf(last.getLatitude()));
            mLongitude.setText(String.valueOf(last.getLongitude()));
        }
        Button select = new Button(this);
        select.setText("Use this location");
        select.setOnClickListener(v -> returnLocation());
        layout.addView(mLatitude);
        layout.addView(mLongitude);
        layout.addView(select);
        setContentView(layout);
    }

    private EditText field(String hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        return field;
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }

    private void returnLocation() {
        try {
            double latitude = Double.parseDouble(mLatitude.getText().toString());
            double longitude = Double.parseDouble(mLongitude.getText().toString());
            setResult(RESULT_OK, new Intent().putExtra(LATITUDE, latitude).putExtra(LONGITUDE, longitude));
            finish();
        } catch (NumberFormatException e) {
            mLatitude.setError("Enter a latitude and a longitude");
        }
    }

    public static class Builder {
        private String mSearchZone;
        private boolean mDefaultLocaleSearchZone;
        private boolean mGooglePlacesEnabled;
        private boolean mGoogleTimeZoneEnabled;

        public Builder withSearchZone(String searchZone) {
            mSearchZone = searchZone;
            return this;
        }

        public Builder withDefaultLocaleSearchZone() {
            mDefaultLocaleSearchZone = true;
            return this;
        }

        public Builder withGooglePlacesEnabled() {
            mGooglePlacesEnabled = true;
            return this;
        }

        public Builder withGoogleTimeZoneEnabled() {
            mGoogleTimeZoneEnabled = true;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, LocationPickerActivity.class)
                    .putExtra(SEARCH_ZONE, mSearchZone)
                    .putExtra(SEARCH_ZONE_DEFAULT_LOCALE, mDefaultLocaleSearchZone)
                    .putExtra(ENABLE_GOOGLE_PLACES, mGooglePlacesEnabled)
                    .putExtra(ENABLE_GOOGLE_TIME_ZONE, mGoogleTimeZoneEnabled);
        }
    }
}
