/*
 * Checks the account tab of the navigation screen for anonymous and signed-in users.
 * openAccountTab starts the navigation screen, selects the account item on the bottom bar and lets
 * pending work settle, so each test sees the tab drawn for whichever user was signed in before it
 * ran. The tests compare which of the two panels is visible, click entries and look in TestApp's
 * record of started intents to see which screen each click opens. A LoginSignal posted on the
 * default EventBus makes an already open tab redraw for another user.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.activities.SplashActivity;
import ie.telretro.customer.common.LoginSignal;
import ie.telretro.customer.faq.FaqActivity;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.user.activities.SettingsActivity;
import ie.telretro.customer.user.activities.UserProfileActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the account tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    private NavigationActivity openAccountTab() {
        NavigationActivity activity = TestApp.start(NavigationActivity.class);
        ((BottomNavigationView) activity.findViewById(R.id.navigationView)).setSelectedItemId(R.id.navigation_account);
        // idle lets the tab switch finish. The result of started() is dropped because the call is
        // there to take the start-up intents off the record, so later startedOf checks only find
        // screens opened by the test's own clicks.
        TestApp.idle();
        TestApp.started();
        return activity;
    }

    @Test
    public void anonymousUserSeesLoginSupportAndFaqPanel() {
        // Anonymous sign-in is settled before the screen opens, so the tab is built for an
        // anonymous user.
        FirebaseAuth.getInstance().signInAnonymously();
        TestApp.idle();
        NavigationActivity activity = openAccountTab();

        // The anonymous layout is backaction shown and bambooUser hidden; a signed-in user gets
        // the reverse.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.backaction).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bambooUser).getVisibility());

        activity.findViewById(R.id.loginOrRegister).performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), PreLoginActivity.class));
        activity.findViewById(R.id.faq).performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), FaqActivity.class));
    }

    @Test
    public void loginSignalRedrawsThePanelForTheUpgradedUser() {
        FirebaseAuth.getInstance().signInAnonymously();
        TestApp.idle();
        // The anonymous uid is kept so that the upgrade below signs in under the same uid.
        String uid = FirebaseAuth.getInstance().getUid();
        NavigationActivity activity = openAccountTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.backaction).getVisibility());

        FirebaseAuth.getInstance().signInAs(uid, "Ann", "ann@example.com", null);
        // The user changes first and the signal follows, the order a finished login produces; idle
        // then lets the redraw run before the panels are checked.
        EventBus.getDefault().post(new LoginSignal(true));
        TestApp.idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.bambooUser).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.backaction).getVisibility());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.username)).getText().toString());

        // signing in to another existing account redraws the panel for that account
        FirebaseAuth.getInstance().signInAs("u2", "Bea", "bea@example.com", null);
        // A second signal for a different uid must replace the name shown, not just switch panels
        // once.
        EventBus.getDefault().post(new LoginSignal(true));
        TestApp.idle();
        assertEquals("Bea", ((TextView) activity.findViewById(R.id.username)).getText().toString());
    }

    @Test
    public void signedInUserSeesMenuOpensScreensAndSignsOut() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        NavigationActivity activity = openAccountTab();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.bambooUser).getVisibility());
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.username)).getText().toString());
        assertEquals("ann@example.com", ((TextView) activity.findViewById(R.id.useremail)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.recyclerViewList);
        // A signed-in user gets seven menu rows; position 0 opens settings and position 6, the
        // last, opens the FAQ.
        assertEquals(7, list.getAdapter().getItemCount());
        // RecyclerView creates no view holders until it is measured and laid out; a 1000 by 3000
        // layout leaves room for all seven rows, so findViewHolderForAdapterPosition returns a
        // holder for both positions clicked below.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), SettingsActivity.class));
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), FaqActivity.class));

        activity.findViewById(R.id.userDetails).performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), UserProfileActivity.class));

        // Signing out shows a toast, starts the splash screen again and finishes navigation, so
        // the app goes back through launch routing.
        activity.findViewById(R.id.signout).performClick();
        TestApp.idle();
        assertEquals("Sign out success", ShadowToast.getTextOfLatestToast());
        assertNotNull(TestApp.startedOf(TestApp.started(), SplashActivity.class));
        assertTrue(activity.isFinishing());
    }
}
