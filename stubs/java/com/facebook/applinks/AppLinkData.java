// Stand-in for the Facebook SDK's AppLinkData (com.facebook.android:facebook-applinks; the served
// 8.2.0 needs a Facebook app id and asks Facebook's Graph API over the network, which is not
// reachable here): no deferred app link exists, so the handler gets null, on the main looper.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class AppLinkData {

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri mTargetUri;

    private AppLinkData(Uri targetUri) {
        mTargetUri = targetUri;
    }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        new Handler(Looper.getMainLooper()).post(
                () -> completionHandler.onDeferredAppLinkDataFetched(null));
    }

    public Uri getTargetUri() {
        return mTargetUri;
    }
}
