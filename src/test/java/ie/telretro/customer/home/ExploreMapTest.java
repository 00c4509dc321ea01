/*
 * Robolectric tests for the explore tab's map. Each test places the device, writes a list of
 * merchants to view/merchantsMap, starts the navigation activity and selects the explore item. It
 * then finds StoresMapFragment by the tag equal to its simple class name, gets the GoogleMap from
 * the child map fragment, and drives marker and map clicks. The checks cover the merchant info
 * card and the menu intent its tap starts.
 */
package ie.telretro.customer.home;

import static ie.telretro.customer.TestApp.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.menu.activities.MenuActivity;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.navigation.fragments.explore.StoresMapFragment;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the explore map. */
@RunWith(RobolectricTestRunner.class)
public class ExploreMapTest {

    @Before
    public void setUp() {
        TestApp.reset();
        // Every home-view request gets back only an address name here.
        FirebaseFunctions.setHandler("requestHomeView", data -> map("addressName", "Dublin 2"));
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    @Test
    public void exploreTabShowsMerchantMarkersWhoseCardOpensTheMenu() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        // The device is placed here, and the camera assertion below compares against this
        // latitude.
        TestApp.deviceAt(53.3498, -6.2603);
        // Two merchants are written as a list; the second one has open false.
        FirebaseDatabase.getInstance().getReference("view/merchantsMap").setValue(Arrays.asList(
                map("id", "m1", "name", "Pizza Place", "shortAddress", "Main St", "open", true,
                        "coordinates", map("latitude", 53.34, "longitude", -6.26)),
                map("id", "m2", "name", "Sushi Bar", "shortAddress", "Quay St", "open", false,
                        "coordinates", map("latitude", 53.35, "longitude", -6.27))));
        NavigationActivity activity = TestApp.start(NavigationActivity.class);

        ((BottomNavigationView) activity.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_explore);
        // Idling lets the tab switch commit, so the fragment lookup by tag can find the explore
        // fragment.
        TestApp.idle();
        Fragment explore = activity.getSupportFragmentManager().findFragmentByTag(StoresMapFragment.class.getSimpleName());
        assertNotNull(explore);
        // A one-element array lets the lambda store the map, because a local variable captured by
        // a lambda must be effectively final. The callback has run by the time the following idle
        // returns.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) explore.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        TestApp.idle();

        // There is one marker per merchant, in list order, so index 1 is Sushi Bar.
        assertEquals(2, map[0].getMarkers().size());
        // the camera goes to the location the home tab holds
        assertEquals(53.3498, map[0].getCameraTarget().latitude, 1e-9);

        Marker sushi = map[0].getMarkers().get(1);
        // A marker click shows the card with that merchant's name, Closed because open is false,
        // and the short address.
        map[0].performMarkerClick(sushi);
        View card = explore.requireView().findViewById(R.id.merchantInfo);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Sushi Bar", ((TextView) card.findViewById(R.id.merchantName)).getText().toString());
        assertEquals("Closed", ((TextView) card.findViewById(R.id.merchantAvailability)).getText().toString());
        assertEquals("Quay St", ((TextView) card.findViewById(R.id.merchantAddress)).getText().toString());

        // Tapping the card must start MenuActivity. Its menu_extra path is built from view/menu,
        // the signed-in uid and the merchant id, here m2.
        card.performClick();
        Intent menu = TestApp.startedOf(TestApp.started(), MenuActivity.class);
        assertNotNull(menu);
        MerchantMenu extra = menu.getParcelableExtra("menu_extra");
        assertEquals("view/menu/u1/m2", extra.getPath());
        assertEquals("m2", extra.getMenuId());
        // nothing is written to another user's record on the way
        assertEquals(null, TestApp.read("users/EXwpXWzMEwN9ynlz7gsptFlAZ103"));
    }

    @Test
    public void tappingTheMapHidesTheCard() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        FirebaseDatabase.getInstance().getReference("view/merchantsMap").setValue(Arrays.asList(
                map("id", "m1", "name", "Pizza Place", "open", true,
                        "coordinates", map("latitude", 53.34, "longitude", -6.26))));
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_explore);
        TestApp.idle();
        Fragment explore = activity.getSupportFragmentManager().findFragmentByTag(StoresMapFragment.class.getSimpleName());
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) explore.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        TestApp.idle();

        // A marker click followed by a map click at the same position must hide the card as
        // INVISIBLE, not GONE.
        map[0].performMarkerClick(map[0].getMarkers().get(0));
        map[0].performMapClick(map[0].getMarkers().get(0).getPosition());
        assertEquals(View.INVISIBLE, explore.requireView().findViewById(R.id.merchantInfo).getVisibility());
    }
}
