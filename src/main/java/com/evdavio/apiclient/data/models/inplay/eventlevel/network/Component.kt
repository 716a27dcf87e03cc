/*
 * Holds the settings of one display component. Jackson fills it from JSON through the JsonProperty
 * names, and it travels between Android components as a Parcelable. writeToParcel writes the five
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two must change together.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Component(
    @JsonProperty("key") val key: String = "",
    @JsonProperty("title") val title: String = "",
    @JsonProperty("open_by_default") val isOpenByDefault: Boolean = false,
    @JsonProperty("outcome_limit") val outcomeLimit: Int = 0,
    @JsonProperty("show_search") val showSearch: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        with(parcel) {
            writeString(key)
            writeString(title)
            // Each flag is stored as the int 1 or 0, and the reader treats any nonzero int as
            // true, so false and true survive a round trip unchanged.
            writeInt(if (isOpenByDefault) 1 else 0)
            writeInt(outcomeLimit)
            writeInt(if (showSearch) 1 else 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Component> = object : Parcelable.Creator<Component> {

            override fun createFromParcel(parcel: Parcel): Component {
                return Component(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Component?> {
                return arrayOfNulls(size)
            }
        }
    }
}
