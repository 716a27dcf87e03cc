/*
 * Wraps a single nullable, mutable filter string and parcels it as that one string;
 * createFromParcel reads it back with readString, so a null filter comes back as null.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcel
import android.os.Parcelable

data class MarketTypePeriodConfigModel(
    var filter: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketTypePeriodConfigModel> = object : Parcelable.Creator<MarketTypePeriodConfigModel> {
            override fun createFromParcel(parcel: Parcel): MarketTypePeriodConfigModel = MarketTypePeriodConfigModel(
                filter = parcel.readString()
            )

            override fun newArray(size: Int): Array<MarketTypePeriodConfigModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value written, so CREATOR must read exactly one string.
        dest.writeString(filter)
    }
}
