/*
 * Carries the update page's title, description, button title and store url, filled through the
 * no-arg constructor and passed between components as a Parcelable. The Parcel constructor reads
 * the four strings in the same order that writeToParcel writes them, and CREATOR rebuilds
 * instances from a Parcel.
 */
package ie.telretro.customer.homefeed.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value of the "appUpdate" destination: the texts of the update page and the store url its
 * button opens.
 */
public class AppUpdateValue implements Parcelable {

    private String title;
    private String description;
    private String buttonTitle;
    private String url;

    public AppUpdateValue() {
        // No-arg constructor for Gson
    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel has no field names and a
     * swap would put, for example, the url into buttonTitle.
     */
    protected AppUpdateValue(Parcel in) {
        title = in.readString();
        description = in.readString();
        buttonTitle = in.readString();
        url = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR to rebuild the value from a Parcel, as for an Intent
     * extra.
     */
    public static final Parcelable.Creator<AppUpdateValue> CREATOR = new Parcelable.Creator<AppUpdateValue>() {
        @Override
        public AppUpdateValue createFromParcel(Parcel in) {
            return new AppUpdateValue(in);
        }

        @Override
        public AppUpdateValue[] newArray(int size) {
            return new AppUpdateValue[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title, description, button title, url: the same order as the Parcel constructor reads
        // them.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(buttonTitle);
        dest.writeString(url);
    }
}
