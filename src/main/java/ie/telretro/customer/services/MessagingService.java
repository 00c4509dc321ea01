/*
 * Receives Firebase Cloud Messaging callbacks and sends each push either to Intercom or, for every
 * other push, to an EventBus event that is posted only while an app activity is visible. Device
 * tokens take one path wherever they come from: onNewToken and getTokenAndSaveToDatabase both call
 * refreshToken. refreshToken hands a non-null token to Intercom and then calls
 * sendRegistrationToServer, which writes it under the signed-in user's deviceTokens node in the
 * Firebase Realtime Database.
 */
package ie.telretro.customer.services;

import android.app.Activity;
import android.app.Application;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ie.telretro.customer.BambooApplication;
import ie.telretro.customer.utils.FireDataUtil;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MessagingService extends FirebaseMessagingService {

    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> pushData = remoteMessage.getData();
        if(intercomPushClient.isIntercomPush(pushData)){
            intercomPushClient.handlePush(getApplication(),pushData);
        }else{

            String interactions = pushData.get("interactions");
            // Non-Intercom pushes that arrive while no activity is visible are dropped here;
            // nothing in this method shows a notification for them.
            if (BambooApplication.isActivityVisible()){
                EventBus.getDefault().post(new ForegroundNotification(interactions));
            }
        }

    }

    @Override
    public void onNewToken(String token) {
        refreshToken(getApplication(), token);
    }

    public static void sendRegistrationToServer(final String token) {

        // Nothing is written without a signed-in user and a non-null token. The token is both key
        // and value, so saving the same token twice still leaves a single entry.
        if(FireDataUtil.getCurrentUser() != null && token != null){
            DatabaseReference collection = FireDataUtil.getBase()
                    .child(FireDataUtil.USERS).child(FireDataUtil.getCurrentUser().getUid())
                    .child("deviceTokens");
            //add device token into the deviceTokens map
            collection.child(token).setValue(token);
        }
    }

    /**
     * Call when register new fcm token.
     * Send the token to intercom and to the database
     * */
    public static void refreshToken(Application application,String refreshedToken) {
        IntercomPushClient intercomPushClient = new IntercomPushClient();
        if(refreshedToken != null){
            //call this method to send token to Intercom:
            intercomPushClient.sendTokenToIntercom(application, refreshedToken);
        }
        sendRegistrationToServer(refreshedToken);
    }

    /* Lookup instance Id
     * send it to intercom
     * send it to firebase
     * */
    public static void getTokenAndSaveToDatabase(Activity activity, Application application){
        // The success listener is scoped to the activity, so it is dropped if the activity stops
        // first; there is no failure listener, and on failure the token is not saved.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(activity, instanceIdResult -> {
                    // Get new Instance ID token
                    String mFCMToken = instanceIdResult.getToken();
                    refreshToken(application,mFCMToken);
                });

    }
}
