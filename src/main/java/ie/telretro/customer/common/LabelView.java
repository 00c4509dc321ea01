package ie.telretro.customer.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A server-sent text label: its text, a colour string for Color.parseColor, and a type that some
 * cells use (e.g. "walking", "open").
 */
public class LabelView implements Parcelable {

    private String text;
    private String colour;
    private String type;

    public LabelView() {
        // No-arg constructor for Gson and database mapping
    }

    /**
     * Field order must match writeToParcel exactly.
     */
    protected LabelView(Parcel in) {
        text = in.readString();
        colour = in.readString();
        type = in.readString();
    }

    /**
     * Parcelable types must expose this field under the name CREATOR to be read back from a
     * Parcel.
     */
    public static final Parcelable.Creator<LabelView> CREATOR = new Parcelable.Creator<LabelView>() {
        @Override
        public LabelView createFromParcel(Parcel in) {
            return new LabelView(in);
        }

        @Override
        public LabelView[] newArray(int size) {
            return new LabelView[size];
        }
    };

    public String getText() {
        return text;
    }

    public String getColour() {
        return colour;
    }

    public String getType() {
        return type;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in LabelView(Parcel). writeString accepts null, so absent
        // fields come back as null.
        dest.writeString(text);
        dest.writeString(colour);
        dest.writeString(type);
    }
}
