/*
 * Wraps an optional description string as a Parcelable so it can pass between Android components;
 * writeToParcel writes one string, and CREATOR rebuilds the object through the Parcel constructor.
 */
package ie.telretro.customer.phoneVerification.models

import android.os.Parcel
import android.os.Parcelable

data class VerifyPageDescription(val description: String?): Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyPageDescription> {
        override fun createFromParcel(parcel: Parcel): VerifyPageDescription {
            return VerifyPageDescription(parcel)
        }

        override fun newArray(size: Int): Array<VerifyPageDescription?> {
            return arrayOfNulls(size)
        }
    }
}
