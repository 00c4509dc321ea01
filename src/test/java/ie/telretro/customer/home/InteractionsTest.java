/*
 * Drives InteractionsUtil's click handling against a running NavigationActivity and checks both of
 * its effects. The first effect is the listed writes, which change the test database or go to a
 * callable function. The second is the destination, which starts a screen with extras, shows a
 * dialog or opens a share chooser. Each test builds an onClick map and hands it to click, which
 * runs the action and drains the main looper. The test then reads back database paths or the
 * intents TestApp recorded. setUp must sign in and start the activity before any click, because
 * every InteractionsUtil here is built over that activity.
 */
package ie.telretro.customer.home;

import static ie.telretro.customer.TestApp.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.TestApp;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.cart.activities.CartActivity;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.groupordering.GroupOrderingInvitePage;
import ie.telretro.customer.menu.activities.MenuActivity;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.orderdetails.OrderDetailsActivity;
import ie.telretro.customer.page.AppUpdateActivity;
import ie.telretro.customer.page.ReferralActivity;
import ie.telretro.customer.page.TermsAndPrivacyActivity;
import ie.telretro.customer.payment.activities.AddNewCardActivity;
import ie.telretro.customer.payment.activities.UserPaymentMethodsActivity;
import ie.telretro.customer.phoneVerification.StartVerificationActivity;
import ie.telretro.customer.promocode.AddPromoCodeActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: the writes and destinations of server interactions. */
@RunWith(RobolectricTestRunner.class)
public class InteractionsTest {

    private NavigationActivity activity;

