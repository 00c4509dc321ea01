/*
 * Builds SplashActivity, then keeps taking the next intent the application recorded, builds that
 * activity from it and runs the main looper, so each screen's startup can open the following one.
 * The walk ends after five hops or when nothing new was started, and the last activity's visible
 * texts are printed depth-first.
 */
package ie.telretro.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ie.telretro.customer.activities.SplashActivity;

/**
 * Starts the app in Robolectric from its launcher, SplashActivity, follows the screens it opens and
 * prints the one it reaches: the activity and its visible texts. Not part of the test suite; run it
 * with the start command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // setup() takes the activity to resumed; idling then runs the tasks its startup posted on
        // the main looper, which is where a start of the next screen gets recorded.
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // The five-hop cap ends the walk even if screens keep opening one another.
        for (int hops = 0; hops < 5
                && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; hops++) {
            System.out.println("opens " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Resolves the class named in the intent's component so Robolectric can build it; a
            // missing class stops the run with an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree of a hidden view, not only the view itself.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
