/*
 * Holds a text and its colour as strings, built through the no-arg constructor and passed as a
 * Parcelable. The Parcel constructor reads text then colour, the same order writeToParcel writes
 * them.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable text and colour of a title, also used for item descriptions and tags.
 */
public class Title implements Parcelable {
    private String text;
    private String colour;

    public Title() {
    }

    /**
     * Text is read before colour to match writeToParcel. A different order would swap the two
     * values.
     */
    protected Title(Parcel in) {
        text = in.readString();
        colour = in.readString();
    }

    /**
     * Lets a Parcel, or a typed list in another Parcelable, recreate Title instances.
     */
    public static final Creator<Title> CREATOR = new Creator<Title>() {
        @Override
        public Title createFromParcel(Parcel in) {
            return new Title(in);
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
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
        // This write order is the contract that the Parcel constructor reads back.
        parcel.writeString(text);
        parcel.writeString(colour);
    }
}
