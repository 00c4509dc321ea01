// Stand-in for FirebaseUI Database's SnapshotParser: turns one child snapshot into a list item.
package com.firebase.ui.database;

import com.google.firebase.database.DataSnapshot;

public interface SnapshotParser<T> {

    T parseSnapshot(DataSnapshot snapshot);
}
