/*
 * Holds one price entry from JSON with its optional selected state, title, x, y and selection map.
 * writeToParcel flattens it to a Parcel in a fixed order, and the Parcel constructor reads it back
 * field by field. The nullable boolean and the nullable map each get a leading presence int, while
 * the nullable strings rely on Parcel's own null handling for strings.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Price(
    @JsonProperty("price") val price: String,
    @JsonProperty("selected") val selected: Boolean? = false,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("x") val x: String?,
    @JsonProperty("y") val y: String?,
    @JsonProperty("selections") val selections: Map<String, String>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableMapOf<String, String>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString().orEmpty(), parcel.readString().orEmpty())
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        // Presence flag followed by the value
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(title)
        parcel.writeString(x)
        parcel.writeString(y)
        // A null map writes only 0, while a map such as {"a": "b"} writes 1, the size 1, then "a"
        // and "b", matching the nested reads in the constructor.
        if (selections==null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selections.size)
            selections.entries.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            return Price(parcel)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
