/*
 * Opens a menu whose single item leads to a customiser panel, then checks how the panel renders
 * the item, holds each group to its limits and writes the chosen item. setUp seeds the item's cell
 * and the shared menu information, then opens MenuActivity through MenuActivityTest.open. It then
 * taps the item and lays the window out, so every test starts with the panel shown. tap clicks the
 * row that holds a label inside the panel. Each check then reads the panel's views or the entries
 * under TASKS, where one add leaves one child.
 */
package ie.telretro.customer.menu;

import static ie.telretro.customer.TestApp.closeAll;
import static ie.telretro.customer.TestApp.find;
import static ie.telretro.customer.TestApp.idle;
import static ie.telretro.customer.TestApp.layout;
import static ie.telretro.customer.TestApp.read;
import static ie.telretro.customer.TestApp.reset;
import static ie.telretro.customer.TestApp.seed;
import static ie.telretro.customer.TestApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import ie.telretro.customer.R;
import ie.telretro.customer.common.MerchantMenu;
import ie.telretro.customer.menu.activities.MenuActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemCustomisationTest {

    static final String PATH = "view/menu/u1/m1";
    /**
     * The seeded customiser names this path as its taskPath, so added items are read back from
     * here.
     */
    static final String TASKS = PATH + "/tasks/addToCart";

    private MenuActivity activity;
    private View decor;

    @Before
    public void setUp() {
        reset();
        FirebaseAuth.getInstance().signInAs("u1", "Ann", "ann@example.com", "+353870000000");
        // The menu view request is stubbed to answer nothing, so the screen is built only from the
        // seeded cells and information.
        FirebaseFunctions.setHandler("requestMenuView", data -> null);
        // Group g1 needs exactly one of two radio options, g2 allows at most one of two
        // checkboxes, and the note is limited to 20 characters.
        seed(PATH + "/cells", "{c00:{type:'menuItem',value:{title:{text:'Burger'},price:{text:'€5.00'}},"
                + "interactions:{onClick:{destination:{type:'menuItemCustomiser',value:{id:'i1',"
                + "title:{text:'Burger'},description:{text:'Beef patty'},pointsGiven:{text:'50',colour:'#E8457C'},"
                + "taskPath:'" + TASKS + "',note:{maximumCharacters:20},customiserGroups:["
                + "{id:'g1',title:'Size',description:'Pick one',min:1,max:1,customisers:["
                + "{id:'s',title:'Small',type:'radio'},{id:'l',title:'Large',type:'radio'}]},"
                + "{id:'g2',title:'Extras',description:'Up to one',min:0,max:1,customisers:["
                + "{id:'c',title:'Cheese',type:'checkbox'},{id:'b',title:'Bacon',type:'checkbox'}]}]}}}}}}");
        seed(PATH + "/information", MenuActivityTest.INFORMATION);
        activity = MenuActivityTest.open(new MerchantMenu(PATH, "m1", false));
        decor = activity.getWindow().getDecorView();
        ((View) find(activity.findViewById(R.id.recyclerview_menu), "Burger").getParent()).performClick();
        idle();
        // Lays the window out at 480 by 800 so the newly shown panel is measured before it is
        // searched.
        layout(decor, 480, 800);
    }

    @After
    public void tearDown() {
        closeAll();
    }

    private void tap(String text) {
        ((View) find(activity.findViewById(R.id.items), text).getParent()).performClick();
        idle();
        layout(decor, 480, 800);
    }

    @Test
    public void customisedItemIsWrittenUnderTheTaskPath() {
        View panel = activity.findViewById(R.id.items);
        // Group titles appear in capitals, so Size is checked as SIZE and Extras as EXTRAS.
        assertTrue(texts(panel).toString(), texts(panel).containsAll(Arrays.asList(
                "Burger", "Beef patty", "+5 pts", "SIZE", "Pick one", "Small", "Large", "EXTRAS", "Cheese")));

        tap("Large");
        tap("Cheese");
        // add_item raises the quantity from one to two, as the written quantity of 2 shows.
        activity.findViewById(R.id.add_item).performClick();
        ((EditText) activity.findViewById(R.id.addNote)).setText("No onions");
        activity.findViewById(R.id.add_to_cart_button).performClick();
        idle();

        // The task is stored under a generated key, so its single value is taken whatever that key
        // is.
        Map<?, ?> tasks = (Map<?, ?>) read(TASKS);
        assertEquals(1, tasks.size());
        JsonElement written = new Gson().toJsonTree(tasks.values().iterator().next());
        // Every customiser is written per group in seeded order, with quantity 1 if chosen and 0
        // if not. Here Large and Cheese give 1, while Small and Bacon give 0.
        assertEquals(JsonParser.parseString("{id:'i1',quantity:2,note:'No onions',customisationGroups:["
                + "{id:'g1',customisations:[{id:'s',quantity:0},{id:'l',quantity:1}]},"
                + "{id:'g2',customisations:[{id:'c',quantity:1},{id:'b',quantity:0}]}]}"), written);
        // A successful add closes the panel, so R.id.items is no longer in the window.
        assertNull(activity.findViewById(R.id.items));
    }

    @Test
    public void pointsGivenWithoutAColourStillShow() {
        // Back closes the panel, so the item can be reopened after pointsGiven is reseeded.
        activity.onBackPressed();
        // Replaces pointsGiven with text alone, without a colour.
        seed(PATH + "/cells/c00/interactions/onClick/destination/value/pointsGiven", "{text:'50'}");
        // Lets the live list rebind the changed cell before it is tapped again.
        MenuActivityTest.settle(decor);
        ((View) find(activity.findViewById(R.id.recyclerview_menu), "Burger").getParent()).performClick();
        idle();
        layout(decor, 480, 800);

        assertTrue(texts(activity.findViewById(R.id.items)).contains("+5 pts"));
    }

    @Test
    public void addIsRefusedWhileARequiredGroupIsUnmetAndCheckboxesKeepToMax() {
        tap("Cheese");
        // g2 allows only one checkbox, so tapping Bacon after Cheese leaves Bacon unchecked rather
        // than swapping the choice.
        tap("Bacon");
        assertTrue(((CheckBox) ((View) find(activity.findViewById(R.id.items), "Cheese").getParent())
                .findViewById(R.id.check)).isChecked());
        assertTrue(!((CheckBox) ((View) find(activity.findViewById(R.id.items), "Bacon").getParent())
                .findViewById(R.id.check)).isChecked());

        // g1 has min 1 and nothing has been chosen in it yet, so this add must be refused.
        activity.findViewById(R.id.add_to_cart_button).performClick();
        idle();
        layout(decor, 480, 800);

        assertNull(read(TASKS));
        TextView sizeTitle = find(activity.findViewById(R.id.items), "SIZE");
        // The unmet group's title turns to the material_red colour.
        assertEquals(activity.getResources().getColor(R.color.material_red), sizeTitle.getCurrentTextColor());

        // once the group is met the item goes, and a note typed then cleared is not sent
        tap("Small");
        ((EditText) activity.findViewById(R.id.addNote)).setText("No onions");
        ((EditText) activity.findViewById(R.id.addNote)).setText("");
        activity.findViewById(R.id.add_to_cart_button).performClick();
        idle();
        Map<?, ?> tasks = (Map<?, ?>) read(TASKS);
        assertEquals(1, tasks.size());
        // An emptied note leaves the note key out of the written item altogether.
        assertNull(((Map<?, ?>) tasks.values().iterator().next()).get("note"));
    }
}
