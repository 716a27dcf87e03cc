/*
 * Holds one penalty shootout entry, read by Jackson from the keys player and type and passed
 * between components as a Parcelable. writeToParcel writes player then type, and createFromParcel
 * reads them in that order.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class FootballPenaltyShootOutItemModel(@JsonProperty("player") val player: String,
                                            @JsonProperty("type") var type: String) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FootballPenaltyShootOutItemModel> = object : Parcelable.Creator<FootballPenaltyShootOutItemModel> {
            // The !! throws only if a null string was written, which writeToParcel cannot do
            // because both properties are non-nullable.
            override fun createFromParcel(source: Parcel): FootballPenaltyShootOutItemModel = FootballPenaltyShootOutItemModel(
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<FootballPenaltyShootOutItemModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(player)
            writeString(type)
        }
    }
}
