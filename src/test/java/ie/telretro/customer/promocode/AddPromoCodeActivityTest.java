/*
 * Drives the promo-code entry screen under Robolectric, replacing the submitPromoCode callable
 * with a handler per test and recording what it receives in submitted. Each test types a code
 * through submit, which clicks the apply button and then runs idle so the callable's reply is
 * handled before any assertion. The three cases are a successful reply whose dialog's positive
 * button closes the screen, an empty code that never reaches the callable, and a failing call that
 * leaves the screen open with an error dialog.
 */
package ie.telretro.customer.promocode;

import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.destination;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.open;
import static ie.telretro.customer.TestApp.pressDialogButton;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.gson.Gson;

import ie.telretro.customer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddPromoCodeActivityTest {

    /**
     * Payloads the fake callable received, in call order; JUnit builds a new test instance for
     * every test method, so each test starts with an empty list.
     */
    private final List<Object> submitted = new ArrayList<>();
    private AddPromoCodeActivity activity;

    @Before
    public void setUp() {
        reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", "+353870000000");
        // Opened from the cart, as the cart's promo cell interaction does.
        activity = open(destination("{onClick:{destination:{type:'addPromoCode',value:{}}}}"));
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private void submit(String code) {
        ((EditText) activity.findViewById(R.id.editTextCode)).setText(code);
        activity.findViewById(R.id.applyButton).performClick();
        // idle runs the pending work, so the handler's reply has reached the screen before the
        // caller looks for a dialog or checks finishing.
        idle();
    }

    @Test
    public void submittedCodeShowsTheResultAndASuccessClosesTheScreen() {
        FirebaseFunctions.setHandler("submitPromoCode", data -> {
            submitted.add(data);
            // Gson's default parsing accepts the single-quoted JSON and yields a Map with title,
            // message and success, which the handler returns as the callable's reply.
            return new Gson().fromJson("{title:'Code applied',message:'10% off your order',success:true}", Map.class);
        });

        submit("SAVE10");

        // The typed code is sent under the key code.
        assertEquals("SAVE10", ((Map<?, ?>) submitted.get(0)).get("code"));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("Code applied", "10% off your order")));
        // Pressing the positive button of a successful result is what the finishing check below
        // expects to close the screen.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyCodeIsNotSent() {
        FirebaseFunctions.setHandler("submitPromoCode", data -> {
            submitted.add(data);
            return null;
        });

        submit("");

        // An empty code has to stop before the callable: nothing is recorded, the apply button
        // stays visible and no dialog is ever created.
        assertTrue(submitted.isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applyButton).getVisibility());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void functionErrorShowsSomethingWentWrong() {
        FirebaseFunctions.setHandler("submitPromoCode", data -> {
            // The handler throws an INTERNAL FirebaseFunctionsException, so the call fails instead
            // of returning a reply.
            throw new FirebaseFunctionsException("boom", FirebaseFunctionsException.Code.INTERNAL, null);
        });

        submit("SAVE10");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is matched against the string resource rather than a literal, so the check
        // follows whatever that resource holds.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.bamboo_pop_up_something_wrong_title)));
        // A failure must not close the screen and must keep the apply button shown, so the user
        // can try again.
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.applyButton).getVisibility());
    }
}
