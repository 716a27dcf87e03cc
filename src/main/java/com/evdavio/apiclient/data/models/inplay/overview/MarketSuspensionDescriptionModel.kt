/*
 * Carries a market suspension's type and description and makes them Parcelable by writing both
 * strings and reading them back in the same order, type first.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcel
import android.os.Parcelable

data class MarketSuspensionDescriptionModel(
        val type: String? = "",
        val description: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose its instance as the static CREATOR field
     * that Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<MarketSuspensionDescriptionModel> {
        override fun createFromParcel(parcel: Parcel): MarketSuspensionDescriptionModel {
            return MarketSuspensionDescriptionModel(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketSuspensionDescriptionModel?> {
            return arrayOfNulls(size)
        }
    }
}
