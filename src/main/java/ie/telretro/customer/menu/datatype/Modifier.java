/*
 * Holds a customiser group's id, texts, the min and max count of choices, its customisers and two
 * state flags, and passes them as a Parcelable. The Parcel constructor reads each field in the
 * order writeToParcel writes it, with the customisers as a typed list rebuilt through
 * Customiser.CREATOR and the two booleans as single bytes. satisfied and add are the only mutable
 * fields, set from outside as choices change.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One customiser group of an item: between min and max of its customisers may be chosen.
 * satisfied tells whether the current choice meets min..max; add marks a group that was still
 * unmet when Add was tapped.
 */
public class Modifier implements Parcelable {
    private String id;
    private String title;
    private String description;
    /**
     * With min 1 and max 1 exactly one customiser must be chosen, and with min 0 and max 3 up to
     * three may be.
     */
    private int min;
    private int max;
    private List<Customiser> customisers;
    private boolean satisfied;
    private boolean add;

    public Modifier() {
    }

    /**
     * Field order must match writeToParcel: id, title, description, min, max, customisers,
     * satisfied, add.
     */
    protected Modifier(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        min = in.readInt();
        max = in.readInt();
        // Rebuilds the list with Customiser.CREATOR, and a list written as null is read back as
        // null.
        customisers = in.createTypedArrayList(Customiser.CREATOR);
        // Each flag is one byte, and any non-zero value reads as true.
        satisfied = in.readByte() != 0;
        add = in.readByte() != 0;
    }

    public static final Creator<Modifier> CREATOR = new Creator<Modifier>() {
        @Override
        public Modifier createFromParcel(Parcel in) {
            return new Modifier(in);
        }

        @Override
        public Modifier[] newArray(int size) {
            return new Modifier[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public List<Customiser> getCustomisers() {
        return customisers;
    }

    public boolean isSatisfied() {
        return satisfied;
    }

    /**
     * Set from outside whenever the choice changes, and kept through parcelling.
     */
    public void setSatisfied(boolean satisfied) {
        this.satisfied = satisfied;
    }

    public boolean isAdd() {
        return add;
    }

    /**
     * Set from outside to mark this group when Add is tapped while it is unmet, and kept through
     * parcelling.
     */
    public void setAdd(boolean add) {
        this.add = add;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeInt(min);
        parcel.writeInt(max);
        // writeTypedList writes each Customiser through its own writeToParcel, after the list's
        // length.
        parcel.writeTypedList(customisers);
        parcel.writeByte((byte) (satisfied ? 1 : 0));
        parcel.writeByte((byte) (add ? 1 : 0));
    }
}
