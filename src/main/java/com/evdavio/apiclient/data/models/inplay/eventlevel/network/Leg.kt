/*
 * Carries one leg parsed from JSON by Jackson and lets it travel between Android components as a
 * Parcelable. The secondary constructor reads the fields in exactly the order writeToParcel writes
 * them: hash, the flagged marketTypeId, the selection count and its key/value pairs, then title.
 * Any change to one side must be mirrored on the other.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Leg(
    @JsonProperty("hash") val hash: String?,
    @JsonProperty("marketTypeId") val marketTypeId: Int?,
    @JsonProperty("selections") val selections: Map<String, String>,
    @JsonProperty("title") val title: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableMapOf<String, String>().apply {
            // The count written by writeToParcel sets how many key/value string pairs follow, and
            // null keys or values come back as empty strings.
            repeat(parcel.readInt()) {
                put(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            }
        },
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        // Presence flag followed by the value
        if (marketTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketTypeId)
        }
        parcel.writeInt(selections.size)
        selections.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Leg> {
        override fun createFromParcel(parcel: Parcel): Leg {
            return Leg(parcel)
        }

        override fun newArray(size: Int): Array<Leg?> {
            return arrayOfNulls(size)
        }
    }
}
