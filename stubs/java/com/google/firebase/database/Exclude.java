// Stand-in for Firebase Realtime Database's @Exclude: fields carrying it are left out when
// objects are mapped to and from the in-memory database (FirebaseDatabase stand-in).
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Exclude {
}
