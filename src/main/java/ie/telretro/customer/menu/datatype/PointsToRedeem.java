/*
 * Holds the text and colour for a points-to-redeem label and makes it Parcelable. The fields are
 * declared colour then text, but both Parcel methods use text then colour, and they must keep
 * matching each other.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

public class PointsToRedeem implements Parcelable {
    private String colour;
    private String text;

    /**
     * Reads text first, then colour, mirroring writeToParcel. Reading in declaration order would
     * swap the two values.
     */
    protected PointsToRedeem(Parcel in) {
        text = in.readString();
        colour = in.readString();
    }

    public static final Creator<PointsToRedeem> CREATOR = new Creator<PointsToRedeem>() {
        @Override
        public PointsToRedeem createFromParcel(Parcel in) {
            return new PointsToRedeem(in);
        }

        @Override
        public PointsToRedeem[] newArray(int size) {
            return new PointsToRedeem[size];
        }
    };

    public PointsToRedeem() {

    }

    /**
     * The flags argument is unused because only plain strings are written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeString(colour);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColour() {
        return colour;
    }

    public void setColour(String colour) {
        this.colour = colour;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
