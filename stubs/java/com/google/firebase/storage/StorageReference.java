// Stand-in for StorageReference of Cloud Storage for Firebase (com.google.firebase:firebase-storage):
// a path in the bucket only; nothing downloads, so images loaded from it show their placeholder.
package com.google.firebase.storage;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    @Override
    public String toString() {
        return "storage:" + path;
    }
}
