// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory JSON tree per process.
// Writes apply at once; every value and child listener whose location changed is told on the main
// looper (as is the first value, right after a listener is added). ".info/connected" reads true.
// denyReads(path) acts as a security rule: reads at or under that path are cancelled with
// "Permission denied", listeners already there included.
// Runs and tests seed and clear it through the same API the app uses:
// getReference("view/home/u1/cells").setValue(map), getReference().setValue(null).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

/**
 * Each write rebuilds only the changed branch, then compares every listener's last value with a
 * fresh read and posts events for what differs. Unlike the real database, nothing is sent to a
 * server or kept after the process ends.
 */
public class FirebaseDatabase {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase sInstance;

    private Object mRoot;
    private final List<Registration> mRegistrations = new ArrayList<>();
    private final Set<String> mDeniedReads = new HashSet<>();
    private long mPushSequence = new Random().nextLong() >>> 8;

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseDatabase();
        }
        return sInstance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    /**
     * Paths are not checked here, whereas the real SDK throws DatabaseException for segments that
     * hold '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Reads at or under path are denied from now on; null allows every read again. */
    public synchronized void denyReads(String path) {
        if (path == null) {
            mDeniedReads.clear();
            return;
        }
        mDeniedReads.add(path);
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            if (denied(registration.query.mPath)) {
                mRegistrations.remove(registration);
                cancel(registration);
            }
        }
    }

    private boolean denied(List<String> path) {
        String joined = String.join("/", path);
        for (String rule : mDeniedReads) {
            if (joined.equals(rule) || joined.startsWith(rule + "/")) return true;
        }
        return false;
    }

    private void cancel(Registration registration) {
        DatabaseError error = new DatabaseError("Permission denied");
        post(registration, () -> {
            if (registration.valueListener != null) registration.valueListener.onCancelled(error);
            else registration.childListener.onCancelled(error);
        });
    }

    /** 20 characters: the time in milliseconds, then a counter, so keys sort in creation order. */
    synchronized String nextPushKey() {
        StringBuilder key = new StringBuilder();
        long time = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--) key.append(PUSH_CHARS.charAt((int) (time >>> (6 * i)) & 63));
        long sequence = mPushSequence++;
        // The real SDK ends push keys in twelve random characters. Here the first two are always
        // '-' and the other ten come from a counter that starts at a random value once per
        // process.
        for (int i = 11; i >= 0; i--) key.append(PUSH_CHARS.charAt(i > 9 ? 0 : (int) (sequence >>> (6 * i)) & 63));
        return key.toString();
    }

    synchronized Object read(List<String> path) {
        // Only connected exists under .info here, so other entries that the real database serves,
        // such as serverTimeOffset, read as null.
        if (!path.isEmpty() && path.get(0).equals(".info")) {
            return path.size() == 2 && path.get(1).equals("connected") ? Boolean.TRUE : null;
        }
        Object node = mRoot;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Each value has been normalized; nodes are never changed in place, so snapshots stay as read. */
    synchronized void write(Map<List<String>, Object> values) {
        for (Map.Entry<List<String>, Object> entry : values.entrySet()) {
            mRoot = with(mRoot, entry.getKey(), 0, entry.getValue());
        }
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            Object now = read(registration.query.mPath);
            if (!Objects.equals(now, registration.last)) {
                Object before = registration.last;
                registration.last = now;
                deliver(registration, before, now);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        Map<String, Object> copy = new TreeMap<>(Values.KEY_ORDER);
        if (node instanceof Map) copy.putAll((Map<String, Object>) node);
        String key = path.get(depth);
        Object child = with(copy.get(key), path, depth + 1, value);
        if (child == null) copy.remove(key);
        else copy.put(key, child);
        return copy.isEmpty() ? null : copy;
    }

    synchronized void listen(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
        Registration registration = new Registration(query, valueListener, childListener);
        if (denied(query.mPath)) {
            cancel(registration);
            return;
        }
        registration.last = read(query.mPath);
        mRegistrations.add(registration);
        deliver(registration, null, registration.last);
    }

    synchronized void unlisten(Query query, Object listener) {
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            if ((registration.valueListener == listener || registration.childListener == listener)
                    && registration.query.mPath.equals(query.mPath)) {
                registration.active = false;
                mRegistrations.remove(registration);
            }
        }
    }

    synchronized void readOnce(Query query, ValueEventListener listener) {
        Registration registration = new Registration(query, listener, null);
        if (denied(query.mPath)) {
            cancel(registration);
            return;
        }
        deliver(registration, null, read(query.mPath));
    }

    private void deliver(Registration registration, Object before, Object now) {
        DatabaseReference ref = registration.query.reference();
        if (registration.valueListener != null) {
            DataSnapshot snapshot = new DataSnapshot(ref, now);
            post(registration, () -> registration.valueListener.onDataChange(snapshot));
            return;
        }
        Map<String, Object> old = children(before);
        Map<String, Object> current = children(now);
        for (Map.Entry<String, Object> entry : old.entrySet()) {
            if (!current.containsKey(entry.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                post(registration, () -> registration.childListener.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> entry : current.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
            String previousKey = previous;
            if (!old.containsKey(entry.getKey())) {
                post(registration, () -> registration.childListener.onChildAdded(snapshot, previousKey));
            } else if (!old.get(entry.getKey()).equals(entry.getValue())) {
                post(registration, () -> registration.childListener.onChildChanged(snapshot, previousKey));
            }
            previous = entry.getKey();
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }

    private static void post(Registration registration, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registration.active) event.run();
        });
    }

    private static class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        Object last;
        boolean active = true;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }
    }
}
