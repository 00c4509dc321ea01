/*
 * Robolectric tests for three pages: the app-update page, the terms page and the FAQ screen. Two
 * tests start a FaqActivity as a host and run an ON_CLICK action built by onClickTo through
 * InteractionsUtil. They then take the intent aimed at the target page from the started intents
 * and start that page with it, so the page reads the values the action carried. The checks cover
 * shown text, the store intent and how back, the button and the up arrow behave. TestApp.reset
 * runs before each test and TestApp.closeAll after it.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.common.InteractionType;
import ie.telretro.customer.common.InteractionsUtil;
import ie.telretro.customer.faq.FaqActivity;
import ie.telretro.customer.page.AppUpdateActivity;
import ie.telretro.customer.page.TermsAndPrivacyActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the app-update page, the terms page and the FAQ. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.closeAll();
    }

    /**
     * Builds {"onClick": {"destination": {"type": type, "value": value}}}, the shape
     * InteractionsUtil.performAction is given here. For example, onClickTo("termsAndPrivacy",
     * null) gives a destination whose "value" entry is null, which HashMap accepts.
     */
    private static Map<String, Object> onClickTo(String type, Map<String, Object> value) {
        Map<String, Object> destination = new HashMap<>();
        destination.put("type", type);
        destination.put("value", value);
        Map<String, Object> action = new HashMap<>();
        action.put("destination", destination);
        Map<String, Object> interactions = new HashMap<>();
        interactions.put("onClick", action);
        return interactions;
    }

    @Test
    public void appUpdateDestinationOpensAPageWhoseButtonOpensTheStore() {
        FaqActivity host = TestApp.start(FaqActivity.class);
        Map<String, Object> update = new HashMap<>();
        update.put("title", "Update needed");
        update.put("description", "Please update the app");
        update.put("buttonTitle", "Update");
        update.put("url", "https://play.example/bamboo");
        // The error callback ignores errors, so a failed action does not fail the test here. The
        // assertNotNull below is what catches it.
        new InteractionsUtil(host).performAction(InteractionType.ON_CLICK, onClickTo("appUpdate", update), error -> { });
        // The intent is reused below to start the page, so the page gets the title, description,
        // buttonTitle and url from the update map.
        Intent intent = TestApp.startedOf(TestApp.started(), AppUpdateActivity.class);
        assertNotNull(intent);

        AppUpdateActivity page = TestApp.start(AppUpdateActivity.class, intent);
        assertEquals("Update needed", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("Please update the app", ((TextView) page.findViewById(R.id.description)).getText().toString());
        assertEquals("Update", ((TextView) page.findViewById(R.id.button)).getText().toString());

        // The button is expected to start an ACTION_VIEW intent whose data is exactly the url from
        // the update map.
        page.findViewById(R.id.button).performClick();
        Intent store = TestApp.started().get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.example/bamboo", store.getDataString());
        // Back is asserted not to finish the page, so the page stays up until the user updates.
        page.onBackPressed();
        assertFalse(page.isFinishing());
    }

    @Test
    public void termsDestinationOpensTheTermsPageWhoseUpArrowCloses() {
        FaqActivity host = TestApp.start(FaqActivity.class);
        new InteractionsUtil(host).performAction(InteractionType.ON_CLICK, onClickTo("termsAndPrivacy", null), error -> { });
        Intent intent = TestApp.startedOf(TestApp.started(), TermsAndPrivacyActivity.class);
        assertNotNull(intent);

        TermsAndPrivacyActivity terms = TestApp.start(TermsAndPrivacyActivity.class, intent);
        // Only a substring of the terms text is checked, so the rest of the wording can change
        // freely.
        assertTrue(((TextView) terms.findViewById(R.id.description)).getText().toString().contains("Privacy Policy"));
        // android.R.id.home is the action bar's up arrow, and clicking it is expected to finish
        // the screen.
        shadowOf(terms).clickMenuItem(android.R.id.home);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void faqShowsQuestionsAndAnswers() {
        FaqActivity faq = TestApp.start(FaqActivity.class);
        String content = ((TextView) faq.findViewById(R.id.faqContent)).getText().toString();
        assertTrue(content.contains("How do I order?"));
        shadowOf(faq).clickMenuItem(android.R.id.home);
        assertTrue(faq.isFinishing());
    }
}
