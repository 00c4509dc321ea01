// Stand-in for FirebaseUI Database's FirebaseRecyclerOptions: the query (with its parser) a
// FirebaseRecyclerAdapter (stand-in) shows, and optionally the lifecycle that starts and stops it.
package com.firebase.ui.database;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.database.Query;

public class FirebaseRecyclerOptions<T> {

    private final ObservableSnapshotArray<T> mSnapshots;
    private final LifecycleOwner mOwner;

    private FirebaseRecyclerOptions(ObservableSnapshotArray<T> snapshots, LifecycleOwner owner) {
        mSnapshots = snapshots;
        mOwner = owner;
    }

    public ObservableSnapshotArray<T> getSnapshots() {
        return mSnapshots;
    }

    LifecycleOwner getOwner() {
        return mOwner;
    }

    public static class Builder<T> {

        private ObservableSnapshotArray<T> mSnapshots;
        private LifecycleOwner mOwner;

        public Builder<T> setQuery(Query query, SnapshotParser<T> parser) {
            mSnapshots = new ObservableSnapshotArray<>(query, parser);
            return this;
        }

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            return setQuery(query, snapshot -> snapshot.getValue(modelClass));
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            mOwner = owner;
            return this;
        }

        /**
         * No check that setQuery was called: a builder without a query builds options with null
         * snapshots, whereas the library's build() throws IllegalStateException.
         */
        public FirebaseRecyclerOptions<T> build() {
            return new FirebaseRecyclerOptions<>(mSnapshots, mOwner);
        }
    }
}
