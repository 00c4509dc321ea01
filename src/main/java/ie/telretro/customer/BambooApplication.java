package ie.telretro.customer;

import android.app.Application;

import io.github.inflationx.viewpump.ViewPump;

import timber.log.Timber;

/**
 * Application class: sets up logging and view inflation, and keeps a process-wide count of the
 * resumed activities that report in (CommonActivity subclasses), so push handling can tell
 * whether a screen is in the foreground.
 */
public class BambooApplication extends Application {

    /**
     * Raised on each reported resume and lowered on each reported pause, so it stays above zero
     * only while those calls come in matched pairs.
     */
    private static int sResumedActivities = 0;

    public static void activityResumed() {
        sResumedActivities++;
    }

    public static void activityPaused() {
        sResumedActivities--;
    }

    public static boolean isActivityVisible() {
        return sResumedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        ViewPump.init(ViewPump.builder().build());
    }
}
