/*
 * Builds Firebase Storage references under the store-images folder at the bucket root;
 * getStoreImageRef and getMerchantImageRef both resolve to store-images/<uid>.
 */
package ie.telretro.customer.utils;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * Firebase Storage reference identifiers
 */
public class FireStorageUtil {

    public static StorageReference getBaseRef() {
        return FirebaseStorage.getInstance().getReference();
    }

    public static StorageReference getStoreImagesRef() {
        return getBaseRef().child("store-images");
    }

    @Deprecated
    public static StorageReference getStoreImageRef(String pUid) {
        return getStoreImagesRef().child(pUid);
    }

    public static StorageReference getMerchantImageRef(String pUid) {
        return getStoreImagesRef().child(pUid);
    }
}
