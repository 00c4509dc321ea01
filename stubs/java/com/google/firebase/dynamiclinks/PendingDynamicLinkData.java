// Stand-in for PendingDynamicLinkData of Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links):
// the deep link a launch intent carried.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
