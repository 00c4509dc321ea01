/*
 * Holds an item note's maximum length as an int, sent through a Parcel as one int, read back by
 * the Parcel constructor and rebuilt through CREATOR.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Present when the item accepts a note, of at most maximumCharacters characters.
 */
public class Note implements Parcelable {
    /**
     * The limit on a note's length, for example 100 allows at most 100 characters.
     */
    private int maximumCharacters;

    public Note() {
    }

    protected Note(Parcel in) {
        // The single int written by writeToParcel, so there is no field order to keep in step.
        maximumCharacters = in.readInt();
    }

    public static final Creator<Note> CREATOR = new Creator<Note>() {
        @Override
        public Note createFromParcel(Parcel in) {
            return new Note(in);
        }

        @Override
        public Note[] newArray(int size) {
            return new Note[size];
        }
    };

    public int getMaximumCharacters() {
        return maximumCharacters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // One int is the whole parcelled form, mirrored by the read in the Parcel constructor.
        parcel.writeInt(maximumCharacters);
    }
}
