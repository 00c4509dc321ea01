/*
 * Holds a description's text and colour as strings, built through the no-arg constructor and
 * passed as a Parcelable. The Parcel constructor reads the two strings in the order writeToParcel
 * writes them.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable text and colour of an item description in the customiser.
 */
public class Description implements Parcelable {
    private String text;
    private String colour;

    public Description() {
    }

    /**
     * Text first and then colour, the same order as writeToParcel. Swapping them would put the
     * colour string into text.
     */
    protected Description(Parcel in) {
        text = in.readString();
        colour = in.readString();
    }

    /**
     * Required by Parcelable to recreate the value from a Parcel.
     */
    public static final Creator<Description> CREATOR = new Creator<Description>() {
        @Override
        public Description createFromParcel(Parcel in) {
            return new Description(in);
        }

        @Override
        public Description[] newArray(int size) {
            return new Description[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getColour() {
        return colour;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here fixes the read order in the Parcel constructor.
        parcel.writeString(text);
        parcel.writeString(colour);
    }
}
