/*
 * Holds a horse name, an optional rating and analyst comments, and can be sent through an Android
 * Parcel. Fields are written and read in the same order: name, then a rating flag with its value,
 * then comments.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable

class FavoriteModelData(
    val horseName: String = "",
    val rating: Int? = null,
    val analystsComments: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(horseName)
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        }
        parcel.writeString(analystsComments)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteModelData> {
        override fun createFromParcel(parcel: Parcel): FavoriteModelData {
            return FavoriteModelData(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteModelData?> {
            return arrayOfNulls(size)
        }
    }
}
