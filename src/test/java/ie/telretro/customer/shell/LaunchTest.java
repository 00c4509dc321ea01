/*
 * Follows the app from the splash screen either through onboarding or straight to navigation. Each
 * step starts an activity, reads from TestApp the intent that activity asked to start, and then
 * starts that intent, so the routing chain is walked by hand. The first test runs a fresh start
 * through onboarding and back to splash, where anonymous sign-in leads to the stores tab. The
 * second starts splash for a signed-in user and checks the onLaunchApp call, and that an
 * interaction passed in the launch intent reaches navigation and opens the referral page.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.activities.OnBoardingActivity;
import ie.telretro.customer.activities.SplashActivity;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.page.ReferralActivity;
import ie.telretro.customer.utils.SharedSettingsUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1 (launch and routing) and job 2 (onboarding). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    @Test
    public void firstRunShowsOnboardingWhoseContinueGoesBackThroughSplash() {
        // After a reset with no user signed in, splash routes to onboarding first.
        TestApp.start(SplashActivity.class);
        Intent onboarding = TestApp.startedOf(TestApp.started(), OnBoardingActivity.class);
        assertNotNull(onboarding);

        OnBoardingActivity activity = TestApp.start(OnBoardingActivity.class, onboarding);
        assertEquals("Welcome to Bamboo", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals("Skip the queue", ((TextView) activity.findViewById(R.id.benefit_one_title)).getText().toString());
        assertEquals("Pay in the app", ((TextView) activity.findViewById(R.id.benefit_two_title)).getText().toString());
        assertEquals("Earn rewards", ((TextView) activity.findViewById(R.id.benefit_three_title)).getText().toString());
        // The set keeps the resource id each benefit image was created from; three distinct ids
        // prove no two benefits share a picture, while any repeated id would leave fewer than
        // three entries.
        Set<Integer> art = new HashSet<>();
        for (int image : new int[]{R.id.image_benefit_one, R.id.image_benefit_two, R.id.image_benefit_three}) {
            art.add(shadowOf(((ImageView) activity.findViewById(image)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("each benefit has its own picture", 3, art.size());

        // Continue does not go to navigation directly; it starts splash again and finishes
        // onboarding.
        activity.findViewById(R.id.continueButton).performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), SplashActivity.class));
        assertTrue(activity.isFinishing());

        // Back in Splash, the onboarding flag sends a user-less launch to anonymous sign-in.
        TestApp.start(SplashActivity.class);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        Intent navigation = TestApp.startedOf(TestApp.started(), NavigationActivity.class);
        assertNotNull(navigation);
        NavigationActivity home = TestApp.start(NavigationActivity.class, navigation);
        // The home tab is the fragment tagged StoresFragment, and it must be the one that is
        // visible.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("StoresFragment").isVisible());
    }

    @Test
    public void signedInLaunchCallsOnLaunchAppAndCarriesPushInteractionsToNavigation() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        List<Object> launchCalls = new ArrayList<>();
        FirebaseFunctions.setHandler("onLaunchApp", data -> {
            launchCalls.add(data);
            return null;
        });
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("interactions", "{\"onBackgroundNotification\":{\"destination\":{\"type\":\"invite\"}}}");

        TestApp.start(SplashActivity.class, launch);

        assertEquals(1, launchCalls.size());
        // The payload names the platform and gives the build as the string 1, not as a number.
        assertEquals("android", ((Map<?, ?>) launchCalls.get(0)).get("platform"));
        assertEquals("1", ((Map<?, ?>) launchCalls.get(0)).get("appBuild"));
        Intent navigation = TestApp.startedOf(TestApp.started(), NavigationActivity.class);
        assertNotNull(navigation);

        // Starting navigation with the forwarded intent opens the referral page for the invite,
        // and afterwards the background_interaction setting must be empty.
        TestApp.start(NavigationActivity.class, navigation);
        assertNotNull(TestApp.startedOf(TestApp.started(), ReferralActivity.class));
        assertNull(new SharedSettingsUtil(RuntimeEnvironment.getApplication()).getString("background_interaction", null));
    }
}
