/*
 * Robolectric tests of MessagingService. A notificationCard push shows a PopupWindow card while a
 * screen is visible and is dropped when none is. A new device token is stored under the signed-in
 * user, u1 from setUp.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.RemoteMessage;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.services.MessagingService;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19: push messages and the device token. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * JSON for a notificationCard destination with title and body text, orderStateType "ready",
     * position "top" and duration 0. Both push tests send this same payload, so the only
     * difference between them is whether a screen is open.
     */
    private static final String CARD = "{\"onForegroundNotification\":{\"destination\":{\"type\":\"notificationCard\","
            + "\"value\":{\"title\":{\"text\":\"Order ready\"},\"body\":{\"text\":\"Pick it up at the counter\"},"
            + "\"orderStateType\":\"ready\",\"position\":\"top\",\"duration\":0}}}}";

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
    public void pushWhileAScreenIsVisibleShowsItsNotificationCard() {
        TestApp.start(NavigationActivity.class);
        // The NavigationActivity started above is the visible screen the card attaches to.
        MessagingService service = Robolectric.setupService(MessagingService.class);

        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("interactions", CARD)));
        TestApp.idle();

        // The card is looked up as the application's latest PopupWindow and must still be showing.
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        assertEquals("Order ready", ((TextView) card.getContentView().findViewById(R.id.title)).getText().toString());
        assertEquals("Pick it up at the counter", ((TextView) card.getContentView().findViewById(R.id.body)).getText().toString());
    }

    @Test
    public void pushWithNoVisibleScreenIsDropped() {
        // No activity is started in this test, so no popup window should exist after the message.
        MessagingService service = Robolectric.setupService(MessagingService.class);
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("interactions", CARD)));
        TestApp.idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void newTokenIsSavedUnderTheUser() {
        // The token string is used as both the key and the value, giving
        // users/u1/deviceTokens/token-1 = "token-1".
        Robolectric.setupService(MessagingService.class).onNewToken("token-1");
        TestApp.idle();
        assertEquals("token-1", TestApp.read("users/u1/deviceTokens/token-1"));
    }
}
