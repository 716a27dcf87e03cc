/*
 * Wraps an optional OutcomeCreationResult on top of StatusBaseModel, mapped from JSON and carried
 * as a Parcelable. writeToParcel writes only result, behind a 0 or 1 marker, so nothing inherited
 * from StatusBaseModel passes through the parcel. createFromParcel reads the marker first and then
 * the result, if there is one.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class PellaDexOutcomeCreationResponse(@JsonProperty("result") val result: OutcomeCreationResult?) :
    StatusBaseModel(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (result == null)
                writeInt(0)
            else {
                // The 1 marker tells createFromParcel to read the result through
                // OutcomeCreationResult.CREATOR at the same position; a 0 marker gives back null.
                writeInt(1)
                result.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PellaDexOutcomeCreationResponse> =
            object : Parcelable.Creator<PellaDexOutcomeCreationResponse> {

                override fun createFromParcel(parcel: Parcel): PellaDexOutcomeCreationResponse {
                    return PellaDexOutcomeCreationResponse(
                        if (parcel.readInt() == 0)
                            null
                        else
                            OutcomeCreationResult.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<PellaDexOutcomeCreationResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
