package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * An error the price request reports for its legs; only its title is shown.
 */
data class Error(
    @JsonProperty("title") val title: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error = Error(parcel.readString())

        override fun newArray(size: Int): Array<Error?> = arrayOfNulls(size)
    }
}