    @Before
    public void setUp() {
        TestApp.reset();
        // Stubs the requestHomeView callable with a minimal answer, so starting NavigationActivity
        // needs nothing beyond this test.
        FirebaseFunctions.setHandler("requestHomeView", data -> map("addressName", "Dublin 2"));
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        TestApp.deviceAt(53.3498, -6.2603);
        activity = TestApp.start(NavigationActivity.class);
        // Discards the intents recorded while the activity started, so later started() calls
        // return only what a click launched. The null check after the click without a menuId
        // relies on this draining.
        TestApp.started();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    private void click(Map<String, Object> action) {
        // performAction reads the action from under the onClick key for ON_CLICK. The error
        // callback is empty, so a failure shows only as a missing write or screen.
        new InteractionsUtil(activity).performAction(InteractionType.ON_CLICK, map("onClick", action), error -> { });
        // Runs the work the action queued on the main looper before the test looks at the database
        // or intents.
        TestApp.idle();
    }

    /**
     * Clicks a destination of the given type and value and returns the intent started for screen.
     * When none matches, it fails with the type and every intent that was started.
     */
    private Intent opens(String type, Map<String, Object> value, Class<?> screen) {
        click(map("destination", map("type", type, "value", value)));
        List<Intent> started = TestApp.started();
        Intent intent = TestApp.startedOf(started, screen);
        assertNotNull(type + " -> " + started, intent);
        return intent;
    }

    @Test
    public void eachWriteTypeChangesTheDatabaseOrCallsTheFunction() {
        // Seeds the paths that update and remove act on, so their effect can be seen.
        FirebaseDatabase.getInstance().getReference("orders/o1").setValue(map("state", "new"));
        FirebaseDatabase.getInstance().getReference("old").setValue("x");
        // A one-element array lets the lambda record the payload the function receives.
        Object[] called = new Object[1];
        FirebaseFunctions.setHandler("markSeen", data -> called[0] = data);

        // One click carries one write of each of the five types.
        click(map("writes", Arrays.asList(
                map("type", "set", "path", "users/u1/seen", "payload", true),
                map("type", "push", "path", "users/u1/log", "payload", "opened"),
                map("type", "update", "path", "orders/o1/state", "payload", "seen"),
                map("type", "remove", "path", "old"),
                map("type", "onCall", "path", "markSeen", "payload", map("id", "o1")))));

        assertEquals(true, TestApp.read("users/u1/seen"));
        // push stores the payload under a generated child key, so only the values under
        // users/u1/log are compared.
        assertEquals(Arrays.asList("opened"), Arrays.asList(((Map<?, ?>) TestApp.read("users/u1/log")).values().toArray()));
        assertEquals("seen", TestApp.read("orders/o1/state"));
        assertNull(TestApp.read("old"));
        // onCall uses path as the function name and passes payload to it.
        assertEquals(map("id", "o1"), called[0]);
    }

    @Test
    public void aWriteOfUnknownTypeIsSkippedAndTheRestStillRun() {
        // merge is not a handled write type. It is listed first to show that the set after it and
        // the destination still run.
        click(map("writes", Arrays.asList(
                map("type", "merge", "path", "users/u1/x", "payload", 1),
                map("type", "set", "path", "users/u1/seen", "payload", true)),
                "destination", map("type", "invite")));

        assertEquals(true, TestApp.read("users/u1/seen"));
        assertNull(TestApp.read("users/u1/x"));
        // invite opens ReferralActivity even when the same action also carries writes.
        assertNotNull(TestApp.startedOf(TestApp.started(), ReferralActivity.class));
    }

    @Test
    public void eachDestinationOpensItsScreenWithTheExtrasItsReaderExpects() {
        // merchantMenu turns its value into a MerchantMenu parcelled under menu_extra, and the
        // menuId from value comes back through getMenuId.
        MerchantMenu menu = opens("merchantMenu", map("path", "view/menu/u1/m1", "menuId", "m1"), MenuActivity.class)
                .getParcelableExtra("menu_extra");
        assertEquals("m1", menu.getMenuId());
        // a menu destination without its menuId opens nothing
        click(map("destination", map("type", "merchantMenu", "value", map("path", "view/menu/u1/m1"))));
        assertNull(TestApp.startedOf(TestApp.started(), MenuActivity.class));
        opens("invite", null, ReferralActivity.class);
        opens("login", null, PreLoginActivity.class);
        // cart passes value.path on as the cartPath string extra.
        assertEquals("view/cart/u1/m1", opens("cart", map("path", "view/cart/u1/m1"), CartActivity.class).getStringExtra("cartPath"));
        // addPromoCode needs no value, yet it still sets location_extra to "cart".
        assertEquals("cart", opens("addPromoCode", null, AddPromoCodeActivity.class).getStringExtra("location_extra"));
        opens("groupOrderingInvite", null, GroupOrderingInvitePage.class);
        // Both payment destinations copy value.menuId into a menuId extra.
        assertEquals("m1", opens("changePaymentMethod", map("menuId", "m1"), UserPaymentMethodsActivity.class).getStringExtra("menuId"));
        assertEquals("m1", opens("addPaymentMethod", map("menuId", "m1"), AddNewCardActivity.class).getStringExtra("menuId"));
        // orderDetails, appUpdate and verifyPhoneNumber each pass a parcelled object, and only its
        // presence under the named extra is checked.
        assertNotNull(opens("orderDetails", map("path", "view/orderDetails/u1/o1"), OrderDetailsActivity.class)
                .getParcelableExtra("orderDetailsPath"));
        opens("termsAndPrivacy", null, TermsAndPrivacyActivity.class);
        assertNotNull(opens("appUpdate", map("title", "Update", "description", "New version", "buttonTitle", "Update",
                "url", "https://example.com"), AppUpdateActivity.class).getParcelableExtra("appUpdateExtra"));
        assertNotNull(opens("verifyPhoneNumber", map("title", "Verify"), StartVerificationActivity.class)
                .getParcelableExtra("descriptionExtra"));

        // the rating request is shown as a pop-up on the current screen
        click(map("destination", map("type", "appRatingRequest", "value", map("title", "Enjoying Bamboo?", "description", "Rate us"))));
        // No intent is started for this destination, so the text is looked for in the latest
        // dialog's window.
        assertNotNull(TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Enjoying Bamboo?"));

        // a notification card from a cell or button (no screen name given) leaves the screen running
        click(map("destination", map("type", "notificationCard", "value", map("title", TestApp.label("Hi")))));
        assertFalse(activity.isFinishing());

        click(map("destination", map("type", "share", "value", map("prefill", map("general", "Try Bamboo")))));
        // Earlier started() calls drained the record, and the pop-up and the card start no screen,
        // so the first intent is the share chooser.
        Intent chooser = TestApp.started().get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent under EXTRA_INTENT, and its EXTRA_TEXT is taken from
        // value.prefill.general.
        assertEquals("Try Bamboo", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
