/*
 * Pairs an outcome with a nullable new flag, both mapped from JSON and passed through Parcels. The
 * outcome is written inline by its own writeToParcel and read back by its CREATOR. Its bytes must
 * therefore come first and be fully consumed before the flag is read.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class OutcomeCreationResult(
    @JsonProperty("outcome") val outcome: PellaDexOutcome,
    @JsonProperty("new") val new: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        PellaDexOutcome.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        outcome.writeToParcel(parcel, flags)
        // Presence flag followed by the value
        if (new == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is stored as 1 for true and 0 for false, so true becomes the pair 1, 1 and
            // null becomes the single 0.
            parcel.writeInt(if (new) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutcomeCreationResult> {
        override fun createFromParcel(parcel: Parcel): OutcomeCreationResult {
            return OutcomeCreationResult(parcel)
        }

        override fun newArray(size: Int): Array<OutcomeCreationResult?> {
            return arrayOfNulls(size)
        }
    }
}
