/*
 * Robolectric tests for the referral page and the group-order invite page, both filled from
 * Firebase function handlers set in each test. The referral test builds a nested map for
 * onReferralPage with labels for title, description and code, plus a primary button with an
 * onClick login destination. It checks the labels, the button starting PreLoginActivity and the
 * close button finishing the page. The invite test checks that sharing wraps an ACTION_SEND in a
 * chooser. It then checks that an anonymous user gets a "Log in or register" button that opens
 * PreLoginActivity and finishes the page. setUp does not sign in, so each test signs in itself.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.groupordering.GroupOrderingInvitePage;
import ie.telretro.customer.page.ReferralActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: the referral page and the group-order invite page. */
@RunWith(RobolectricTestRunner.class)
public class ReferralAndInviteTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    /**
     * Each label is a map with "text" and a fixed "colour"; only the text is asserted.
     */
    private static Map<String, Object> label(String text) {
        Map<String, Object> label = new HashMap<>();
        label.put("text", text);
        label.put("colour", "#112233");
        return label;
    }

    @Test
    public void referralPageShowsTheFullPageAndItsButtonRunsItsInteractions() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        // The page map has "title", "description" and "code" labels and a "primaryButton". That
        // button has "value" → {"title": label} and "interactions" → {"onClick": {"destination":
        // {"type": "login"}}}.
        FirebaseFunctions.setHandler("onReferralPage", data -> {
            Map<String, Object> destination = new HashMap<>();
            destination.put("type", "login");
            Map<String, Object> onClick = new HashMap<>();
            onClick.put("destination", destination);
            Map<String, Object> interactions = new HashMap<>();
            interactions.put("onClick", onClick);
            Map<String, Object> buttonValue = new HashMap<>();
            buttonValue.put("title", label("Invite friends"));
            Map<String, Object> button = new HashMap<>();
            button.put("value", buttonValue);
            button.put("interactions", interactions);
            Map<String, Object> page = new HashMap<>();
            page.put("title", label("Give 5, get 5"));
            page.put("description", label("Share your code"));
            page.put("code", label("ANN5"));
            page.put("primaryButton", button);
            return page;
        });

        ReferralActivity referral = TestApp.start(ReferralActivity.class);

        // The loading view is expected to be GONE once the function's result is shown.
        assertEquals(View.GONE, referral.findViewById(R.id.loading).getVisibility());
        assertEquals("Give 5, get 5", ((TextView) referral.findViewById(R.id.title)).getText().toString());
        assertEquals("Share your code", ((TextView) referral.findViewById(R.id.description)).getText().toString());
        assertEquals("ANN5", ((TextView) referral.findViewById(R.id.code)).getText().toString());
        Button button = referral.findViewById(R.id.primaryButton);
        assertEquals("Invite friends", button.getText().toString());

        // The button's login destination should start PreLoginActivity.
        button.performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), PreLoginActivity.class));
        referral.findViewById(R.id.closeButton).performClick();
        assertTrue(referral.isFinishing());
    }

    @Test
    public void invitePageSharesTheInviteAndAnonymousUsersAreSentToLogin() {
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", null);
        FirebaseFunctions.setHandler("getSocialOrderInvite", data -> {
            Map<String, Object> invite = new HashMap<>();
            invite.put("prefill", "Order with me on Bamboo");
            invite.put("primaryButtonTitle", "Share invite");
            return invite;
        });
        GroupOrderingInvitePage page = TestApp.start(GroupOrderingInvitePage.class);
        View inviteButton = page.findViewById(R.id.inviteButton);
        // The invite button's text is searched among its children with TestApp.find, since
        // inviteButton itself is checked only as a View.
        assertNotNull(TestApp.find(inviteButton, "Share invite"));

        inviteButton.performClick();
        // The chooser is expected as entry 0 of the started intents, wrapping an ACTION_SEND whose
        // EXTRA_TEXT is the handler's prefill.
        Intent chooser = TestApp.started().get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Order with me on Bamboo", share.getStringExtra(Intent.EXTRA_TEXT));

        // The anonymous sign-in and idle happen before the second page starts, so that page sees
        // the anonymous user. The same getSocialOrderInvite handler is still registered.
        FirebaseAuth.getInstance().signInAnonymously();
        TestApp.idle();
        GroupOrderingInvitePage anonymousPage = TestApp.start(GroupOrderingInvitePage.class);
        View loginButton = anonymousPage.findViewById(R.id.inviteButton);
        assertNotNull(TestApp.find(loginButton, "Log in or register"));
        // For an anonymous user the button opens PreLoginActivity and finishes the page instead of
        // sharing.
        loginButton.performClick();
        assertNotNull(TestApp.startedOf(TestApp.started(), PreLoginActivity.class));
        assertTrue(anonymousPage.isFinishing());
    }
}
