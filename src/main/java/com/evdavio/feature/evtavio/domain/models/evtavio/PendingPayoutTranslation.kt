/*
 * Carries a nullable title and subtitle bound to the JSON keys "title" and "subtitle", and passes
 * them between Android components by writing both to a Parcel and rebuilding from it.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PendingPayoutTranslation(
    @JsonProperty("title")
    val title: String?,
    @JsonProperty("subtitle")
    val subtitle: String?
) : Parcelable {
    /**
     * Writes title before subtitle, and createFromParcel reads back in that same order; reordering
     * either side swaps the fields. Null values survive the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingPayoutTranslation> {
            override fun createFromParcel(parcel: Parcel): PendingPayoutTranslation {
                return PendingPayoutTranslation(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<PendingPayoutTranslation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
