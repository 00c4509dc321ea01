// Stand-in for FirebaseDynamicLinks of Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links):
// a dynamic link carries its deep link in its `link` query parameter, so the link of an intent is
// that parameter of its data URI; with none the task's result is null. Completes on the main looper.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent.getData();
        String link = data == null ? null : data.getQueryParameter("link");
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(
                () -> source.setResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link))));
        return source.getTask();
    }
}
