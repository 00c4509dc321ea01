// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory database
// (FirebaseDatabase stand-in). Writes apply at once and return an already completed Task.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    /** The path may hold several segments; empty segments (leading, trailing or double '/') are skipped. */
    public DatabaseReference child(String path) {
        // Keys are not checked here; Firebase throws on '#', '$', '[' or ']'.
        return new DatabaseReference(mDatabase, append(path));
    }

    private List<String> append(String path) {
        List<String> segments = new ArrayList<>(mPath);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return segments;
    }

    public DatabaseReference push() {
        return child(mDatabase.nextPushKey());
    }

    public String getKey() {
        return mPath.isEmpty() ? null : mPath.get(mPath.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        mDatabase.write(Collections.singletonMap(mPath, Values.normalize(value)));
        return Tasks.forResult(null);
    }

    /** Keys are paths below this location; all of them are written together. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(append(entry.getKey()), Values.normalize(entry.getValue()));
        }
        mDatabase.write(values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
