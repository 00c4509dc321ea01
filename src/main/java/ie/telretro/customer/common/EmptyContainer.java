/*
 * A cell model with only a type field and no value; getViewCellType reads the type straight from a
 * raw snapshot map.
 */
package ie.telretro.customer.common;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.Exclude;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.Map;

public class EmptyContainer {

    @Exclude
    private static GenericTypeIndicator<Map<String, Object>> RAW_INDICATOR =
            new GenericTypeIndicator<Map<String, Object>>(){};

    String type;

    @Exclude
    public static String getViewCellType(DataSnapshot dataSnapshot) {

        Map<String, Object> rawData = dataSnapshot.getValue(RAW_INDICATOR);
        if (rawData != null && rawData.containsKey("type")) {

            return (String) rawData.get("type");

        } else {

            return null;
        }
    }

    public String getType() {
        return type;
    }

}
