// Stand-in for FirebaseUI Database's ObservableSnapshotArray: the live children of a query, in the
// query's order, each parsed into an item when read; changes are passed on to the adapter listening.
package com.firebase.ui.database;

import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ObservableSnapshotArray<T> extends AbstractList<T> {

    private final Query mQuery;
    private final SnapshotParser<T> mParser;
    private final List<DataSnapshot> mSnapshots = new ArrayList<>();
    private FirebaseRecyclerAdapter<T, ?> mAdapter;

    /**
     * Moves are never followed here, so MOVED is never sent; the library's array also handles
     * onChildMoved and reports MOVED with both indexes.
     */
    private final ChildEventListener mChildListener = new ChildEventListener() {
        @Override
        public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
            int index = previousChildName == null ? 0 : indexOf(previousChildName) + 1;
            mSnapshots.add(index, snapshot);
            mAdapter.onChildChanged(ChangeEventType.ADDED, snapshot, index, -1);
        }

        @Override
        public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            int index = indexOf(snapshot.getKey());
            mSnapshots.set(index, snapshot);
            mAdapter.onChildChanged(ChangeEventType.CHANGED, snapshot, index, -1);
        }

        @Override
        public void onChildRemoved(DataSnapshot snapshot) {
            int index = indexOf(snapshot.getKey());
            mSnapshots.remove(index);
            mAdapter.onChildChanged(ChangeEventType.REMOVED, snapshot, index, -1);
        }

        @Override
        public void onCancelled(DatabaseError error) {
            mAdapter.onError(error);
        }
    };

    private final ValueEventListener mValueListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            mAdapter.onDataChanged();
        }

        @Override
        public void onCancelled(DatabaseError error) {
            mAdapter.onError(error);
        }
    };

    ObservableSnapshotArray(Query query, SnapshotParser<T> parser) {
        mQuery = query;
        mParser = parser;
    }

    private int indexOf(String key) {
        for (int i = 0; i < mSnapshots.size(); i++) {
            if (mSnapshots.get(i).getKey().equals(key)) return i;
        }
        throw new IllegalArgumentException("Key not found: " + key);
    }

    /** Child events are registered first, so they arrive before the value event that ends a change. */
    void startListening(FirebaseRecyclerAdapter<T, ?> adapter) {
        // Only one adapter is held, and a second call while attached is ignored; the library's
        // array accepts several listeners and replays current items to each newcomer.
        if (mAdapter != null) return;
        mAdapter = adapter;
        mQuery.addChildEventListener(mChildListener);
        mQuery.addValueEventListener(mValueListener);
    }

    void stopListening() {
        if (mAdapter == null) return;
        mQuery.removeEventListener(mChildListener);
        mQuery.removeEventListener(mValueListener);
        mAdapter = null;
        mSnapshots.clear();
    }

    @Override
    public T get(int index) {
        // The parser runs on every read, without the library's cache of parsed items.
        return mParser.parseSnapshot(mSnapshots.get(index));
    }

    @Override
    public int size() {
        return mSnapshots.size();
    }
}
