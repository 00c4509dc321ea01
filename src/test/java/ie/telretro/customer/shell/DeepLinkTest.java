/*
 * Sends intents carrying link URLs to the navigation screen and checks where each one routes. link
 * builds a plain intent with the URL as its data, and dynamicLink wraps a URL in the link query
 * parameter of a dynamic-link URL. Setup signs in u1 and records every call to the openedDeeplink
 * callable in opened, so tests can check that a followed link is reported once. The routes covered
 * are the invite page, a merchant's menu, a promo code sent to submitPromoCode, and a link
 * delivered through onNewIntent to a screen that is already running.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.TestApp;
import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.menu.activities.MenuActivity;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.page.ReferralActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 20: deep links into the navigation screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Payloads sent to openedDeeplink in call order; the invite tests expect exactly one entry per
     * followed link.
     */
    private final List<Object> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestApp.reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        FirebaseFunctions.setHandler("openedDeeplink", data -> {
            opened.add(data);
            return null;
        });
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    private static Intent link(String url) {
        // The URL travels as the intent's data, which is where a link opened from outside the app
        // arrives.
        return new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class).setData(Uri.parse(url));
    }

    /** A dynamic link, which carries its deep link in its link parameter. */
    private static Intent dynamicLink(String url) {
        // Uri.encode escapes the inner URL, so its own ? and = characters stay inside the link
        // parameter instead of splitting the outer query.
        return link("https://bamboo.page.link/?link=" + Uri.encode(url));
    }

    @Test
    public void inviteLinkOpensTheReferralPageOverNavigationAndIsReported() {
        TestApp.start(NavigationActivity.class, dynamicLink("https://bamboo.example/link?destination=invite"));
        List<Intent> started = TestApp.started();
        // The invite destination must open the referral page.
        assertNotNull(TestApp.startedOf(started, ReferralActivity.class));
        // the page's parent stack keeps the app under it
        assertNotNull(TestApp.startedOf(started, NavigationActivity.class));
        // A followed link is reported to openedDeeplink exactly once.
        assertEquals(1, opened.size());
    }

    @Test
    public void merchantLinkOpensThatMerchantsMenu() {
        TestApp.start(NavigationActivity.class, link("https://bamboo.example/link?destination=merchantMenu&merchantId=m1"));
        Intent menu = TestApp.startedOf(TestApp.started(), MenuActivity.class);
        assertNotNull(menu);
        MerchantMenu merchantMenu = menu.getParcelableExtra("menu_extra");
        // The menu path joins the signed-in uid and the merchantId from the link, here u1 and m1
        // giving view/menu/u1/m1, so it depends on the user set in setUp.
        assertEquals("view/menu/u1/m1", merchantMenu.getPath());
    }

    @Test
    public void merchantLinkWithNoUserSignedInOpensNoMenu() {
        // u1 is signed out before the screen starts, so no user exists when the link is handled;
        // no menu opens and navigation stays open.
        FirebaseAuth.getInstance().signOut();
        NavigationActivity activity = TestApp.start(NavigationActivity.class,
                link("https://bamboo.example/link?destination=merchantMenu&merchantId=m1"));
        assertNull(TestApp.startedOf(TestApp.started(), MenuActivity.class));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void promoCodeLinkSubmitsTheCodeAndShowsTheResultPopUp() {
        List<Object> submitted = new ArrayList<>();
        FirebaseFunctions.setHandler("submitPromoCode", data -> {
            submitted.add(data);
            Map<String, Object> result = new HashMap<>();
            result.put("title", "Code applied");
            result.put("message", "5 off your next order");
            result.put("success", true);
            return result;
        });
        TestApp.start(NavigationActivity.class, link("https://bamboo.example/link?promoCode=SAVE5"));

        // a bare deep link is no dynamic link, so only the fallback routes it
        assertEquals(1, submitted.size());
        assertEquals("SAVE5", ((Map<?, ?>) submitted.get(0)).get("code"));
        // In an AlertDialog the message text lives in the view with id android.R.id.message; it
        // must show the reply's message field.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("5 off your next order", message.getText().toString());
    }

    @Test
    public void linkDeliveredToARunningNavigationScreenIsHandled() {
        // The screen is launched without data first. Then started() and opened.clear() set aside
        // whatever start-up produced, so the checks below only see what the later intent causes.
        ActivityController<NavigationActivity> navigation = TestApp.launch(NavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        TestApp.started();
        opened.clear();
        // newIntent hands the link to the activity that is already running rather than creating a
        // new one.
        navigation.newIntent(dynamicLink("https://bamboo.example/link?destination=invite"));
        TestApp.idle();
        assertNotNull(TestApp.startedOf(TestApp.started(), ReferralActivity.class));
        assertEquals(1, opened.size());
    }
}
