/*
 * Robolectric tests for the saved-cards screen. It is opened either plainly or through a
 * changePaymentMethod destination that carries a menu id. setUp seeds two cards for u1 and
 * replaces three cloud functions with handlers that record each function's name and payload into
 * two parallel lists, so calls.get(i) and payloads.get(i) describe the same call. Each test taps,
 * swipes or presses add, then checks those lists together with the row views and the started
 * intents.
 */
package ie.telretro.customer.cart;

import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.destination;
import static ie.telretro.customer.TestApp.find;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.open;
import static ie.telretro.customer.TestApp.pressDialogButton;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.seed;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.R;
import ie.telretro.customer.payment.activities.UserPaymentMethodsActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsTest {

    /**
     * Grows in step with payloads, one entry per function call, in the order the calls happen.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<Map<?, ?>> payloads = new ArrayList<>();

    @Before
    public void setUp() {
        reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", "+353870000000");
        // Each lambda captures its own loop name and returns null, so the screen receives an empty
        // result from all three functions.
        for (String name : new String[]{"setDefaultPaymentMethod", "setCartPaymentMethod", "deletePaymentMethod"}) {
            FirebaseFunctions.setHandler(name, data -> {
                calls.add(name);
                payloads.add((Map<?, ?>) data);
                return null;
            });
        }
        // Card a, token pm_1, is the default; card b, token pm_2, is not. Tapping or swiping the
        // second row is therefore expected to send pm_2.
        seed("users/u1/paymentMethods", "{a:{token:'pm_1',default:true,cardType:'VISA',lastFour:'4242'},"
                + "b:{token:'pm_2',default:false,cardType:'MASTERCARD',lastFour:'5555'}}");
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /**
     * Opened with no destination extra. In this mode a tap calls setDefaultPaymentMethod rather
     * than choosing a card for a menu.
     */
    static UserPaymentMethodsActivity openFromAccount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPaymentMethodsActivity.class);
        return open(intent);
    }

    static RecyclerView list(UserPaymentMethodsActivity activity) {
        return activity.findViewById(R.id.payment_methods_list);
    }

    @Test
    public void listsCardsWithBrandIconLastFourAndDefaultTick() {
        UserPaymentMethodsActivity activity = openFromAccount();
        RecyclerView list = list(activity);

        // Each card is shown as four bullets followed by its last four digits.
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.Arrays.asList("•••• 4242", "•••• 5555")));
        // Rows follow key order, a then b, so the first row is the default and shows the tick,
        // while the second hides it with GONE.
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tick).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tick).getVisibility());
        ImageView icon = first.findViewById(R.id.cardIcon);
        // Each card type must map to its own brand drawable resource.
        assertEquals(R.drawable.ic_visa, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_mastercard,
                shadowOf(((ImageView) list.getChildAt(1).findViewById(R.id.cardIcon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingAnotherCardMakesItTheDefault() {
        UserPaymentMethodsActivity activity = openFromAccount();
        View second = list(activity).getChildAt(1);

        // Tapping the non-default card must send its token to setDefaultPaymentMethod, and that
        // row's progress view must then be visible.
        second.performClick();
        idle();

        assertEquals("setDefaultPaymentMethod", calls.get(0));
        assertEquals("pm_2", payloads.get(0).get("paymentMethodId"));
        assertEquals(View.VISIBLE, second.findViewById(R.id.progressDefault).getVisibility());
    }

    @Test
    public void fromTheCartATapChoosesTheCardForThatMenuAndGoesBack() {
        // destination builds an intent from this interaction JSON, so the screen opens in cart
        // mode with menuId m1.
        Intent intent = destination("{onClick:{destination:{type:'changePaymentMethod',value:{menuId:'m1'}}}}");
        UserPaymentMethodsActivity activity = open(intent);
        RecyclerView list = list(activity);
        // In cart mode the list shows a Default label.
        assertNotNull(find(list, "Default"));

        list.getChildAt(1).performClick();
        idle();

        // In cart mode one call carries both the card token and the menu id, and afterwards the
        // activity is finishing.
        assertEquals("setCartPaymentMethod", calls.get(0));
        assertEquals("pm_2", payloads.get(0).get("paymentMethodId"));
        assertEquals("m1", payloads.get(0).get("menuId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swipingACardAndConfirmingDeletesIt() throws Exception {
        UserPaymentMethodsActivity activity = openFromAccount();
        RecyclerView list = list(activity);
        ItemTouchHelper.Callback callback = swipeCallback(list);

        // onSwiped is called directly instead of simulating a drag. The delete must wait for the
        // positive button of the confirmation dialog.
        callback.onSwiped(list.getChildViewHolder(list.getChildAt(1)), ItemTouchHelper.LEFT);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals("deletePaymentMethod", calls.get(0));
        assertEquals("pm_2", payloads.get(0).get("paymentMethodId"));
    }

    @Test
    public void noCardsShowsTheEmptyMessage() {
        // With the cards node set to null before opening, the screen must show the empty message
        // and hide its progress view.
        FirebaseDatabase.getInstance().getReference("users/u1/paymentMethods").setValue(null);
        UserPaymentMethodsActivity activity = openFromAccount();

        assertNotNull(find(activity.getWindow().getDecorView(), "You have no saved cards yet."));
        assertEquals(View.GONE, activity.findViewById(R.id.payment_methods_progress).getVisibility());
    }

    @Test
    public void addCardButtonOpensAddCardForTheMenu() {
        Intent intent = destination("{onClick:{destination:{type:'changePaymentMethod',value:{menuId:'m1'}}}}");
        UserPaymentMethodsActivity activity = open(intent);

        activity.findViewById(R.id.add_payment_method).performClick();

        // The add-card activity is checked by class-name string, and the menu id travels as a
        // plain string extra named menuId.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("ie.telretro.customer.payment.activities.AddNewCardActivity", next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("menuId"));
    }

    /**
     * attachToRecyclerView registers an ItemTouchHelper as one of the list's item decorations.
     * This method finds that decoration and reads its private mCallback field by reflection,
     * because the class has no getter. It throws AssertionError when no helper is attached.
     */
    private static ItemTouchHelper.Callback swipeCallback(RecyclerView list) throws Exception {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
                field.setAccessible(true);
                return (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(i));
            }
        }
        throw new AssertionError("no swipe helper on the list");
    }
}
