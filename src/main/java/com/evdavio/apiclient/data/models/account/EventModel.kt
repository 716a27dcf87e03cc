/*
 * Holds one boolean flag that is read from JSON and passed between components as a Parcelable.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class EventModel(
    @JsonProperty("useAmericanFormat")
    val useAmericanFormat: Boolean
) : Parcelable {

    /**
     * Stores the flag as an int, 1 for true and 0 for false. createFromParcel treats any non-zero
     * int as true, so reading 1 gives true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (useAmericanFormat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventModel> {
        override fun createFromParcel(parcel: Parcel): EventModel {
            return EventModel(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EventModel?> {
            return arrayOfNulls(size)
        }
    }
}
