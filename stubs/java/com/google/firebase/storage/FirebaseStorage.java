// Stand-in for FirebaseStorage of Cloud Storage for Firebase (com.google.firebase:firebase-storage):
// hands out references by path; nothing is uploaded or downloaded.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    /** The root reference. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
