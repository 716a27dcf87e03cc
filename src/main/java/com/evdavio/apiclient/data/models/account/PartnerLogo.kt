/*
 * Pairs a partner logo image with a url and passes it between Android components as a Parcelable.
 * Both are written and read as two strings in the same order.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

data class PartnerLogo(
    var image: String = "",
    var url: String = ""
): Parcelable {
    /**
     * A null string in the parcel makes !! throw here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerLogo> {
        override fun createFromParcel(parcel: Parcel): PartnerLogo {
            return PartnerLogo(parcel)
        }

        override fun newArray(size: Int): Array<PartnerLogo?> {
            return arrayOfNulls(size)
        }
    }

}
