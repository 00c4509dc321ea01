/*
 * Carries a response menu's title and description, an inviter user id and a list of response
 * options, and passes them between Android components as a Parcelable. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them. The option list is rebuilt through
 * ResponseOption's CREATOR.
 */
package ie.telretro.customer.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupOrderInvite implements Parcelable {

    private String responseMenuTitle;

    private String responseMenuDescription;

    private String inviterUserId;

    private List<ResponseOption> options;

    /**
     * Leaves every field null, for callers that fill it through setters.
     */
    public GroupOrderInvite() {
    }

    public GroupOrderInvite(String responseMenuTitle, String responseMenuDescription, String inviterUserId, List<ResponseOption> options) {
        this.responseMenuTitle = responseMenuTitle;
        this.responseMenuDescription = responseMenuDescription;
        this.inviterUserId = inviterUserId;
        this.options = options;
    }

    /**
     * The read order must match writeToParcel exactly; a new field has to go in at the same
     * position in both methods.
     */
    protected GroupOrderInvite(Parcel in) {
        responseMenuTitle = in.readString();
        responseMenuDescription = in.readString();
        inviterUserId = in.readString();
        // A null list written by writeTypedList comes back as null, not as an empty list.
        options = in.createTypedArrayList(ResponseOption.CREATOR);
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<GroupOrderInvite> CREATOR = new Creator<GroupOrderInvite>() {
        @Override
        public GroupOrderInvite createFromParcel(Parcel in) {
            return new GroupOrderInvite(in);
        }

        @Override
        public GroupOrderInvite[] newArray(int size) {
            return new GroupOrderInvite[size];
        }
    };

    public String getResponseMenuTitle() {
        return responseMenuTitle;
    }

    public void setResponseMenuTitle(String responseMenuTitle) {
        this.responseMenuTitle = responseMenuTitle;
    }

    public String getResponseMenuDescription() {
        return responseMenuDescription;
    }

    public void setResponseMenuDescription(String responseMenuDescription) {
        this.responseMenuDescription = responseMenuDescription;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    public void setInviterUserId(String inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public List<ResponseOption> getOptions() {
        return options;
    }

    public void setOptions(List<ResponseOption> options) {
        this.options = options;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(responseMenuTitle);
        parcel.writeString(responseMenuDescription);
        parcel.writeString(inviterUserId);
        parcel.writeTypedList(options);
    }
}
