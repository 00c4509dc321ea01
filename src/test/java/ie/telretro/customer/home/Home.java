package ie.telretro.customer.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Shared steps of the home-area tests: a clean backend, a device location, started screens. */
final class Home {

    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    static void reset() {
        FirebaseAuth.getInstance().signOut();
        FirebaseFunctions.clearHandlers();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        idle();
        started();
    }

    static void closeAll() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        controllers.clear();
        idle();
    }

    static <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls,
                new Intent(RuntimeEnvironment.getApplication(), cls)).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Location permission granted, GPS on, and a fresh accurate fix at lat/lng. */
    static void deviceAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            intents.add(next);
        }
        return intents;
    }

    static Intent startedOf(List<Intent> intents, Class<?> cls) {
        for (Intent intent : intents) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Lays the screen out as a frame would, so lists create their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The first shown view under root with exactly this text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Object read(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(Object.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return value[0];
    }

    /** A small JSON-like map: map("k1", v1, "k2", v2, ...). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> label(String text) {
        return map("text", text, "colour", "#1B2A4A", "type", "plain");
    }

    /** An onClick interaction that opens a merchant menu. */
    static Map<String, Object> opensMenu(String merchantId) {
        return map("onClick", map("destination", map("type", "merchantMenu",
                "value", map("path", "view/menu/u1/" + merchantId, "menuId", merchantId))));
    }

    static Map<String, Object> merchantCell(String name, String merchantId) {
        return map("type", "merchantOrdinary",
                "value", map("name", label(name), "imageUrl", merchantId + ".jpg",
                        "availability", map("text", "Open", "type", "open"),
                        "distance", map("text", "300 m", "type", "walking"),
                        "shortAddress", label("Main St"), "chips", java.util.Arrays.asList(label("Vegan"))),
                "interactions", opensMenu(merchantId));
    }
}
