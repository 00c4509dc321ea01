/*
 * Holds the text and colours for a points-given label and makes it Parcelable. The Parcel
 * constructor reads backgroundColour, colour and text in the same order that writeToParcel writes
 * them. Adding a field means adding it at the same position in both methods, or later strings land
 * in the wrong fields.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

public class PointsGiven implements Parcelable {
    private String backgroundColour;
    private String colour;
    private String text;

    public PointsGiven() {
    }

    /**
     * Reads the three strings in write order. Null strings come back as null.
     */
    protected PointsGiven(Parcel in) {
        backgroundColour = in.readString();
        colour = in.readString();
        text = in.readString();
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<PointsGiven> CREATOR = new Creator<PointsGiven>() {
        @Override
        public PointsGiven createFromParcel(Parcel in) {
            return new PointsGiven(in);
        }

        @Override
        public PointsGiven[] newArray(int size) {
            return new PointsGiven[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(backgroundColour);
        parcel.writeString(colour);
        parcel.writeString(text);
    }
}
