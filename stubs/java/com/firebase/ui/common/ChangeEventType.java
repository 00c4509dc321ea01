// Stand-in for FirebaseUI's ChangeEventType: the kind of change FirebaseRecyclerAdapter (stand-in)
// passes to onChildChanged.
package com.firebase.ui.common;

public enum ChangeEventType {
    ADDED,
    CHANGED,
    REMOVED,
    MOVED
}
