/*
 * Robolectric tests for two pop-ups: a rating prompt that arrives as a push message, and the error
 * pop-up shown when a cloud-function call fails. setUp signs in user u1, so the rating is recorded
 * under users/u1. The rating test feeds MessagingService a JSON "interactions" payload, confirms
 * the dialog, then checks both the store intent and the database record. The invite test opens the
 * invite page with no function handler set, sees the error dialog, registers a handler, then
 * presses retry.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.messaging.RemoteMessage;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.groupordering.GroupOrderingInvitePage;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.services.MessagingService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 21: the rating prompt and a function error's pop-up. */
@RunWith(RobolectricTestRunner.class)
public class PopUpsTest {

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
    public void ratingRequestShowsThePromptAndRatingIsRecorded() {
        TestApp.start(NavigationActivity.class);
        // The started intents from opening the navigation screen are read here and the result is
        // discarded. The store intent is later taken as entry 0 of a new call.
        TestApp.started();
        // The destination type appRatingRequest carries a title and a description, but only the
        // description is checked, as the dialog message.
        String rating = "{\"onForegroundNotification\":{\"destination\":{\"type\":\"appRatingRequest\","
                + "\"value\":{\"title\":\"Enjoying Bamboo?\",\"description\":\"Tell us in the store\"}}}}";
        Robolectric.setupService(MessagingService.class)
                .onMessageReceived(new RemoteMessage(Collections.singletonMap("interactions", rating)));
        // Idle runs queued work before the dialog is looked up, since the prompt may be shown from
        // posted work.
        TestApp.idle();

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Tell us in the store", message.getText().toString());
        TestApp.pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        Intent store = TestApp.started().get(0);
        assertEquals("market://details?id=ie.telretro.customer", store.getDataString());
        // Only hasRated == true and a numeric ratingTime are checked; the time's exact value is
        // not.
        Map<?, ?> userRating = (Map<?, ?>) TestApp.read("users/u1/userRating");
        assertEquals(Boolean.TRUE, userRating.get("hasRated"));
        assertTrue(userRating.get("ratingTime") instanceof Number);
    }

    @Test
    public void failedInviteCallShowsAPopUpWhoseRetryCallsAgain() {
        GroupOrderingInvitePage page = TestApp.start(GroupOrderingInvitePage.class);
        // The error dialog is already showing right after start, because no handler for
        // getSocialOrderInvite has been registered yet.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(page.getString(R.string.bamboo_pop_up_something_wrong_description), message.getText().toString());

        // Registering the handler only after the failure means the retry below is the call that
        // succeeds.
        FirebaseFunctions.setHandler("getSocialOrderInvite", data -> {
            Map<String, Object> invite = new HashMap<>();
            invite.put("prefill", "Order with me");
            invite.put("primaryButtonTitle", "Share invite");
            return invite;
        });
        // The positive button acts as retry, and the invite button then shows the handler's
        // primaryButtonTitle.
        TestApp.pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(TestApp.find(page.findViewById(R.id.inviteButton), "Share invite"));
    }
}
