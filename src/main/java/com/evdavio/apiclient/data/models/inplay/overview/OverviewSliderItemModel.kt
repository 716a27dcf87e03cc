/*
 * Describes one slider entry that Jackson fills from JSON and that Android can carry as a
 * Parcelable; the parcel constructor reads the id, type and description in the same order that
 * writeToParcel writes them.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class OverviewSliderItemModel(
    @JsonProperty("id")
    var id: Long,
    @JsonProperty("type")
    var type: String,
    @JsonProperty("desc")
    var description: String
) : Parcelable {
    /**
     * The double-bang reads fail on a null string, but writeToParcel only writes the non-null
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through this companion named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<OverviewSliderItemModel> {
        override fun createFromParcel(parcel: Parcel): OverviewSliderItemModel {
            return OverviewSliderItemModel(parcel)
        }

        override fun newArray(size: Int): Array<OverviewSliderItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
