/*
 * Opens MenuActivity over a seeded merchant, menu cells and menu information. It checks what the
 * screen shows and how it reacts to taps, search, live database changes, pop-ups, failed requests
 * and closing. setUp stubs requestMenuView to record each payload. It then seeds 23 rows with keys
 * c00 to c22: a Burgers header, ten burgers, a Drinks header, Cola and ten juices. The key order
 * sets the row order. open starts the screen from a MerchantMenu extra and lays it out, while
 * settle and awaitRows let later layouts and the off-thread search filter catch up. INFORMATION,
 * open and settle are also used by ItemCustomisationTest.
 */
package ie.telretro.customer.menu;

import static ie.telretro.customer.TestApp.destination;
import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.find;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.launch;
import static ie.telretro.customer.TestApp.layout;
import static ie.telretro.customer.TestApp.pressDialogButton;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.seed;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.FirebaseFunctionsException;

import ie.telretro.customer.R;
import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.menu.activities.MenuActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    static final String PATH = "view/menu/u1/m1";

    /**
     * Shared menu information: name, description, points, points widget, availability and image.
     * It also holds the toolbar's View order bar, whose click destination is the cart at
     * view/cart/u1/m1.
     */
    static final String INFORMATION = "{menuName:{text:'Burger Place',colour:'#000000'},"
            + "menuDescription:{text:'Burgers and drinks'},points:{text:'30 pts',colour:'#1B2A4A'},"
            + "pointsWidget:{currentPoints:30,pointIndices:[50]},availability:{text:'open'},imageUrl:'m1.png',"
            + "toolbar:{value:{cartQuantity:'2',label:'View order'},"
            + "interactions:{onClick:{destination:{type:'cart',value:{path:'view/cart/u1/m1'}}}}}}";

    /**
     * Each requestMenuView payload in call order, so tests can check how often the menu view was
     * requested and with what.
     */
    private final List<Object> menuRequests = new ArrayList<>();

    @Before
    public void setUp() {
        reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", "+353870000000");
        FirebaseFunctions.setHandler("requestMenuView", data -> {
            menuRequests.add(data);
            return null;
        });
        // One period for each day 0 to 6, all from 1130 to 2200, so an opening line shows whatever
        // day the test runs.
        StringBuilder periods = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            periods.append(day == 0 ? "" : ",").append("{open:{day:").append(day).append(",time:'1130'},close:{day:")
                    .append(day).append(",time:'2200'}}");
        }
        seed("merchants/m1", "{shortAddress:'1 Main St',openingHours:{periods:[" + periods + "]}}");
        // Row 0 is the Burgers header, and rows 1 to 10 are burgers with a description and no tag.
        StringBuilder cells = new StringBuilder("{c00:{type:'categoryHeader',value:{title:{text:'Burgers'}}}");
        for (int i = 1; i <= 10; i++) {
            cells.append(String.format(",c%02d:{type:'menuItem',value:{title:{text:'Burger %d'},"
                    + "description:{text:'Beef patty'},price:{text:'€5.00'}}}", i, i));
        }
        // Row 11 is the Drinks header and row 12 is Cola, the only row whose title contains "col".
        cells.append(",c11:{type:'categoryHeader',value:{title:{text:'Drinks'}}}")
                .append(",c12:{type:'menuItem',value:{title:{text:'Cola'},price:{text:'€2.00'}}}");
        // Rows 13 to 22 are juices, each with a tag. The row-reuse test needs these tags to be
        // hidden again when burger rows reuse the views.
        for (int i = 13; i <= 22; i++) {
            cells.append(String.format(",c%02d:{type:'menuItem',value:{title:{text:'Juice %d'},"
                    + "tag:{text:'+10 pts'},price:{text:'€3.00'}}}", i, i));
        }
        cells.append("}");
        seed(PATH + "/cells", cells.toString());
        seed(PATH + "/information", INFORMATION);
    }

    @After
    public void tearDown() {
        closeAll();
        // Resets any RxJava error handler a test installed, so it cannot catch errors in later
        // tests.
        RxJavaPlugins.reset();
    }

    /**
     * Starts MenuActivity with menu as its MENU_EXTRA, which may be null. It lets 100 ms of
     * main-looper time pass so scheduled work runs, then lays the window out at 480 by 800 before
     * returning the activity.
     */
    static MenuActivity open(MerchantMenu menu) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .putExtra(MenuActivity.MENU_EXTRA, menu);
        ActivityController<MenuActivity> controller = launch(MenuActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layout(controller.get().getWindow().getDecorView(), 480, 800);
        return controller.get();
    }

    /** Lays the screen out until views shown or hidden during layout have settled. */
    static void settle(View decor) {
        for (int i = 0; i < 3; i++) {
            idle();
            layout(decor, 480, 800);
        }
    }

    @Test
    public void menuRequestsViewAndShowsHeaderCategoriesAndItems() {
        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));

        // Opening makes exactly one view request, and that request carries the menu id.
        assertEquals(1, menuRequests.size());
        assertEquals("m1", ((Map<?, ?>) menuRequests.get(0)).get("menuId"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        // The opening line "Open from 11:30am to 10pm" is formed from the seeded 1130 and 2200
        // period times.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Burger Place", "1 Main St", "Open from 11:30am to 10pm",
                "30 pts", "Collect 5 points & get a free selected item", "1", "3", "\u2605",
                "Burgers", "Burger 1", "€5.00", "View order", "2")));
        // On open, the merchant image is drawn at full alpha, 255.
        assertEquals(255, ((ImageView) activity.findViewById(R.id.iv_merchant_image)).getImageAlpha());
    }

    @Test
    public void categoryStripScrollsToCategoryAndSearchFiltersItems() {
        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));
        View decor = activity.getWindow().getDecorView();
        ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(false, false);
        settle(decor);
        RecyclerView strip = activity.findViewById(R.id.listOfCategoriesRv);
        assertEquals(View.VISIBLE, strip.getVisibility());

        ((View) find(strip, "Drinks").getParent()).performClick();
        settle(decor);
        RecyclerView list = activity.findViewById(R.id.recyclerview_menu);
        // The Drinks header (row 11) now sits 20 px below the top of the list.
        assertEquals(20, list.getLayoutManager().findViewByPosition(11).getTop());

        MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("col", false);
        // The filter runs off the main thread, so the test waits for the single Cola row before
        // laying out.
        awaitRows(list, 1);
        layout(decor, 480, 800);
        assertEquals(Arrays.asList("Cola", "€2.00"), texts(list));

        // rows the server changes or removes meanwhile leave the search result as it is
        seed(PATH + "/cells/c00/value/title", "{text:'Mains'}");
        FirebaseDatabase.getInstance().getReference(PATH + "/cells/c01").removeValue();
        idle();
        awaitRows(list, 1);
        settle(decor);
        assertEquals(Arrays.asList("Cola", "€2.00"), texts(list));
        ((SearchView) search.getActionView()).setQuery("", false);
        // Clearing the query brings back every row: 23 seeded rows minus the removed c01 leaves
        // 22.
        awaitRows(list, 22);
        list.scrollToPosition(0);
        settle(decor);
        // The changes made during the search show once it ends: Mains heads the list, and Burger 2
        // now follows it.
        assertEquals(Arrays.asList("Mains", "Burger 2"), texts(list).subList(0, 2));
    }

    /** Waits for the search filter, which runs off the main thread, to show that many rows. */
    private static void awaitRows(RecyclerView list, int rows) {
        // Polls for at most 20 rounds of 20 ms each. If the count never matches, it returns
        // quietly and the caller's next assertion fails instead.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() != rows; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    @Test
    public void liveItemsKeepTheirPlaceAndReusedRowsShowTheirOwnDescriptionAndTag() {
        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));
        View decor = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.recyclerview_menu);
        // There are 23 rows before the insert, and the insert plus the later removal bring the
        // count back to 23.
        int count = list.getAdapter().getItemCount();

        // an item the server inserts inside a category shows there
        seed(PATH + "/cells/c005", "{type:'menuItem',value:{title:{text:'Burger special'},price:{text:'€7.00'},"
                + "tag:{text:'New'}}}");
        settle(decor);
        assertNotNull(find(list.findViewHolderForAdapterPosition(1).itemView, "Burger special"));
        assertNotNull(find(list.findViewHolderForAdapterPosition(1).itemView, "New"));

        // the last item removed leaves the list
        FirebaseDatabase.getInstance().getReference(PATH + "/cells/c22").removeValue();
        idle();
        assertEquals(count, list.getAdapter().getItemCount());

        // Scrolling to the end binds juice rows, which carry tags, so the burger rows shown after
        // scrolling back reuse those views.
        list.scrollToPosition(count - 1);
        settle(decor);
        list.scrollToPosition(0);
        settle(decor);
        int burgers = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.item_name);
            // Burger rows have a description and no tag, so a reused juice row must hide its tag
            // and show the description again.
            if (name != null && name.getText().toString().matches("Burger \\d+")) {
                burgers++;
                assertEquals(View.VISIBLE, row.findViewById(R.id.item_description).getVisibility());
                assertEquals(View.GONE, row.findViewById(R.id.tag).getVisibility());
            }
        }
        assertTrue(burgers > 0);

        // a header row reused for a header with a description shows it
        seed(PATH + "/cells/c11/value/description", "{text:'Cold ones'}");
        for (int i = 0; i < 10 && find(list, "Drinks") == null; i++) {
            list.scrollBy(0, 200);
            settle(decor);
        }
        assertNotNull(find(list, "Cold ones"));
    }

    @Test
    public void viewOrderBarRunsItsInteractionsToTheCart() {
        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));

        activity.findViewById(R.id.view_order_button).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The View order bar runs the toolbar interactions from INFORMATION: a cart destination
        // with its path.
        assertEquals("ie.telretro.customer.cart.activities.CartActivity", next.getComponent().getClassName());
        assertEquals("view/cart/u1/m1", next.getStringExtra("cartPath"));
    }

    @Test
    public void multipleLocationsPopUpShowsOncePerMenu() {
        seed(PATH + "/information/multipleLocations",
                "{title:'Two shops',description:'Pick the one near you',headerDescription:'2 locations'}");
        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));
        // The seeded multipleLocations entry makes open show a dialog with its title and
        // description, while headerDescription appears on the screen itself.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("Two shops", "Pick the one near you")));
        assertNotNull(find(activity.getWindow().getDecorView(), "2 locations"));

        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Counts the dialogs shown so far, so the test can check that a second open of the same
        // menu adds none.
        int shown = ShadowDialog.getShownDialogs().size();
        open(new MerchantMenu(PATH, "m1", false));

        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void groupOrderInviteResponseIsSentToRespondToInvitation() {
        List<Object> responses = new ArrayList<>();
        FirebaseFunctions.setHandler("respondToInvitation", data -> {
            responses.add(data);
            return null;
        });
        // TestApp.destination builds an intent from this onClick map, and the MerchantMenu in its
        // MENU_EXTRA carries the groupOrderInvite.
        Intent intent = destination("{onClick:{destination:{type:'merchantMenu',value:{"
                + "path:'" + PATH + "',menuId:'m1',groupOrderInvite:{responseMenuTitle:'Join Bob?',"
                + "responseMenuDescription:'Bob is ordering',inviterUserId:'u2',"
                + "options:[{key:'yes',text:'Count me in'},{key:'no',text:'Not today'}]}}}}}");
        MenuActivity activity = open(intent.getParcelableExtra(MenuActivity.MENU_EXTRA));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        View dialogView = dialog.getWindow().getDecorView();
        // The dialog's own window is laid out so its option labels can be found and clicked.
        layout(dialogView, 480, 800);
        assertTrue(texts(dialogView).containsAll(Arrays.asList("Join Bob?", "Bob is ordering", "Count me in", "Not today")));
        find(dialogView, "Count me in").performClick();
        idle();

        assertEquals(1, responses.size());
        // inviterUserId is sent as senderId, and the chosen option's key is sent as responseKey.
        assertEquals("u2", ((Map<?, ?>) responses.get(0)).get("senderId"));
        assertEquals("yes", ((Map<?, ?>) responses.get(0)).get("responseKey"));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void deepLinkMenuShowsTheSocialOrderingBottomSheetOnce() {
        // A menu built with true as its third argument opens with a bottom sheet fragment tagged
        // "Dialog" that shows the social ordering description.
        MerchantMenu menu = new MerchantMenu(PATH, "m1", true);
        menu.setSocialOrderingDescription("Order together with friends");
        MenuActivity activity = open(menu);

        MenuBottomDialog sheet = (MenuBottomDialog) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertNotNull(sheet);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        layout(sheetView, 480, 800);
        assertNotNull(find(sheetView, "Order together with friends"));
        // Continue dismisses the sheet, which removes the fragment.
        find(sheetView, "Continue").performClick();
        idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("Dialog"));
    }

    @Test
    public void menuWithNoOpeningPeriodTodayStillShows() {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so modulo 7 gives the
        // next day on a 0-to-6 scale starting at Sunday. For example, a Saturday gives 7 % 7 = 0.
        int tomorrow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7;
        seed("merchants/m1", "{shortAddress:'1 Main St',openingHours:{periods:[{open:{day:" + tomorrow
                + ",time:'1130'},close:{day:" + tomorrow + ",time:'2200'}}]}}");

        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));

        // Even with no period for today, the screen still shows the header, a category and an
        // item.
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(Arrays.asList("Burger Place", "Burgers", "Burger 1")));
    }

    @Test
    public void menuLinkWithoutMerchantIdShowsTheLoadProblemPopUp() {
        // A path ending in a slash with an empty menu id brings up the generic error dialog.
        open(new MerchantMenu("view/menu/u1/", "", true));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(
                Arrays.asList("Something went wrong", "Unknown error has occurred")));
    }

    @Test
    public void menuWithoutItsExtraOrPathShowsTheLoadProblemPopUpAndStaysUsable() {
        // Tries a null extra and then an empty path. Each must show the error and accept the
        // positive button, then leave search usable without finishing the activity.
        for (MerchantMenu menu : Arrays.asList(null, new MerchantMenu("", "m1", false))) {
            MenuActivity activity = open(menu);
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Unknown error has occurred"));
            pressDialogButton(DialogInterface.BUTTON_POSITIVE);
            MenuItem search = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
            search.expandActionView();
            ((SearchView) search.getActionView()).setQuery("col", false);
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void closedMenuLeavesNoListenerOnItsCells() {
        open(new MerchantMenu(PATH, "m1", false));
        // Closing first and then clearing the log means any later log line comes from a listener
        // the closed screen left behind.
        closeAll();
        ShadowLog.clear();

        // A cell listener that is still attached would receive this denial, and the check expects
        // no log lines under the FirebaseRecyclerAdapter tag.
        FirebaseDatabase.getInstance().denyReads(PATH + "/cells");
        idle();

        assertEquals(Collections.emptyList(), ShadowLog.getLogsForTag("FirebaseRecyclerAdapter"));
    }

    @Test
    public void deniedMenuReadsReachNoGlobalErrorHandler() {
        List<Throwable> errors = new ArrayList<>();
        // RxJava sends errors it cannot deliver to a subscriber to this handler, and the list must
        // stay empty.
        RxJavaPlugins.setErrorHandler(errors::add);
        // Merchant reads fail from the start, while information reads fail only after the screen
        // has loaded.
        FirebaseDatabase.getInstance().denyReads("merchants/m1");

        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));
        FirebaseDatabase.getInstance().denyReads(PATH + "/information");
        idle();

        // The information read before the denial is still shown.
        assertTrue(texts(activity.getWindow().getDecorView()).contains("Burger Place"));
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void failedMenuRequestShowsItsErrorPopUp() {
        // The callable fails with code INTERNAL, and the dialog must show the text of
        // firebase_functions_internal_error_description.
        FirebaseFunctions.setHandler("requestMenuView", data -> {
            throw new FirebaseFunctionsException("down", FirebaseFunctionsException.Code.INTERNAL, null);
        });

        MenuActivity activity = open(new MerchantMenu(PATH, "m1", false));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(
                activity.getString(R.string.firebase_functions_internal_error_description)));
    }
}
