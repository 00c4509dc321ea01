/*
 * A typed cell model holding a type tag, a value of type A and named interactions of type B.
 * getViewCellType peeks at a raw snapshot's type before any typed read, and four getters look up
 * fixed interaction keys.
 */
package ie.telretro.customer.common;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.Map;

public class Container<A, B> {

    /**
     * The anonymous subclass keeps the Map<String, Object> type argument at runtime, so Firebase
     * can read a snapshot as a generic map despite erasure.
     */
    private static GenericTypeIndicator<Map<String, Object>> RAW_INDICATOR =
            new GenericTypeIndicator<Map<String, Object>>(){};

    private String type;
    private A value;
    private Map<String, B> interactions;

    public static String getViewCellType(DataSnapshot dataSnapshot) {

        Map<String, Object> rawData = dataSnapshot.getValue(RAW_INDICATOR);
        if (rawData != null && rawData.containsKey("type")) {

            // The value is cast, so a non-string type in the data throws ClassCastException.
            return (String) rawData.get("type");

        } else {

            return null;
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public A getValue() {
        return value;
    }

    public void setValue(A value) {
        this.value = value;
    }

    public B getOnSwipeLeft() {

        // interactions must be set first, or this throws NullPointerException; an absent key gives
        // null.
        return interactions.get("onSwipeLeft");
    }

    public B getOnClick() {

        return interactions.get("onClick");
    }

    public B getOnLongClick() {

        return interactions.get("onLongClick");
    }

    public B getOnSwipeRight() {

        return interactions.get("onSwipeRight");
    }

    public Map<String, B> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, B> interactions) {
        this.interactions = interactions;
    }
}
