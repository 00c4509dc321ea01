/*
 * Registers a high-importance notification channel whose sound is a raw resource packaged with the
 * app. Lights are on in the app's pink colour, and vibration is enabled.
 */
package ie.telretro.customer.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;

import ie.telretro.customer.R;

import java.lang.ref.WeakReference;

public class NotificationUtil {

    public static void createChannel(Context context, String channelId, String channelTitle,
                                     String channelDescription, int notificationSound) {

        WeakReference<Context> weakContext = new WeakReference<>(context);

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();

        NotificationChannel mChannel = new NotificationChannel(
                channelId, channelTitle, NotificationManager.IMPORTANCE_HIGH);

        mChannel.setDescription(channelDescription);
        mChannel.setSound(Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                weakContext.get().getPackageName() + "/" +
                notificationSound), audioAttributes);
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setLightColor(weakContext.get().getColor(R.color.primaryPink));

        // Registering an existing channel id again updates only its name and description. The
        // sound, importance and lights set here therefore take effect only when the id is first
        // created.
        NotificationManager notificationManager = weakContext.get().getSystemService(NotificationManager.class);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
