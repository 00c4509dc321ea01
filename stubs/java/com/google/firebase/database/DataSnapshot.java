// Stand-in for Firebase Realtime Database's DataSnapshot: a value read from the in-memory database
// (FirebaseDatabase stand-in), mapped into the app's classes through Gson.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * getValue fills declared fields through Gson, whereas the real SDK reads through setters and
 * public fields and needs a no-argument constructor.
 */
public class DataSnapshot {

    private final DatabaseReference mRef;
    private final Object mValue;

    DataSnapshot(DatabaseReference ref, Object value) {
        mRef = ref;
        mValue = value;
    }

    public String getKey() {
        return mRef.getKey();
    }

    public boolean exists() {
        return mValue != null;
    }

    public <T> T getValue(Class<T> valueType) {
        return Values.convert(mValue, valueType);
    }

    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        return Values.convert(mValue, typeIndicator.getType());
    }

    public boolean hasChild(String path) {
        Object node = mValue;
        for (String key : path.split("/")) {
            if (key.isEmpty()) continue;
            if (!(node instanceof Map)) return false;
            node = ((Map<?, ?>) node).get(key);
        }
        return node != null;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (mValue instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) mValue).entrySet()) {
                children.add(new DataSnapshot(mRef.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }
}
