/*
 * Tests the add-card screen reached through an addPaymentMethod destination. A filled card either
 * reaches the addPaymentMethod function handler and the screen closes, or is refused on the screen
 * when incomplete, or the function's error message shows in a dialog while the screen stays open.
 * Each test installs its own handler, which reset() in setUp drops again before the next test.
 */
package ie.telretro.customer.cart;

import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.destination;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.open;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.stripe.android.view.CardInputWidget;

import ie.telretro.customer.R;
import ie.telretro.customer.payment.activities.AddNewCardActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddCardTest {

    /**
     * Payloads the addPaymentMethod handler received; a fresh list per test because JUnit builds a
     * new instance for each.
     */
    private final List<Map<?, ?>> added = new ArrayList<>();

    @Before
    public void setUp() {
        reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", "+353870000000");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    static AddNewCardActivity openFromCart() {
        // The menuId m1 given in the destination value is what the first test expects back in the
        // saved payload.
        return open(destination("{onClick:{destination:{type:'addPaymentMethod',value:{menuId:'m1'}}}}"));
    }

    static void enterCard(AddNewCardActivity activity, String number) {
        CardInputWidget widget = activity.findViewById(R.id.card_input_widget);
        widget.setCardNumber(number);
        // Expiry 12/2034 and CVC 123 are fixed, so only the card number varies between tests.
        widget.setExpiryDate(12, 2034);
        widget.setCvcCode("123");
        ((EditText) activity.findViewById(R.id.editTextHolderName)).setText("Ann Smith");
    }

    @Test
    public void aValidCardIsSavedThroughAddPaymentMethodAndTheScreenCloses() {
        FirebaseFunctions.setHandler("addPaymentMethod", data -> {
            added.add((Map<?, ?>) data);
            return null;
        });
        AddNewCardActivity activity = openFromCart();
        // 4242424242424242 is the common test Visa number and passes card-number checks.
        enterCard(activity, "4242424242424242");

        activity.findViewById(R.id.add_card_save_button).performClick();
        idle();

        assertEquals(1, added.size());
        // Expects the card to be turned into a payment method id, which starts with "pm_", before
        // the function is called.
        assertTrue(String.valueOf(added.get(0).get("paymentMethodId")).startsWith("pm_"));
        assertEquals("m1", added.get(0).get("menuId"));
        assertEquals("android", added.get(0).get("platform"));
        // Finishing means the screen closed itself after the handler returned.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIncompleteCardIsRefused() {
        FirebaseFunctions.setHandler("addPaymentMethod", data -> {
            added.add((Map<?, ?>) data);
            return null;
        });
        AddNewCardActivity activity = openFromCart();
        // Four digits cannot form a complete number, so the save must stop before any function
        // call.
        enterCard(activity, "4242");

        activity.findViewById(R.id.add_card_save_button).performClick();
        idle();

        assertTrue(added.isEmpty());
        assertFalse(activity.isFinishing());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Please enter a complete, valid card."));
    }

    @Test
    public void aFailedSaveShowsTheServerMessageAndStays() {
        FirebaseFunctions.setHandler("addPaymentMethod", data -> {
            // The text meant for the user travels in the exception's details map, while "declined"
            // is only the exception message.
            throw new FirebaseFunctionsException("declined", FirebaseFunctionsException.Code.INVALID_ARGUMENT,
                    new com.google.gson.Gson().fromJson("{message:'Your card was declined.'}", Map.class));
        });
        AddNewCardActivity activity = openFromCart();
        enterCard(activity, "4242424242424242");

        activity.findViewById(R.id.add_card_save_button).performClick();
        idle();

        assertFalse(activity.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must show the text from the details, not the exception message.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Your card was declined."));
    }
}
