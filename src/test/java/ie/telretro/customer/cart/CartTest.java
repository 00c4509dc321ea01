/*
 * Tests the cart screen opened through a cart destination on the seeded view/cart/u1/m1 node: its
 * cells, the edit mode that deletes a line, the hold-to-order button with its cancel window, and
 * the branches for phone verification and anonymous users. setUp seeds the cart cells, the order
 * button information and the task line li1, and routes attemptCreateOrder calls into orders, so
 * each test checks what the screen shows and what it wrote or called.
 */
package ie.telretro.customer.cart;

import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.destination;
import static ie.telretro.customer.TestApp.find;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.layout;
import static ie.telretro.customer.TestApp.open;
import static ie.telretro.customer.TestApp.read;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.seed;
import static ie.telretro.customer.TestApp.tapRow;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.activities.CartActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /**
     * The view node for user u1's cart at merchant m1; the matching line items live under
     * tasks/cart/u1/m1.
     */
    static final String CART = "view/cart/u1/m1";

    /**
     * Payloads passed to attemptCreateOrder; empty means no order was placed.
     */
    private final List<Object> orders = new ArrayList<>();

    @Before
    public void setUp() {
        reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", "+353870000000");
        FirebaseFunctions.setHandler("attemptCreateOrder", data -> {
            orders.add(data);
            return null;
        });
        // The line li1 that the cart item's remove write names, so a deletion can be checked by
        // reading this path back.
        seed("tasks/cart/u1/m1", "{li1:{item:'burger'}}");
        // c6 is a cartItem titled Total; its €9.00 is the amount before the c5 service fee, as the
        // first two tests show.
        seed(CART + "/cells", "{"
                + "c1:{type:'cartItem',value:{title:{text:'Burger'},amount:{text:'€10.00'},quantity:{text:'2'},deletable:true,"
                + "sublines:[{title:{text:'Cheese'},amount:{text:'€1.00'}}]},"
                + "interactions:{onSwipeLeft:{writes:[{type:'remove',path:'tasks/cart/u1/m1/li1'}]}}},"
                + "c2:{type:'cartDiscount',value:{title:{text:'Discount'},amount:{text:'-€1.00'}}},"
                + "c3:{type:'addPromoCode',value:{title:{text:'Add a promo code'}},"
                + "interactions:{onClick:{destination:{type:'addPromoCode'}}}},"
                + "c4:{type:'changePaymentMethod',value:{title:{text:'Visa 4242'},cardType:'VISA',interactionDescription:{text:'Change'}},"
                + "interactions:{onClick:{destination:{type:'changePaymentMethod',value:{menuId:'m1'}}}}},"
                + "c5:{type:'cartConvenienceFee',value:{title:{text:'Service fee'},amount:{text:'€0.50'}}},"
                + "c6:{type:'cartItem',value:{title:{text:'Total'},amount:{text:'€9.00'}}}}");
        // tapToCancelDuration is 3, which is why the order test advances the clock three seconds;
        // the onCall write names attemptCreateOrder with payload menuId m1, and the destination
        // then opens order o1.
        seed(CART + "/information", "{menuId:'m1',suggestedPrepDuration:'Ready in 15 min',"
                + "orderButton:{value:{title:{text:'Place order'},tapToCancelText:'Tap to cancel',tapToCancelDuration:3},"
                + "interactions:{onClick:{writes:[{type:'onCall',path:'attemptCreateOrder',payload:{menuId:'m1'}}],"
                + "destination:{type:'orderDetails',value:{path:'view/order/u1/o1',title:'Burger Place',orderStateType:'placing'}}}}}}");
    }

    @After
    public void tearDown() {
        closeAll();
        // The denied-read test installs a global RxJava error handler, which would outlive that
        // test without this reset.
        RxJavaPlugins.reset();
    }

    static CartActivity openCart() {
        Intent intent = destination("{onClick:{destination:{type:'cart',value:{path:'" + CART + "'}}}}");
        // Fails early if the destination type 'cart' stops resolving to CartActivity.
        assertEquals(CartActivity.class.getName(), intent.getComponent().getClassName());
        CartActivity activity = open(intent);
        layout(activity.getWindow().getDecorView(), 480, 1600);
        return activity;
    }

    @Test
    public void cartDestinationShowsItemsDiscountPromoPaymentAndTotalWithFee() {
        CartActivity activity = openCart();

        List<String> shown = texts(activity.getWindow().getDecorView());
        // Total shows €9.50: the seeded €9.00 plus the €0.50 service fee.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Your order", "Edit", "2", "Burger", "€10.00",
                "Cheese", "€1.00", "Discount", "-€1.00", "Add a promo code", "Visa 4242", "Change",
                "Service fee", "€0.50", "Total", "€9.50", "Ready in 15 min", "Place order")));
        ImageView brand = activity.findViewById(R.id.final_cart_payment_method_image);
        // cardType VISA must pick the ic_visa drawable, checked through the resource it was
        // created from.
        assertEquals(R.drawable.ic_visa, shadowOf(brand.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cellWithoutTypeAndFeeThatIsNoNumberLeaveTheRestOfTheCart() {
        // c0 has no type, and the fee text 'Free' cannot be read as an amount.
        seed(CART + "/cells/c0", "{value:{title:{text:'Note'}}}");
        seed(CART + "/cells/c5/value/amount/text", "'Free'");
        CartActivity activity = openCart();

        List<String> shown = texts(activity.getWindow().getDecorView());
        // With no fee number to add, Total keeps the seeded €9.00, and neither odd cell stops the
        // other rows from showing.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Burger", "Service fee", "Free", "Total", "€9.00")));
    }

    @Test
    public void deniedInformationReadLeavesTheCartOpen() {
        CartActivity activity = openCart();
        List<Throwable> errors = new ArrayList<>();
        // Collects RxJava errors that no subscriber handled, so an error from the denied read
        // would land in this list.
        RxJavaPlugins.setErrorHandler(errors::add);

        // Denies reads of the information node while the cart is already open and showing it.
        FirebaseDatabase.getInstance().denyReads(CART + "/information");
        idle();

        assertEquals(Collections.emptyList(), errors);
        // The order button from the earlier read must stay on screen.
        assertNotNull(find(activity.getWindow().getDecorView(), "Place order"));
    }

    @Test
    public void promoAndPaymentCellsOpenTheirScreens() {
        CartActivity activity = openCart();
        View decor = activity.getWindow().getDecorView();

        // The promo cell is tapped as a whole row, so the cell's onClick interaction runs.
        tapRow(find(decor, "Add a promo code"));
        Intent promo = shadowOf(activity).getNextStartedActivity();
        assertEquals("ie.telretro.customer.promocode.AddPromoCodeActivity", promo.getComponent().getClassName());
        assertEquals("cart", promo.getStringExtra("location_extra"));

        // The payment cell is reached through its "Change" text, and the menuId m1 from its
        // destination value must reach UserPaymentMethodsActivity.
        find(decor, "Change").performClick();
        Intent payment = shadowOf(activity).getNextStartedActivity();
        assertEquals("ie.telretro.customer.payment.activities.UserPaymentMethodsActivity", payment.getComponent().getClassName());
        assertEquals("m1", payment.getStringExtra("menuId"));
    }

    @Test
    public void editThenBinDeletesTheLine() {
        CartActivity activity = openCart();
        View decor = activity.getWindow().getDecorView();
        View bin = activity.findViewById(R.id.line_item_delete_button);
        // The bin on the item row stays hidden until edit mode is on.
        assertEquals(View.GONE, bin.getVisibility());

        find(decor, "Edit").performClick();
        idle();
        // Laying out again lets the list redraw its rows in edit mode; the bin is then looked up
        // again.
        layout(decor, 480, 1600);
        assertNotNull(find(decor, "Done"));
        bin = activity.findViewById(R.id.line_item_delete_button);
        assertEquals(View.VISIBLE, bin.getVisibility());
        bin.performClick();
        idle();

        // Pressing the bin must delete li1, the same path the cell's onSwipeLeft remove write
        // names.
        assertNull(read("tasks/cart/u1/m1/li1"));
    }

    @Test
    public void holdingPlaceOrderRunsTheOrderInteractionsAndOpensTheOrder() {
        CartActivity activity = openCart();
        View decor = activity.getWindow().getDecorView();

        find(decor, "Place order").performClick();
        // The bar fills on the animation clock; until a frame runs it offers to cancel.
        assertNotNull(find(decor, "Tap to cancel"));
        assertTrue(orders.isEmpty());
        // Advancing three seconds, the seeded tapToCancelDuration, lets the fill finish; idle()
        // then runs what the completion posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        idle();

        assertEquals(1, orders.size());
        // The payload is the one seeded in the onCall write.
        assertEquals("m1", ((Map<?, ?>) orders.get(0)).get("menuId"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("ie.telretro.customer.orderdetails.OrderDetailsActivity", next.getComponent().getClassName());
        // After ordering, the cart closes and OrderDetailsActivity opens.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingWhileFillingCancelsTheOrder() {
        CartActivity activity = openCart();
        View decor = activity.getWindow().getDecorView();

        find(decor, "Place order").performClick();
        // The same button now shows "Tap to cancel"; tapping it inside the window stops the order.
        find(decor, "Tap to cancel").performClick();
        // Four seconds is past the three-second window, so an order that was not cancelled would
        // have gone through by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        idle();

        assertTrue(orders.isEmpty());
        assertNotNull(find(decor, "Place order"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void phoneVerificationButtonOpensVerificationWithTheMenu() {
        // needsPhoneVerification true turns Place order into a route to phone verification.
        seed(CART + "/information/orderButton/value/needsPhoneVerification", "true");
        seed(CART + "/information/orderButton/value/phoneVerificationDescription", "'Verify your phone to order'");
        CartActivity activity = openCart();

        // No clock advance follows: the verification screen must start right on the tap, without
        // the hold.
        find(activity.getWindow().getDecorView(), "Place order").performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("ie.telretro.customer.phoneVerification.StartVerificationActivity", next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("menuId"));
    }

    @Test
    public void anonymousUserGetsTheLoginSheet() {
        // Replaces the signed-in user u1 from setUp with an anonymous one before the cart opens.
        FirebaseAuth.getInstance().signOut();
        FirebaseAuth.getInstance().signInAnonymously();
        idle();
        CartActivity activity = openCart();
        View decor = activity.getWindow().getDecorView();

        // For an anonymous user the order section is hidden and a login sheet takes its place.
        assertEquals(View.GONE, activity.findViewById(R.id.bottomSection).getVisibility());
        assertNotNull(find(decor, "Log in to place your order"));
        activity.findViewById(R.id.bottomSheetButton).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The sheet's button leads to PreLoginActivity.
        assertEquals("ie.telretro.customer.activities.PreLoginActivity", next.getComponent().getClassName());
    }
}
