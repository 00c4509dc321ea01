// Stand-in for RxFirebase's (durdinapps.rxfirebase2) DataSnapshotMapper: maps a snapshot of the
// Firebase Realtime Database stand-in for RxFirebaseDatabase (stand-in).
package durdinapps.rxfirebase2;

import com.google.firebase.database.DataSnapshot;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSnapshotMapper<T, U> implements Function<T, U> {

    /** Each child of the snapshot, in key order, mapped into the class. */
    public static <U> DataSnapshotMapper<DataSnapshot, List<U>> listOf(final Class<U> itemClass) {
        return new DataSnapshotMapper<DataSnapshot, List<U>>() {
            @Override
            public List<U> apply(DataSnapshot snapshot) {
                List<U> items = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    items.add(child.getValue(itemClass));
                }
                return items;
            }
        };
    }
}
