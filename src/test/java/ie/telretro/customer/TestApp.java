package ie.telretro.customer;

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

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shared steps of the tests: a clean backend seeded and read through the app's Firebase API, the
 * main looper, screens started the way the app starts them, and what a view tree shows.
 */
public final class TestApp {

    /**
     * Static, so it outlives a single test; closeAll is what empties it.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    private TestApp() {
    }

    /** Signs out, drops the function handlers, clears the database and its read rules, and the started activities. */
    public static void reset() {
        FirebaseAuth.getInstance().signOut();
        FirebaseFunctions.clearHandlers();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // Null lifts any read denial that an earlier test set.
        FirebaseDatabase.getInstance().denyReads(null);
        idle();
        // Drains intents left queued by earlier tests, so the next test sees only its own. It runs
        // after idle so that intents posted by the clearing are included.
        started();
    }

    /** Pauses and destroys the activities a test started, so they leave the event bus. */
    public static void closeAll() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
        controllers.clear();
        idle();
    }

    /** Runs the main looper, including tasks posted up to 100 ms ahead. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // idle() runs only tasks due now. idleFor also moves the looper clock 100 ms, so every
        // call advances time by that much.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        // Recorded so that closeAll can tear it down after the test.
        controllers.add(controller);
        idle();
        return controller;
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return launch(cls, intent).get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the activity the intent names, as the system would, and lays it out. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            T activity = start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            // Without a sized layout, a RecyclerView has no height and creates no rows.
            layout(activity.getWindow().getDecorView(), 480, 1600);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs a server interaction map ({onClick:{...}}) from a screen, as the app's cells and buttons
     * do, and returns the intent it started.
     */
    public static Intent destination(String interactionsJson) {
        // Gson parses leniently, so unquoted keys and single-quoted strings are accepted; numbers
        // come back as Double.
        Map<String, Object> interactions = new Gson().fromJson(interactionsJson, Map.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Errors are ignored: an interaction that fails starts no intent, and this method then
        // returns null.
        new InteractionsUtil(host).performAction(InteractionType.ON_CLICK, interactions, error -> {
        });
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** Drains the activities started so far. */
    public static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        Intent next;
        // Each call removes the intent it returns, so the loop ends once the queue is empty.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            intents.add(next);
        }
        return intents;
    }

    /** The first started activity of that class, or null. */
    public static Intent startedOf(List<Intent> intents, Class<?> cls) {
        for (Intent intent : intents) {
            if (intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Location permission granted, GPS on, and a fresh accurate fix at lat/lng. */
    public static void deviceAt(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // Accuracy of 10 m and the current time, so the fix is recent and precise.
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    public static void seed(String path, String json) {
        // JsonParser is lenient too: "'Free'" stores the string Free, and "true" stores a boolean.
        FirebaseDatabase.getInstance().getReference(path).setValue(JsonParser.parseString(json));
        idle();
    }

    public static Object read(String path) {
        // A one-slot array, because the anonymous listener cannot assign a local. It stays null
        // when the path is empty or the read is cancelled.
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
        // Idling delivers the listener's result before value[0] is read.
        idle();
        return value[0];
    }

    /** A small JSON-like map: map("k1", v1, "k2", v2, ...). */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Keys must be Strings and come in pairs. An odd count throws
        // ArrayIndexOutOfBoundsException, and a repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static Map<String, Object> label(String text) {
        return map("text", text, "colour", "#1B2A4A", "type", "plain");
    }

    /** A home merchant cell whose onClick interaction opens that merchant's menu. */
    public static Map<String, Object> merchantCell(String name, String merchantId) {
        // The menu path is under u1, the user the tests sign in as.
        return map("type", "merchantOrdinary",
                "value", map("name", label(name), "imageUrl", merchantId + ".jpg",
                        "availability", map("text", "Open", "type", "open"),
                        "distance", map("text", "300 m", "type", "walking"),
                        "shortAddress", label("Main St"), "chips", Arrays.asList(label("Vegan"))),
                "interactions", map("onClick", map("destination", map("type", "merchantMenu",
                        "value", map("path", "view/menu/u1/" + merchantId, "menuId", merchantId)))));
    }

    /** Lays the tree out as a frame of that size would, so lists create their rows. */
    public static void layout(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** The texts of the visible TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** The first visible TextView under root showing exactly this text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so styled text matches too. The search is
        // depth-first, in child order.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows this view. */
    public static void tapRow(View child) {
        View row = child;
        // Climbs to the direct child of the RecyclerView; for a view outside any list, the walk
        // fails at the root.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
    }

    /** Presses a button of the latest dialog. */
    public static void pressDialogButton(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // which is a DialogInterface.BUTTON_ constant. The latest dialog must be an appcompat
        // AlertDialog, or the cast fails.
        idle();
    }
}
