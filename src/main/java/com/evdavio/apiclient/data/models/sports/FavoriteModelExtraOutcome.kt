/*
 * Bundles optional outcome data, a bet outcome and a SmartStatsField, bound from the JSON keys
 * data, placeBet and ssl, and makes them parcelable. Each field is written as an int presence
 * flag, followed by the nested object's own parcel form when the flag is 1. The constructor reads
 * them back in the same order, so the two sides must stay aligned.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class FavoriteModelExtraOutcome(
    @JsonProperty("data")
    val outcomeExtra: FavoriteOutcomeModelData? = null,
    @JsonProperty("placeBet")
    val outcome: FavoriteModelOutcome? = null,
    @JsonProperty("ssl")
    val ssl: SmartStatsField? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FavoriteOutcomeModelData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FavoriteModelOutcome.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SmartStatsField.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (outcomeExtra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            outcomeExtra.writeToParcel(parcel, flags)
        }
        if (outcome == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            outcome.writeToParcel(parcel, flags)
        }
        if (ssl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ssl.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0, so the contents declare no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteModelExtraOutcome> {
        override fun createFromParcel(parcel: Parcel): FavoriteModelExtraOutcome {
            return FavoriteModelExtraOutcome(parcel)
        }

        override fun newArray(size: Int): Array<FavoriteModelExtraOutcome?> {
            return arrayOfNulls(size)
        }
    }
}
