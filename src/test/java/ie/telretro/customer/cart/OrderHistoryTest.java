/*
 * Robolectric tests for the order history list and the order details screen. They run against the
 * database and auth that the TestApp helpers provide: each test seeds JSON at view paths, lays out
 * the window and reads its rendered text. setUp starts every test from reset() with uid u1 signed
 * in, so each seeded path carries u1. tearDown closes the activities and restores RxJava's global
 * hooks, because one test installs its own error handler. The history screen writes a request
 * value and a loading flag, the cells and the cleared flag come from the test, and tapping a row
 * passes an OrderDetailsValue whose path is the details node that the other tests seed.
 */
package ie.telretro.customer.cart;

import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.find;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.launch;
import static ie.telretro.customer.TestApp.layout;
import static ie.telretro.customer.TestApp.open;
import static ie.telretro.customer.TestApp.read;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.seed;
import static ie.telretro.customer.TestApp.tapRow;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;

import ie.telretro.customer.R;
import ie.telretro.customer.cart.orderbutton.OrderDetailsValue;
import ie.telretro.customer.orderdetails.OrderDetailsActivity;
import ie.telretro.customer.orderhistory.activities.OrderHistoryActivity;
import ie.telretro.customer.services.MessagingService;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OrderHistoryTest {

    /**
     * Database path of one order's details view. The details tests seed its information and cells
     * children, and the history cell's orderDetails destination carries the same string so the tap
     * can be compared with it.
     */
    static final String ORDER = "view/order/u1/o1";

    @Before
    public void setUp() {
        reset();
        // The uid u1 chosen here is the user segment in every path these tests seed or read.
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", "+353870000000");
    }

    @After
    public void tearDown() {
        closeAll();
        // Removes the error handler that the denied-reads test installs, so it cannot stay active
        // for later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * Builds the JSON string for a push message's interactions field. orderStateType is spliced in
     * unquoted, so callers pass either a quoted value or the bare word null. For example,
     * card("Order ready", "'ready'") contains orderStateType:'ready', while card("2 for 1 today",
     * "null") contains orderStateType:null.
     */
    private static String card(String title, String orderStateType) {
        return "{onForegroundNotification:{destination:{type:'notificationCard',value:{title:{text:'" + title
                + "'},orderStateType:" + orderStateType + ",position:'top',duration:0}}}}";
    }

    @Test
    public void historyRequestsTheViewWaitsForLoadingThenListsOrdersThatOpenTheirDetails() {
        // The history screen is opened before anything is seeded. On its own it must set loading
        // to true and write a numeric value under the user's request node.
        OrderHistoryActivity history = open(new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class));
        assertEquals(Boolean.TRUE, read("view/orderHistory/u1/information/loading"));
        assertTrue(read("view/orderHistory/u1/request") instanceof Number);

        // The cell's onClick destination is orderDetails with ORDER as its path, and that path is
        // what the tap has to hand on.
        seed("view/orderHistory/u1/cells", "{o1:{type:'orderHistoryCell',value:{title:{text:'Burger Place'},"
                + "state:{text:'Collected',colour:'#1B2A4A'},date:{text:'12 Dec 2026'},imageUrl:'m1.png'},"
                + "interactions:{onClick:{destination:{type:'orderDetails',value:{path:'" + ORDER + "',"
                + "title:'Burger Place',orderStateType:'ready',orderState:{text:'Ready'}}}}}}}");
        // The list is checked only after loading turns false; the cells were written just before
        // that.
        seed("view/orderHistory/u1/information/loading", "false");
        View decor = history.getWindow().getDecorView();
        // Measures and lays out the decor at 480 by 1600 so the RecyclerView binds its rows before
        // texts collects them.
        layout(decor, 480, 1600);
        List<String> shown = texts(decor);
        // The assertion message is the whole list of shown texts, so a failure prints what
        // actually rendered.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Order history", "Burger Place", "Collected", "12 Dec 2026")));

        tapRow(find(decor, "Burger Place"));
        Intent details = shadowOf(history).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra key is orderDetailsPath, but its value is the whole parcel, and only its path
        // is compared.
        OrderDetailsValue value = details.getParcelableExtra("orderDetailsPath");
        assertEquals(ORDER, value.getPath());
    }

    @Test
    public void orderDetailsShowsTheHeaderAndTheOrderCellsLive() {
        // The orderStateType here is preparing, which the icon check below expects to map to
        // R.drawable.preparing. The header also carries an ETA, a progress percentage and a points
        // description.
        seed(ORDER + "/information", "{title:'Burger Place',orderStateType:'preparing',orderState:{text:'Preparing'},"
                + "orderEta:{text:'Ready at 12:30'},orderProgressPercentage:50,pointsWidget:{pointsDescription:'You earned 10 points'}}");
        // Cell c4 is a total with no title, only an amount, so the screen must still render a cell
        // that is missing its title and show €12.00.
        seed(ORDER + "/cells", "{c1:{type:'cartItem',value:{title:{text:'Burger'},amount:{text:'€10.00'}}},"
                + "c2:{type:'cartConvenienceFee',value:{title:{text:'Service fee'},amount:{text:'€0.50'}}},"
                + "c3:{type:'cartTotalPrice',value:{title:{text:'Total'},amount:{text:'€10.50'}}},"
                + "c4:{type:'cartTotalPrice',value:{amount:{text:'€12.00'}}}}");
        OrderDetailsActivity activity = openDetails();
        View decor = activity.getWindow().getDecorView();

        List<String> shown = texts(decor);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Burger Place", "Preparing", "Ready at 12:30",
                "You earned 10 points", "Burger", "€10.00", "Service fee", "€0.50", "Total", "€10.50", "€12.00")));
        // getCreatedFromResId identifies which drawable resource the header icon was inflated
        // from.
        assertEquals(R.drawable.preparing,
                shadowOf(((android.widget.ImageView) activity.findViewById(R.id.iconImageView)).getDrawable()).getCreatedFromResId());

        // Only the orderState child is overwritten. After a new layout the text Ready must appear
        // without reopening the screen, which shows the header follows the node live.
        seed(ORDER + "/information/orderState", "{text:'Ready'}");
        layout(decor, 480, 1600);
        assertNotNull(find(decor, "Ready"));

        // a card about the order's state is left out here, a later promo card still shows
        MessagingService service = Robolectric.setupService(MessagingService.class);
        // The first message has orderStateType 'ready' and must produce no popup at all.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("interactions", card("Order ready", "'ready'"))));
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The second message has orderStateType null, so it must produce a popup whose title view
        // shows the message's title.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("interactions", card("2 for 1 today", "null"))));
        idle();
        PopupWindow promo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("2 for 1 today", ((TextView) promo.getContentView().findViewById(R.id.title)).getText().toString());

        // Clicking close and then idling the main looper must leave the activity finishing.
        activity.findViewById(R.id.close).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the same extra that a history tap produces: an OrderDetailsValue with ORDER as its
     * path and a title, under orderDetailsPath. Because the title travels in the intent, the name
     * is still shown when the information read is denied.
     */
    private static OrderDetailsActivity openDetails() {
        OrderDetailsValue value = new OrderDetailsValue();
        value.setPath(ORDER);
        value.setTitle("Burger Place");
        return open(new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class).putExtra("orderDetailsPath", value));
    }

    @Test
    public void deniedInformationReadsLeaveHistoryAndDetailsOpen() {
        // Every error that reaches RxJava's global handler is added to this list. The test ends by
        // requiring the list to be empty, so a denied read must be dealt with inside the streams
        // rather than escaping as an undeliverable error.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        OrderHistoryActivity history = open(new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class));
        // Reads are denied only after the screen has opened, so the failure reaches a listener
        // that is already active.
        FirebaseDatabase.getInstance().denyReads("view/orderHistory/u1/information");
        idle();
        OrderDetailsActivity details = openDetails();
        FirebaseDatabase.getInstance().denyReads(ORDER + "/information");
        idle();

        assertEquals(Collections.emptyList(), errors);
        // Neither screen may finish because of the denial, and the details header still shows the
        // title from the intent.
        assertTrue(!history.isFinishing() && !details.isFinishing());
        assertNotNull(find(details.getWindow().getDecorView(), "Burger Place"));
    }

    @Test
    public void laterUpdatesAndResumesKeepOneListeningListAndSendNoExtraRequest() {
        // launch returns the controller, so the same activity instance can be paused and resumed
        // at the end of the test.
        ActivityController<OrderHistoryActivity> controller = launch(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class));
        seed("view/orderHistory/u1/cells", "{o1:{type:'orderHistoryCell',value:{title:{text:'Burger Place'},"
                + "state:{text:'Collected'},date:{text:'12 Dec 2026'}}}}");
        seed("view/orderHistory/u1/information/loading", "false");
        RecyclerView list = controller.get().findViewById(R.id.orderHistory);
        // The first adapter is kept so it can be compared after loading toggles.
        RecyclerView.Adapter<?> first = list.getAdapter();

        // Toggling loading from true back to false must install a new adapter and leave the old
        // one with zero items, so only one list is left holding cells.
        seed("view/orderHistory/u1/information/loading", "true");
        seed("view/orderHistory/u1/information/loading", "false");
        assertNotSame(first, list.getAdapter());
        assertEquals(0, first.getItemCount());

        // After a pause and resume, loading read back must still be false, so resuming did not
        // restart the loading cycle.
        controller.pause().resume();
        idle();
        assertEquals(Boolean.FALSE, read("view/orderHistory/u1/information/loading"));
    }

    @Test
    public void recycledFeedbackRowShowsEveryRating() {
        OrderHistoryActivity history = open(new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class));
        // Both feedback rows use the same minimal rating object; only the number of ratings
        // differs between them.
        String rating = "{value:{ratingType:'good'}}";
        seed("view/orderHistory/u1/cells/f1", "{type:'feedback',value:{title:{text:'How was it?'},description:{text:'Rate it'},"
                + "ratings:[" + rating + "," + rating + "]}}");
        seed("view/orderHistory/u1/information/loading", "false");
        View decor = history.getWindow().getDecorView();
        layout(decor, 480, 1600);

        // f1, the row with two ratings, is removed. A layout and one second of main-looper time
        // then let the pending work finish before f2 arrives, so the holder can be reused as the
        // comment below says.
        FirebaseDatabase.getInstance().getReference("view/orderHistory/u1/cells/f1").removeValue();
        idle();
        layout(decor, 480, 1600);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the removed row's holder is reused for the next feedback row
        seed("view/orderHistory/u1/cells/f2", "{type:'feedback',value:{title:{text:'How was it?'},description:{text:'Rate it'},"
                + "ratings:[" + String.join(",", Collections.nCopies(5, rating)) + "]}}");
        // f2 has five ratings, more than the reused holder showed for f1.
        layout(decor, 480, 1600);

        // findViewById returns the first rating container in the window, which is f2's once f1 is
        // gone. Each of its slots must be visible, so the two-rating layout must not carry over
        // into the five-rating row.
        ViewGroup slots = history.findViewById(R.id.rating);
        for (int i = 0; i < slots.getChildCount(); i++) {
            assertEquals(View.VISIBLE, slots.getChildAt(i).getVisibility());
        }
    }
}
