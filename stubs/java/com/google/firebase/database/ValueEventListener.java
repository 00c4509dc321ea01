// Stand-in for Firebase Realtime Database's ValueEventListener, called by the in-memory database
// (FirebaseDatabase stand-in) on the main looper.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
