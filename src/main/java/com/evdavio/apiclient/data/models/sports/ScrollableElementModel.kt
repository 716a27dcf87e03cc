/*
 * Holds a title, a subtitle and two URIs for a scrollable element and parcels them as four strings
 * in declaration order. ScheduleElementModel writes and reads these four strings before its own
 * flag, so the order here also fixes its layout.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable

open class ScrollableElementModel
constructor(
        var title: String? = "",
        var subtitle: String? = "",
        val uri: String? = "",
        val imageUri: String? = ""
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString and readString accept null, so null fields come back as null after the round
        // trip.
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(uri)
        dest.writeString(imageUri)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScrollableElementModel> {
            override fun createFromParcel(parcel: Parcel) = ScrollableElementModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<ScrollableElementModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
