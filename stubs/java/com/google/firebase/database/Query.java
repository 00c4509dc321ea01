// Stand-in for Firebase Realtime Database's Query: a location in the in-memory database
// (FirebaseDatabase stand-in) whose children come in key order; listeners are told on the main looper.
package com.google.firebase.database;

import java.util.List;

public class Query {

    final FirebaseDatabase mDatabase;
    final List<String> mPath;

    Query(FirebaseDatabase database, List<String> path) {
        mDatabase = database;
        mPath = path;
    }

    DatabaseReference reference() {
        return new DatabaseReference(mDatabase, mPath);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        mDatabase.listen(this, listener, null);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        mDatabase.listen(this, null, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        mDatabase.readOnce(this, listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        mDatabase.unlisten(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        mDatabase.unlisten(this, listener);
    }
}
