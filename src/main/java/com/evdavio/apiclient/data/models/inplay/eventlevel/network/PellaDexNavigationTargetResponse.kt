/*
 * Wraps one optional NavigationTarget in a StatusBaseModel response that can also be passed in a
 * Parcel. The result is written behind an int presence flag, with 0 meaning null, and the nested
 * target's fields follow inline in the same parcel.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonProperty

data class PellaDexNavigationTargetResponse
(
    @JsonProperty("result")
    val result: NavigationTarget?

): StatusBaseModel(), Parcelable {
    // Reads the flag first. Only a nonzero flag hands the parcel to NavigationTarget.CREATOR,
    // which consumes the fields that follow.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else NavigationTarget.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PellaDexNavigationTargetResponse> {
        override fun createFromParcel(parcel: Parcel): PellaDexNavigationTargetResponse {
            return PellaDexNavigationTargetResponse(parcel)
        }

        override fun newArray(size: Int): Array<PellaDexNavigationTargetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
