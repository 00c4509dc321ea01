/*
 * Holds a map rectangle as two corner coordinates and makes it Parcelable, so it can be passed in
 * Bundles and Intents.
 */
package com.draveren.leku.locale

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

@Suppress("unused")
data class SearchZoneRect(val lowerLeft: LatLng, val upperRight: LatLng) : Parcelable {
    /**
     * Reads the corners in the order writeToParcel writes them, lower-left first; a null read
     * fails on the !! assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(LatLng::class.java.classLoader)!!,
            parcel.readParcelable(LatLng::class.java.classLoader)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(lowerLeft, flags)
        parcel.writeParcelable(upperRight, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchZoneRect> {
        override fun createFromParcel(parcel: Parcel): SearchZoneRect {
            return SearchZoneRect(parcel)
        }

        override fun newArray(size: Int): Array<SearchZoneRect?> {
            return arrayOfNulls(size)
        }
    }
}
