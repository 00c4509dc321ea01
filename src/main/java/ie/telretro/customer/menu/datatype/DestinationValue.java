/*
 * Carries the data for one navigation destination: note, points given, points to redeem,
 * description, title, two path strings, a list of Modifier groups and an id. It is Parcelable, so
 * an instance can be packed into a Parcel and rebuilt through CREATOR. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them. That order is note, pointsGiven,
 * pointsToRedeem, title, description, taskPath, resultPath, customiserGroups, id, and it differs
 * from the field declaration order.
 */
package ie.telretro.customer.menu.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DestinationValue implements Parcelable {
    private Note note;
    private PointsGiven pointsGiven;
    private PointsToRedeem pointsToRedeem;
    private Description description;
    private Title title;
    private String taskPath;
    private String resultPath;
    private List<Modifier> customiserGroups;

    private String id;


    public DestinationValue() {
    }

    public DestinationValue(List<Modifier> customiserGroups, Note note,
                            PointsGiven pointsGiven, PointsToRedeem pointsToRedeem,
                            Description description, Title title, String taskPath, String resultPath, String id) {
        this.customiserGroups = customiserGroups;
        this.note = note;
        this.pointsGiven = pointsGiven;
        this.pointsToRedeem = pointsToRedeem;
        this.description = description;
        this.title = title;
        this.taskPath = taskPath;
        this.resultPath = resultPath;
        this.id = id;
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Title is read before
     * description here, as it is written. Swapping either pair in only one of the two methods
     * would make each slot read the other's object and shift nothing else.
     */
    protected DestinationValue(Parcel in) {
        note = in.readParcelable(Note.class.getClassLoader());
        pointsGiven = in.readParcelable(PointsGiven.class.getClassLoader());
        pointsToRedeem = in.readParcelable(PointsToRedeem.class.getClassLoader());
        title = in.readParcelable(Title.class.getClassLoader());
        description = in.readParcelable(Description.class.getClassLoader());
        taskPath = in.readString();
        resultPath = in.readString();
        // Uses Modifier.CREATOR to rebuild each element written by writeTypedList. A null list
        // written there comes back as null, not as an empty list.
        customiserGroups = in.createTypedArrayList(Modifier.CREATOR);
        id = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR so Android can rebuild DestinationValue objects and
     * typed arrays of them from a Parcel.
     */
    public static final Creator<DestinationValue> CREATOR = new Creator<DestinationValue>() {
        @Override
        public DestinationValue createFromParcel(Parcel in) {
            return new DestinationValue(in);
        }

        @Override
        public DestinationValue[] newArray(int size) {
            return new DestinationValue[size];
        }
    };

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public PointsGiven getPointsGiven() {
        return pointsGiven;
    }

    public void setPointsGiven(PointsGiven pointsGiven) {
        this.pointsGiven = pointsGiven;
    }

    public PointsToRedeem getPointsToRedeem() {
        return pointsToRedeem;
    }

    public void setPointsToRedeem(PointsToRedeem pointsToRedeem) {
        this.pointsToRedeem = pointsToRedeem;
    }

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public String getTaskPath() {
        return taskPath;
    }

    public void setTaskPath(String taskPath) {
        this.taskPath = taskPath;
    }

    public String getResultPath() {
        return resultPath;
    }

    public void setResultPath(String resultPath) {
        this.resultPath = resultPath;
    }

    public List<Modifier> getCustomiserGroups() {
        return customiserGroups;
    }

    public void setCustomiserGroups(List<Modifier> customiserGroups) {
        this.customiserGroups = customiserGroups;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is passed on to each nested Parcelable. A null nested object is
        // written as null and read back as null.
        parcel.writeParcelable(note, i);
        parcel.writeParcelable(pointsGiven, i);
        parcel.writeParcelable(pointsToRedeem, i);
        parcel.writeParcelable(title, i);
        parcel.writeParcelable(description, i);
        parcel.writeString(taskPath);
        parcel.writeString(resultPath);
        parcel.writeTypedList(customiserGroups);
        parcel.writeString(id);
    }
}
