/*
 * A pair of a key and display text, parceled as two strings so that a list of them can travel
 * inside GroupOrderInvite.
 */
package ie.telretro.customer.notifications;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseOption implements Parcelable {

    private String key;

    private String text;

    /**
     * Leaves key and text null until the setters run.
     */
    public ResponseOption() {

    }

    /**
     * Reads key, then text, the same order writeToParcel writes them.
     */
    protected ResponseOption(Parcel in) {
        key = in.readString();
        text = in.readString();
    }

    public static final Creator<ResponseOption> CREATOR = new Creator<ResponseOption>() {
        @Override
        public ResponseOption createFromParcel(Parcel in) {
            return new ResponseOption(in);
        }

        @Override
        public ResponseOption[] newArray(int size) {
            return new ResponseOption[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(text);
    }
}
