/*
 * Holds widevine and playready strings and parcels them as two strings in that order, which the
 * Parcel constructor reads back the same way.
 */
package com.evdavio.apiclient.data.models.streaming

import android.os.Parcel
import android.os.Parcelable

data class DRMModel(
        val widevine: String = "",
        val playready: String =""
): Parcelable {
    /**
     * These fields are nested inside CustomPlayerConfiguration's parcel, so a mismatch with
     * writeToParcel's order would also misread that parent's trailing token.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(widevine)
        parcel.writeString(playready)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DRMModel> {
        override fun createFromParcel(parcel: Parcel): DRMModel {
            return DRMModel(parcel)
        }

        override fun newArray(size: Int): Array<DRMModel?> {
            return arrayOfNulls(size)
        }
    }
}
