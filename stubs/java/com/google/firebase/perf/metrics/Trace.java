// Stand-in for Trace of Firebase Performance Monitoring (com.google.firebase:firebase-perf):
// start and stop are written to the log with the elapsed time; nothing is sent.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {

    private static final String TAG = "FirebasePerformance";

    private final String name;
    private long startedAt;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
        Log.i(TAG, "trace " + name + " started");
    }

    public void stop() {
        // Stopped unstarted, this logs uptime; real Trace ignores it.
        Log.i(TAG, "trace " + name + " stopped after " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
    }
}
