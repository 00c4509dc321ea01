/*
 * Carries a phone number, country code and response message between Android components as a
 * Parcelable, and any of them may be null; CREATOR rebuilds each instance through the Parcel
 * constructor.
 */
package ie.telretro.customer.phoneVerification.models

import android.os.Parcel
import android.os.Parcelable

data class PhoneToVerify(
    val phoneNumber: String?,
    val countryCode: String?,
    val responseMessage: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the reads in the Parcel constructor (number, code, then
        // message), or the fields come back swapped.
        parcel.writeString(phoneNumber)
        parcel.writeString(countryCode)
        parcel.writeString(responseMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneToVerify> {
        override fun createFromParcel(parcel: Parcel): PhoneToVerify {
            return PhoneToVerify(parcel)
        }

        override fun newArray(size: Int): Array<PhoneToVerify?> {
            return arrayOfNulls(size)
        }
    }
}
