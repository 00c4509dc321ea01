// Stand-in for Firebase Realtime Database's ChildEventListener, called by the in-memory database
// (FirebaseDatabase stand-in) on the main looper; children keep key order, so none ever moves.
package com.google.firebase.database;

/**
 * Lacks onChildMoved, which the Firebase interface also declares.
 */
public interface ChildEventListener {

    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
