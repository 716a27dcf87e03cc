/*
 * Holds the type and description of an in-running message and parcels both as strings, type first.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.comments

import android.os.Parcel
import android.os.Parcelable

data class InRunningMessageModel(val type: String = "",
                                 val description: String = "") : Parcelable {

    override fun toString() = "InRunningMessageModel(" +
            "type=$type" +
            ", description=$description" +
            ")"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<InRunningMessageModel> {
        /**
         * The two reads follow the write order. The !! holds because writeToParcel only writes the
         * non-null constructor values, but a parcel with a null string here throws.
         */
        override fun createFromParcel(parcel: Parcel) = InRunningMessageModel(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<InRunningMessageModel>(size)
    }
}
