/*
 * Robolectric tests for the profile and settings screens, with user u1 signed in as Ann before
 * each test. Sign-out from the profile and account deletion from settings both go through a
 * confirmation dialog. After confirming, the tests expect no current user, the toast "Sign out
 * success", a started SplashActivity and the screen finishing. The settings test shows that the
 * marketing switch follows the database value while the screen is open. It also shows that tapping
 * the switch row calls the consentToMarketing function.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.Switch;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.activities.SplashActivity;
import ie.telretro.customer.user.activities.SettingsActivity;
import ie.telretro.customer.user.activities.UserProfileActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 15: profile and settings. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsTest {

    @Before
    public void setUp() {
        TestApp.reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    @Test
    public void profileShowsUserOpensSettingsAndSignsOut() {
        UserProfileActivity profile = TestApp.start(UserProfileActivity.class);
        assertEquals("Ann", ((TextView) profile.findViewById(R.id.userName)).getText().toString());
        assertEquals("ann@example.com", ((TextView) profile.findViewById(R.id.userEmail)).getText().toString());

        // The settings row is expected to open SettingsActivity without finishing the profile;
        // only sign-out finishes it.
        profile.findViewById(R.id.userSettings).performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), SettingsActivity.class));

        profile.findViewById(R.id.signOut).performClick();
        // Sign-out is confirmed with the positive button; the asserts after it hold only once that
        // is pressed.
        TestApp.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Sign out success", ShadowToast.getTextOfLatestToast());
        assertNotNull(TestApp.startedOf(TestApp.started(), SplashActivity.class));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void settingsFollowsMarketingConsentLiveAndTheSwitchCallsConsentToMarketing() {
        // The consent value is written before the screen starts, so the switch's first state must
        // come from the database.
        FirebaseDatabase.getInstance().getReference("users/u1/marketingConsent/consented").setValue(true);
        List<Object> consentCalls = new ArrayList<>();
        // The handler records each call's data and returns null; the test then expects exactly one
        // call.
        FirebaseFunctions.setHandler("consentToMarketing", data -> {
            consentCalls.add(data);
            return null;
        });
        SettingsActivity settings = TestApp.start(SettingsActivity.class);
        Switch marketing = settings.findViewById(R.id.switchMarket);
        assertTrue(marketing.isChecked());
        assertEquals("Ann", ((TextView) settings.findViewById(R.id.userName)).getText().toString());

        // The value is changed after start, so the switch turning off shows the screen keeps
        // listening rather than reading the value once.
        FirebaseDatabase.getInstance().getReference("users/u1/marketingConsent/consented").setValue(false);
        TestApp.idle();
        assertFalse(marketing.isChecked());

        // The click goes to the switchContainer row, not the Switch itself. From unchecked it
        // should check the switch and send {"consenting": true}.
        settings.findViewById(R.id.switchContainer).performClick();
        TestApp.idle();
        assertTrue(marketing.isChecked());
        assertEquals(1, consentCalls.size());
        assertEquals(Boolean.TRUE, ((Map<?, ?>) consentCalls.get(0)).get("consenting"));
    }

    @Test
    public void deletingTheAccountSignsOutToSplash() {
        SettingsActivity settings = TestApp.start(SettingsActivity.class);
        // The delete button is found by its visible text "Delete account", searched from the
        // window's decor view.
        TestApp.find(settings.getWindow().getDecorView(), "Delete account").performClick();
        TestApp.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Sign out success", ShadowToast.getTextOfLatestToast());
        assertNotNull(TestApp.startedOf(TestApp.started(), SplashActivity.class));
        assertTrue(settings.isFinishing());
    }
}
