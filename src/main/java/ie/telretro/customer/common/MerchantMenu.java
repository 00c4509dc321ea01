/*
 * Parcelable bundle passed to MenuActivity as an Intent extra. It holds a menu's path and menuId,
 * two flags, an optional social ordering description and an optional group order invite. The
 * Parcel constructor reads fields in the exact order writeToParcel writes them, so adding a field
 * means changing both together.
 */
package ie.telretro.customer.common;

import android.os.Parcel;
import android.os.Parcelable;

import ie.telretro.customer.notifications.GroupOrderInvite;

public class MerchantMenu implements Parcelable {
    private String path;
    private String menuId;
    private boolean isFromDeeplink;
    private boolean comingFromExplore;
    private String socialOrderingDescription;
    /**
     * Set only through its setter; readParcelable needs GroupOrderInvite's class loader to rebuild
     * it.
     */
    private GroupOrderInvite groupOrderInvite;

    /**
     * Leaves comingFromExplore false, and socialOrderingDescription and groupOrderInvite null
     * until they are set.
     */
    public MerchantMenu(String path, String menuId, boolean isFromDeeplink) {
        this.path = path;
        this.menuId = menuId;
        this.isFromDeeplink = isFromDeeplink;
    }

    public MerchantMenu(String path, String menuId, boolean isFromDeeplink, boolean comingFromExplore) {
        this.path = path;
        this.menuId = menuId;
        this.isFromDeeplink = isFromDeeplink;
        this.comingFromExplore = comingFromExplore;
    }

    /**
     * Reads the two booleans in the reverse of their constructor order, which matches the order
     * writeToParcel uses.
     */
    protected MerchantMenu(Parcel in) {
        this.path = in.readString();
        this.menuId = in.readString();
        // Each boolean travels as one byte, written as 1 for true; any non-zero byte reads back as
        // true.
        this.comingFromExplore = in.readByte() != 0;
        this.isFromDeeplink = in.readByte() != 0;
        this.socialOrderingDescription = in.readString();
        this.groupOrderInvite = in.readParcelable(GroupOrderInvite.class.getClassLoader());
    }


    public static final Creator<MerchantMenu> CREATOR = new Creator<MerchantMenu>() {
        @Override
        public MerchantMenu createFromParcel(Parcel in) {
            return new MerchantMenu(in);
        }

        @Override
        public MerchantMenu[] newArray(int size) {
            return new MerchantMenu[size];
        }
    };

    public GroupOrderInvite getGroupOrderInvite() {
        return groupOrderInvite;
    }

    public void setGroupOrderInvite(GroupOrderInvite groupOrderInvite) {
        this.groupOrderInvite = groupOrderInvite;
    }

    public String getPath() {
        return path;
    }

    public String getMenuId() {
        return menuId;
    }

    public boolean isFromDeeplink() {
        return isFromDeeplink;
    }

    public String getSocialOrderingDescription() {
        return socialOrderingDescription;
    }

    public void setSocialOrderingDescription(String socialOrderingDescription) {
        this.socialOrderingDescription = socialOrderingDescription;
    }

    public boolean isComingFromExplore() {
        return comingFromExplore;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.path);
        parcel.writeString(this.menuId);
        parcel.writeByte((byte) (this.comingFromExplore ? 1 : 0));
        parcel.writeByte((byte) (this.isFromDeeplink ? 1 : 0));
        parcel.writeString(this.socialOrderingDescription);
        parcel.writeParcelable(this.groupOrderInvite, i);
    }
}
