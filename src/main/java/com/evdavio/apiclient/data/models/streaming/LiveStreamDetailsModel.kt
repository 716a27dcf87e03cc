/*
 * Describes a live stream and parcels it field by field: url, provider and mediaType as strings,
 * then an int flag. When the flag is set, customPlayerConfiguration's fields follow inline.
 */
package com.evdavio.apiclient.data.models.streaming

import android.os.Parcel
import android.os.Parcelable

data class LiveStreamDetailsModel(
        val url: String? = null,
        val provider: String ="",
        val mediaType: String ="",
        val customPlayerConfiguration: CustomPlayerConfiguration? = null
): Parcelable {
    /**
     * url may be null, so it is read without !!. provider and mediaType use !!, which throws on a
     * null string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let {
            if (it == 0) null else CustomPlayerConfiguration.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(provider)
        parcel.writeString(mediaType)
        // 0 marks no configuration. 1 is followed by its fields, which the constructor reads
        // through CustomPlayerConfiguration.CREATOR.
        if(customPlayerConfiguration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            customPlayerConfiguration.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveStreamDetailsModel> {
        override fun createFromParcel(parcel: Parcel): LiveStreamDetailsModel {
            return LiveStreamDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<LiveStreamDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
