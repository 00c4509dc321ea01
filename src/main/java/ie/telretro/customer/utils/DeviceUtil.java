/*
 * Device helpers that read this app's installed version code and run a one-shot vibration,
 * choosing the vibration call by API level.
 */
package ie.telretro.customer.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.annotation.NonNull;

public class DeviceUtil {

    public static int getVersionCode(final @NonNull Context pContext) {
        try {
            return pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException pE) {
            pE.printStackTrace();
        }
        // Reached only when the package manager cannot find this app's own package name; callers
        // get -1 instead of an exception.
        return -1;
    }

    public static void vibrate(final @NonNull Context context,long millis) {
        // getSystemService can return null when no vibrator service exists, which is why both
        // branches check v first.
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26 (O); older devices take the else branch and use
        // the millisecond overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (v != null) {
                v.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } else {
            //deprecated in API 26
            if (v != null) {
                v.vibrate(millis);
            }
        }

    }

}
