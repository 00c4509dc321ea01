/*
 * Covers the way from the pre-login screen to a signed-in user: the terms screen and its
 * acceptTerms call, LoginActivity handing off to the sign-in screen, and what follows that
 * screen's answer. SignalCatcher listens on the default EventBus so tests can count LoginSignal
 * posts; it is registered before and unregistered after each test. Activity results are passed
 * back by hand with Robolectric's receiveResult, and the helpers open the sign-in screen from the
 * intent LoginActivity asked for, fill in its form and return its result. The cases are an
 * anonymous upgrade, a switch to another existing account, recreation without a second launch, and
 * a failed or cancelled sign-in.
 */
package ie.telretro.customer.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.firebase.ui.auth.FirebaseUiException;
import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.StandInSignInActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.R;
import ie.telretro.customer.TestApp;
import ie.telretro.customer.activities.LoginActivity;
import ie.telretro.customer.activities.PreLoginActivity;
import ie.telretro.customer.common.LoginSignal;
import ie.telretro.customer.navigation.NavigationActivity;
import ie.telretro.customer.page.TermsAndPrivacyActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 14: PreLogin, terms, FirebaseUI sign-in and after-login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    public static class SignalCatcher {
        final List<LoginSignal> signals = new ArrayList<>();

        @Subscribe
        public void onSignal(LoginSignal signal) {
            signals.add(signal);
        }
    }

    private final SignalCatcher catcher = new SignalCatcher();

    @Before
    public void setUp() {
        TestApp.reset();
        EventBus.getDefault().register(catcher);
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test, so without this an earlier test's catcher would
        // go on collecting signals.
        EventBus.getDefault().unregister(catcher);
        TestApp.closeAll();
    }

    @Test
    public void acceptingTermsCallsAcceptTermsAndPreLoginMovesOnToLogin() {
        List<Object> acceptCalls = new ArrayList<>();
        FirebaseFunctions.setHandler("acceptTerms", data -> {
            acceptCalls.add(data);
            return null;
        });
        PreLoginActivity preLogin = TestApp.start(PreLoginActivity.class);
        // getNextStartedActivityForResult takes the request off the shadow's queue; PreLogin asks
        // for the terms screen for a result as soon as it starts.
        Intent termsIntent = shadowOf(preLogin).getNextStartedActivityForResult().intent;
        assertEquals(TermsAndPrivacyActivity.class.getName(), termsIntent.getComponent().getClassName());

        TermsAndPrivacyActivity terms = TestApp.start(TermsAndPrivacyActivity.class, termsIntent);
        assertEquals("Terms and privacy", ((TextView) terms.findViewById(R.id.title)).getText().toString());
        terms.findViewById(R.id.view_got_it_button).performClick();
        TestApp.idle();
        assertEquals(1, acceptCalls.size());
        assertEquals("android", ((Map<?, ?>) acceptCalls.get(0)).get("platform"));
        // Got it returns RESULT_OK and finishes the terms screen, after acceptTerms has been
        // called with the platform.
        assertEquals(Activity.RESULT_OK, shadowOf(terms).getResultCode());
        assertTrue(terms.isFinishing());

        // PreLogin is handed that OK result by hand and only then starts LoginActivity and
        // finishes.
        shadowOf(preLogin).receiveResult(termsIntent, Activity.RESULT_OK, null);
        assertNotNull(TestApp.startedOf(TestApp.started(), LoginActivity.class));
        assertTrue(preLogin.isFinishing());
    }

    /** The sign-in screen LoginActivity asked for, opened as the system would. */
    private static StandInSignInActivity signInScreen(LoginActivity login) {
        // peek leaves the request on the queue, and the screen is opened from the exact intent
        // LoginActivity sent, so its later result can be matched to that request.
        return TestApp.open(shadowOf(login).peekNextStartedActivityForResult().intent);
    }

    /** Types a name and an email into the screen and presses Sign in. */
    private static void fillIn(StandInSignInActivity screen, String name, String email) {
        // The form is the first child of the content view, and its first two children are the name
        // and email fields; they are found by position, so a change to the form's child order
        // breaks these helpers.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText(email);
        TestApp.find(form, "Sign in").performClick();
    }

    /** Hands the screen's answer back to LoginActivity. */
    private static void answer(LoginActivity login, StandInSignInActivity screen) {
        // The screen's own request intent, result code and result intent go back to LoginActivity
        // as its activity result; idle then lets the pending work finish before the caller checks
        // the user.
        shadowOf(login).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        TestApp.idle();
    }

    /** Answers the onAfterLogin callable and keeps the data of each call. */
    private static List<Object> recordAfterLogin() {
        List<Object> calls = new ArrayList<>();
        FirebaseFunctions.setHandler("onAfterLogin", data -> {
            calls.add(data);
            return null;
        });
        return calls;
    }

    @Test
    public void anonymousUserSigningInWithANewEmailIsUpgradedInPlaceCallsOnAfterLoginAndSignals() {
        FirebaseAuth.getInstance().signInAnonymously();
        TestApp.idle();
        // The anonymous uid is kept to prove the upgrade keeps it.
        String uid = FirebaseAuth.getInstance().getUid();
        List<Object> afterLoginCalls = recordAfterLogin();
        LoginActivity login = TestApp.start(LoginActivity.class);
        StandInSignInActivity screen = signInScreen(login);

        // an empty email keeps the screen open with a message
        fillIn(screen, "Bea", "");
        assertFalse(screen.isFinishing());
        assertNotNull(TestApp.find(screen.getWindow().getDecorView(), "Enter your email to sign in."));

        fillIn(screen, "Bea", "bea@example.com");
        // With an email filled in, the screen finishes and its result waits for answer to pass it
        // back.
        assertTrue(screen.isFinishing());
        answer(login, screen);

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertEquals(uid, user.getUid());
        assertFalse(user.isAnonymous());
        assertEquals("Bea", user.getDisplayName());
        assertEquals("bea@example.com", user.getEmail());
        assertEquals(1, afterLoginCalls.size());
        // the same uid needs no restart of navigation
        assertNull(TestApp.startedOf(TestApp.started(), NavigationActivity.class));
        // A successful login posts exactly one LoginSignal, and its success flag is true.
        assertEquals(1, catcher.signals.size());
        assertTrue(catcher.signals.get(0).getSuccess());
        assertTrue(login.isFinishing());
    }

    @Test
    public void emailOfAnotherAccountSignsInToThatAccountAndRestartsNavigation() {
        // u2 is made an existing account with that email, then signed out and replaced by an
        // anonymous user, so the email entered below belongs to an account other than the current
        // one.
        FirebaseAuth.getInstance().signInAs("u2", "Cara", "cara@example.com", null);
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        TestApp.idle();
        List<Object> afterLoginCalls = recordAfterLogin();
        LoginActivity login = TestApp.start(LoginActivity.class);
        StandInSignInActivity screen = signInScreen(login);

        // The name is left empty; the email alone leads to the existing account.
        fillIn(screen, "", "cara@example.com");
        answer(login, screen);

        assertEquals("u2", FirebaseAuth.getInstance().getUid());
        assertEquals(1, afterLoginCalls.size());
        assertEquals(1, catcher.signals.size());
        assertTrue(catcher.signals.get(0).getSuccess());
        // Here the uid changes, and unlike the in-place upgrade a new navigation start is
        // expected.
        assertNotNull(TestApp.startedOf(TestApp.started(), NavigationActivity.class));
        assertTrue(login.isFinishing());
    }

    @Test
    public void recreatedLoginOrPreLoginOpensNoSecondSignInOrTermsScreen() {
        // For each class, the first launch starts exactly one screen; after recreate nothing new
        // is started, so rebuilding the activity must not repeat the sign-in or terms request.
        for (Class<? extends Activity> cls : Arrays.asList(LoginActivity.class, PreLoginActivity.class)) {
            ActivityController<? extends Activity> controller = TestApp.launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
            assertEquals(1, TestApp.started().size());
            controller.recreate();
            TestApp.idle();
            assertTrue(cls.getSimpleName(), TestApp.started().isEmpty());
        }
    }

    @Test
    public void failedSignInShowsToastAndGoesToNavigationWhileBackingOutJustCloses() {
        LoginActivity login = TestApp.start(LoginActivity.class);
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancel that carries an IdpResponse error counts as a failure: an error toast,
        // navigation started, login finished, and no LoginSignal.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED,
                new IdpResponse(new FirebaseUiException(1, "no network"), null).toIntent());

        assertEquals("Sign in did not work. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNotNull(TestApp.startedOf(TestApp.started(), NavigationActivity.class));
        assertTrue(login.isFinishing());
        assertTrue(catcher.signals.isEmpty());

        LoginActivity second = TestApp.start(LoginActivity.class);
        Intent secondSignIn = shadowOf(second).getNextStartedActivityForResult().intent;
        // A cancel with no data is the user backing out: the screen just finishes and no
        // navigation is started.
        shadowOf(second).receiveResult(secondSignIn, Activity.RESULT_CANCELED, null);
        assertNull(TestApp.startedOf(TestApp.started(), NavigationActivity.class));
        assertTrue(second.isFinishing());
    }
}
