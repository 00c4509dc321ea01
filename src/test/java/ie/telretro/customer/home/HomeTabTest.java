/*
 * Robolectric tests for the home tab of the navigation activity. Cells seeded under
 * view/home/<uid>/cells render live. A requestHomeView cloud function, whose inputs are recorded
 * in homeRequests, supplies the address and the referral flag. Location state decides whether that
 * request is sent, a snackbar is shown or a location picker is opened. Further tests cover search
 * filtering, favourites stored under users/<uid>/myFavStore, the anonymous welcome,
 * pull-to-refresh and a failing request. tearDown resets RxJava's hooks because one test replaces
 * the computation scheduler with a TestScheduler.
 */
package ie.telretro.customer.home;

import static ie.telretro.customer.TestApp.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draveren.leku.LocationPickerActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.menu.activities.MenuActivity;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.page.ReferralActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Each request's data is stored as String.valueOf, so tests can search the text for the
     * latitude that was sent.
     */
    private final List<String> homeRequests = new ArrayList<>();

    @Before
    public void setUp() {
        TestApp.reset();
        FirebaseFunctions.setHandler("requestHomeView", data -> {
            homeRequests.add(String.valueOf(data));
            // The default reply gives an address and canShowReferralIcon true. The first home test
            // expects that flag to make the referral icon visible.
            return map("addressName", "Dublin 2", "canShowReferralIcon", true);
        });
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
        RxJavaPlugins.reset();
    }

    /**
     * Seeds three cells keyed c1 to c3: a merchant, an interactive cell whose button's destination
     * is invite, and an imageText cell with an empty imageUrl. The keys matter because rows follow
     * key order, which the live part of the home test checks by adding c0.
     */
    private static void seedCells() {
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells").setValue(map(
                "c1", TestApp.merchantCell("Pizza Place", "m1"),
                "c2", map("type", "interactive", "value", map("title", TestApp.label("Hungry?"),
                        "subtitle", TestApp.label("Order ahead"),
                        "button1", map("value", map("title", TestApp.label("Invite")),
                                "interactions", map("onClick", map("destination", map("type", "invite")))))),
                "c3", map("type", "imageText", "value", map("title", TestApp.label("Give 5, get 5"),
                        "description", TestApp.label("Share your code"), "imageUrl", ""))));
    }

    @Test
    public void homeTabShowsLiveCellsAddressGiftIconAndRunsCellInteractions() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        // Sign-in, device position and cells are all set before the activity starts, so the first
        // bind already has them.
        seedCells();

        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        // A 1080 by 4000 layout is tall enough for every row to bind, so find can reach them all.
        TestApp.layout(activity.getWindow().getDecorView(), 1080, 4000);
        View root = activity.getWindow().getDecorView();

        assertNotNull(TestApp.find(root, "Pizza Place"));
        // The 300 m distance and the Vegan chip are expected to come from the merchant cell that
        // TestApp.merchantCell builds.
        assertNotNull(TestApp.find(root, "300 m"));
        // an open merchant's first chip shows as a chip, not as the availability label
        assertNotNull(TestApp.find(root, "Vegan"));
        assertEquals(View.GONE, activity.findViewById(R.id.home_view_merchant_cell_availability_description).getVisibility());
        assertNotNull(TestApp.find(root, "Hungry?"));
        assertNotNull(TestApp.find(root, "Order ahead"));
        assertNotNull(TestApp.find(root, "Give 5, get 5"));
        // Starting the activity sends exactly one request, and its data carries the device
        // latitude.
        assertEquals(1, homeRequests.size());
        assertTrue(homeRequests.get(0), homeRequests.get(0).contains("53.3498"));
        assertEquals("Dublin 2", ((TextView) activity.findViewById(R.id.currentAddressText)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.referralIcon).getVisibility());

        // live: a new merchant appears where its key sorts, a removed one goes
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells/c0").setValue(TestApp.merchantCell("Burger Hut", "m0"));
        // c0 sorts before c1, so Burger Hut must bind at adapter position 0 and Pizza Place at
        // position 1.
        TestApp.idle();
        TestApp.layout(activity.getWindow().getDecorView(), 1080, 4000);
        RecyclerView cells = activity.findViewById(R.id.storesRecyclerViewList);
        assertNotNull(TestApp.find(cells.findViewHolderForAdapterPosition(0).itemView, "Burger Hut"));
        assertNotNull(TestApp.find(cells.findViewHolderForAdapterPosition(1).itemView, "Pizza Place"));
        // An add and a removal in the same idle must both take effect: Sushi Bar appears and Pizza
        // Place goes.
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells/c4").setValue(TestApp.merchantCell("Sushi Bar", "m2"));
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells/c1").removeValue();
        TestApp.idle();
        TestApp.layout(activity.getWindow().getDecorView(), 1080, 4000);
        assertNotNull(TestApp.find(root, "Sushi Bar"));
        assertNull(TestApp.find(root, "Pizza Place"));

        // the merchant's onClick interaction opens its menu
        TestApp.find(root, "Sushi Bar").performClick();
        // startedOf picks the started intent for MenuActivity out of the list. The extra's path is
        // built from the uid and the merchant id m2.
        Intent menu = TestApp.startedOf(TestApp.started(), MenuActivity.class);
        assertNotNull(menu);
        MerchantMenu extra = menu.getParcelableExtra("menu_extra");
        assertEquals("view/menu/u1/m2", extra.getPath());

        // the interactive cell's button runs its interaction
        TestApp.find(root, "Invite").performClick();
        // The invite destination on the interactive cell's button opens ReferralActivity.
        assertNotNull(TestApp.startedOf(TestApp.started(), ReferralActivity.class));

        // removing the last row takes it away too
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells/c4").removeValue();
        TestApp.idle();
        TestApp.layout(activity.getWindow().getDecorView(), 1080, 4000);
        // Once c4 is removed no merchant cell is left, and that row must be gone as well.
        assertNull(TestApp.find(root, "Sushi Bar"));
    }

    /** The filter runs on its own thread, then posts to the main looper. */
    private static void await(NavigationActivity activity, BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times at 10 ms, about one second, idling the looper and laying out on
        // each pass. If the condition never holds it returns quietly, and the assertions that
        // follow report the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            TestApp.idle();
            TestApp.layout(activity.getWindow().getDecorView(), 1080, 4000);
        }
    }

    @Test
    public void searchKeepsOnlyMerchantsWhoseNameMatches() throws Exception {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        Map<String, Object> sushi = TestApp.merchantCell("Sushi Bar", "m2");
        // Sushi Bar loses its interactions, so after filtering its reused row must open nothing.
        sushi.remove("interactions");
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells").setValue(map(
                "c1", TestApp.merchantCell("Pizza Place", "m1"), "c2", sushi));
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        View root = activity.getWindow().getDecorView();
        SearchView search = activity.findViewById(R.id.searchView);

        // The query is typed in capitals while the name is mixed case, so the match has to ignore
        // case.
        search.setQuery("SUSHI", false);
        await(activity, () -> TestApp.find(root, "Pizza Place") == null);
        assertNotNull(TestApp.find(root, "Sushi Bar"));
        assertNull(TestApp.find(root, "Pizza Place"));
        // the row reused for a merchant without interactions opens nothing
        TestApp.find(root, "Sushi Bar").performClick();
        assertNull(TestApp.startedOf(TestApp.started(), MenuActivity.class));

        // a merchant added while searching shows only if it matches; clearing the search shows all
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells/c0").setValue(TestApp.merchantCell("Burger Hut", "m0"));
        // Burger Hut is added while SUSHI is the query, does not match it, and must stay hidden.
        TestApp.idle();
        TestApp.layout(root, 1080, 4000);
        assertNull(TestApp.find(root, "Burger Hut"));
        search.setQuery("", false);
        // Clearing the query must bring back every merchant, including the one added during the
        // search.
        await(activity, () -> TestApp.find(root, "Burger Hut") != null);
        assertNotNull(TestApp.find(root, "Pizza Place"));
        assertNotNull(TestApp.find(root, "Sushi Bar"));
    }

    @Test
    public void afterSignOutTheHomeTabShowsTheWelcome() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        TestApp.start(NavigationActivity.class);
        // The first activity is started while signed in and then closed. The second start happens
        // after sign-out, so it begins with no user.
        TestApp.closeAll();

        FirebaseAuth.getInstance().signOut();
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        // With no user signed in, the welcome button must show.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_button).getVisibility());
    }

    @Test
    public void anonymousUserSeesWelcomeThatOpensPreLoginAndGoesOnceSignedIn() {
        FirebaseAuth.getInstance().signInAnonymously();
        TestApp.idle();
        // The uid is read after idling, once anonymous sign-in has completed. The cells are then
        // seeded under that uid.
        String uid = FirebaseAuth.getInstance().getUid();
        FirebaseDatabase.getInstance().getReference("view/home/" + uid + "/cells/c1").setValue(TestApp.merchantCell("Pizza Place", "m1"));
        TestApp.deviceAt(53.3498, -6.2603);
        // launch is used so the same instance can later be driven through stop and restart.
        ActivityController<NavigationActivity> controller = TestApp.launch(NavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        NavigationActivity activity = controller.get();
        TestApp.layout(activity.getWindow().getDecorView(), 1080, 4000);
        // binding the merchant shows no toast; tapping its heart asks to log in and writes nothing
        assertNull(ShadowToast.getLatestToast());
        activity.findViewById(R.id.makeFavIV).performClick();
        assertEquals("Please login....", ShadowToast.getTextOfLatestToast());
        // The heart tap shows the login toast and writes no favourites node for the anonymous uid.
        assertNull(TestApp.read("users/" + uid + "/myFavStore"));

        View welcome = activity.findViewById(R.id.welcome_button);
        assertEquals(View.VISIBLE, welcome.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome).getVisibility());
        welcome.performClick();
        // The welcome button must start PreLoginActivity.
        assertNotNull(TestApp.startedOf(TestApp.started(), PreLoginActivity.class));

        // signing in upgrades the same user, so the home tab stays and hides the welcome
        FirebaseAuth.getInstance().signInAs(uid, "Ann", "ann@example.com", null);
        // The full pause, stop, restart, start and resume sequence must leave both the welcome
        // button and its container GONE once the same uid is signed in.
        controller.pause().stop().restart().start().resume();
        TestApp.idle();
        assertEquals(View.GONE, welcome.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.welcome).getVisibility());
    }

    @Test
    public void eachHeartMarksItsOwnMerchantAndASecondTapUnmarksIt() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        FirebaseDatabase.getInstance().getReference("view/home/u1/cells").setValue(map(
                "c1", TestApp.merchantCell("Pizza Place", "m1"), "c2", TestApp.merchantCell("Sushi Bar", "m2")));
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        TestApp.layout(activity.getWindow().getDecorView(), 1080, 4000);
        RecyclerView cells = activity.findViewById(R.id.storesRecyclerViewList);
        // Each heart is taken from its own holder, position 0 and position 1, so one row's state
        // cannot be mistaken for the other's.
        ImageView first = cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.makeFavIV);
        ImageView second = cells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.makeFavIV);

        first.performClick();
        second.performClick();
        TestApp.idle();
        // Tapping both hearts writes both merchant ids as true, and each icon becomes the filled
        // heart.
        assertEquals(map("m1", true, "m2", true), TestApp.read("users/u1/myFavStore"));
        assertEquals(R.drawable.ic_pink_filled_heart_icon, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_pink_filled_heart_icon, shadowOf(second.getDrawable()).getCreatedFromResId());

        first.performClick();
        TestApp.idle();
        // A second tap on the first heart removes m1, leaving only m2, and its icon returns to the
        // outline heart.
        assertEquals(map("m2", true), TestApp.read("users/u1/myFavStore"));
        assertEquals(R.drawable.ic_pink_heart_icon, shadowOf(first.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pullToRefreshRequestsTheHomeViewAgainAndStopsTheSpinner() throws Exception {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeContainer);

        // the user's pull reaches the listener the fragment set
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private and SwipeRefreshLayout has no getter for it, so it is read by
        // reflection. Calling onRefresh directly stands in for the user's pull gesture.
        listener.setAccessible(true);
        // The spinner is turned on first, so the test can see the fragment turn it off after the
        // refresh.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        TestApp.idle();

        // Two requests in all: one when the activity started and one from the refresh.
        assertEquals(2, homeRequests.size());
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void locationServicesOffShowsSnackbarWhoseActionOpensSettings() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers disabled, location services count as off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        View root = activity.getWindow().getDecorView();

        assertNotNull(TestApp.find(root, activity.getString(R.string.text_location_disabled)));
        TestApp.find(root, "Allow").performClick();
        // The snackbar's Allow action must start the location-source settings screen, which is the
        // first started intent.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, TestApp.started().get(0).getAction());
    }

    @Test
    public void noPermissionShowsSnackbarThenPickerWhoseResultRequestsTheHomeView() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled but no permission has been granted, so the start asks for
        // the permission.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        View root = activity.getWindow().getDecorView();

        // the explanation sits on top while the permission prompt is up; the user denies
        assertNotNull(TestApp.find(root, activity.getString(R.string.snacbar_location_nearby)));
        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(prompt);
        // The denial is delivered straight to the activity's permission callback.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        TestApp.idle();

        // no saved location: a toast and the picker
        assertEquals(activity.getString(R.string.toast_location_picker), ShadowToast.getTextOfLatestToast());
        // With no saved location, the toast and the LocationPickerActivity launch must follow.
        Intent picker = TestApp.startedOf(TestApp.started(), LocationPickerActivity.class);
        assertNotNull(picker);

        // The picker result carries latitude and longitude as double extras.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("latitude", 53.2707).putExtra("longitude", -9.0568));
        TestApp.idle();
        // Exactly one request is sent, and it carries the picked latitude, so the denied path sent
        // none of its own.
        assertEquals(1, homeRequests.size());
        assertTrue(homeRequests.get(0), homeRequests.get(0).contains("53.2707"));
        assertEquals("Dublin 2", ((TextView) activity.findViewById(R.id.currentAddressText)).getText().toString());
    }

    @Test
    public void noFixInTimeOpensThePicker() {
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer now runs only when this TestScheduler is advanced.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The last known GPS location is cleared, so no position is available even though the
        // device was placed above.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);

        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        // Advancing seven seconds fires every computation-scheduler timer due by then.
        clock.advanceTimeBy(7, TimeUnit.SECONDS);
        TestApp.idle();

        // No request may be sent; the toast and the picker must appear instead.
        assertEquals(0, homeRequests.size());
        assertEquals(activity.getString(R.string.toast_location_picker), ShadowToast.getTextOfLatestToast());
        assertNotNull(TestApp.startedOf(TestApp.started(), LocationPickerActivity.class));
    }

    @Test
    public void failedHomeViewRequestShowsTheServersMessage() {
        FirebaseFunctions.setHandler("requestHomeView", data -> {
            // The exception's details map carries the text the screen must show.
            throw new FirebaseFunctionsException("bad", FirebaseFunctionsException.Code.FAILED_PRECONDITION,
                    map("message", "We are not in your area yet"));
        });
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        TestApp.start(NavigationActivity.class);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The message from the exception's details, rather than its "bad" message, must appear in
        // the latest dialog.
        assertNotNull(TestApp.find(dialog.getWindow().getDecorView(), "We are not in your area yet"));
    }
}
