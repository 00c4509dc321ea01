/*
 * Describes one notification card and carries it between components as a Parcelable. It holds a
 * position string, title and body labels, an image URL, a background colour, a duration, an order
 * state, an interaction map and a sound. The order-state getter narrows the stored string to one
 * of six constants, which BambooToast compares against to pick an icon. Parceling writes and reads
 * the fields in one fixed order.
 */
package ie.telretro.customer.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.StringDef;

import ie.telretro.customer.common.LabelView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class NotificationCard implements Parcelable {

    /**
     * Order-state values. BambooToast maps each one to an icon drawable, with DECLINED and FAILED
     * sharing one.
     */
    public static final String ACCEPTED = "accepted";
    public static final String PREPARING = "preparing";
    public static final String READY = "ready";
    public static final String DECLINED = "declined";
    public static final String FAILED = "failed";
    public static final String UNKNOWN = "unknown";

    /**
     * A lint marker that restricts annotated strings to these six values; with SOURCE retention it
     * leaves no trace at run time.
     */
    @StringDef({ACCEPTED, PREPARING, READY, DECLINED, FAILED, UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OrderState {
    }

    private String position;

    private LabelView title;

    private LabelView body;

    private String imageUrl;

    private String backgroundColour;

    private long duration;

    private String orderStateType;

    private Map<String, Object> interactions;

    private String sound;

    public NotificationCard() {
        // No-arg constructor
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value.
     */
    protected NotificationCard(Parcel in) {
        position = in.readString();
        // LabelView's class loader lets the Parcel find the LabelView CREATOR.
        title = in.readParcelable(LabelView.class.getClassLoader());
        body = in.readParcelable(LabelView.class.getClassLoader());
        imageUrl = in.readString();
        backgroundColour = in.readString();
        duration = in.readLong();
        orderStateType = in.readString();
        // The map is rebuilt as a HashMap, and its values come back as the types Parcel wrote.
        interactions = in.readHashMap(HashMap.class.getClassLoader());
        sound = in.readString();
    }

    public static final Parcelable.Creator<NotificationCard> CREATOR = new Parcelable.Creator<NotificationCard>() {
        @Override
        public NotificationCard createFromParcel(Parcel in) {
            return new NotificationCard(in);
        }

        @Override
        public NotificationCard[] newArray(int size) {
            return new NotificationCard[size];
        }
    };

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public LabelView getTitle() {
        return title;
    }

    public void setTitle(LabelView title) {
        this.title = title;
    }

    public LabelView getBody() {
        return body;
    }

    public void setBody(LabelView body) {
        this.body = body;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Map<String, Object> getInteractions() {
        return interactions;
    }

    public void setInteractions(Map<String, Object> interaction) {
        this.interactions = interaction;
    }

    /**
     * Maps null and any unrecognised string to UNKNOWN. For example, "shipped" gives "unknown"
     * while "ready" gives READY. The stored raw value is not changed.
     */
    public String getOrderStateType() {
        if (this.orderStateType == null) {
            return UNKNOWN;
        }

        switch (orderStateType) {
            case ACCEPTED:
                return ACCEPTED;
            case PREPARING:
                return PREPARING;
            case READY:
                return READY;
            case DECLINED:
                return DECLINED;
            case FAILED:
                return FAILED;
            default:
                return UNKNOWN;
        }
    }

    public void setOrderStateType(String orderStateType) {
        this.orderStateType = orderStateType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(position);
        parcel.writeParcelable(title, i);
        parcel.writeParcelable(body, i);
        parcel.writeString(imageUrl);
        parcel.writeString(backgroundColour);
        parcel.writeLong(duration);
        // The raw value is written, not the narrowed one, so an unrecognised string survives a
        // round trip and still reads as UNKNOWN.
        parcel.writeString(orderStateType);
        // writeMap handles only value types that Parcel can write; any other value throws a
        // RuntimeException here.
        parcel.writeMap(interactions);
        parcel.writeString(sound);
    }
}
