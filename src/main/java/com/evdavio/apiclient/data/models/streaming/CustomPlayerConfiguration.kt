/*
 * Holds a player's settings and moves them through an Android Parcel, written and read back in
 * declaration order. The optional drm is framed by an int flag: 0 when absent, or 1 followed by
 * DRMModel's own fields.
 */
package com.evdavio.apiclient.data.models.streaming

import android.os.Parcel
import android.os.Parcelable

data class CustomPlayerConfiguration(
        val auth: String = "",
        val timestamp: String ="",
        val operatorId: Int = 0,
        val messageType: String ="",
        val drm: DRMModel? = null,
        val token: String =""
): Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly. Each readString()!! throws if a null string
     * arrives.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt().let { if (it ==0) null else DRMModel.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(auth)
        parcel.writeString(timestamp)
        parcel.writeInt(operatorId)
        parcel.writeString(messageType)
        // DRM fields are written inline rather than through writeParcelable, so the constructor
        // rebuilds them by calling DRMModel.CREATOR directly.
        if(drm == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            drm.writeToParcel(parcel, flags)
        }
        parcel.writeString(token)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomPlayerConfiguration> {
        override fun createFromParcel(parcel: Parcel): CustomPlayerConfiguration {
            return CustomPlayerConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<CustomPlayerConfiguration?> {
            return arrayOfNulls(size)
        }
    }
}
