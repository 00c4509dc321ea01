/*
 * Holds one option's id, title, display type and checked state, filled through the no-arg
 * constructor and passed as a Parcelable. The Parcel constructor and writeToParcel use the same
 * field order, with checked written as one byte. setChecked is the only mutator, so rows change
 * the checked state in place.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One option of a customiser group, shown as a "radio" or a "checkbox" row. checked is the
 * server's default and then the row's current state.
 */
public class Customiser implements Parcelable {
    private String id;
    private String title;
    private String type;
    private boolean checked;

    public Customiser() {
    }

    /**
     * Reads in the order writeToParcel writes: id, title, type, then the checked byte.
     */
    protected Customiser(Parcel in) {
        id = in.readString();
        title = in.readString();
        type = in.readString();
        // Any non-zero byte reads as checked; writeToParcel only ever writes 1 or 0.
        checked = in.readByte() != 0;
    }

    /**
     * Rebuilds a Customiser from a Parcel, which Modifier uses for its typed list.
     */
    public static final Creator<Customiser> CREATOR = new Creator<Customiser>() {
        @Override
        public Customiser createFromParcel(Parcel in) {
            return new Customiser(in);
        }

        @Override
        public Customiser[] newArray(int size) {
            return new Customiser[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes this instance in place, so every holder of the same object sees the new state.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(type);
        // A boolean is sent as a byte, 1 for checked and 0 for not, matching the read in the
        // Parcel constructor.
        parcel.writeByte((byte) (checked ? 1 : 0));
    }
}
