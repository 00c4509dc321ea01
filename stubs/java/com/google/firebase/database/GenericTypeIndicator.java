// Stand-in for Firebase Realtime Database's GenericTypeIndicator: an anonymous subclass carries the
// generic type that DataSnapshot.getValue maps a value into.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {

    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
