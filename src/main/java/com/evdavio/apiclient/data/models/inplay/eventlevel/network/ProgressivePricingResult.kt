/*
 * Holds the required priceResponse body of a progressive pricing reply and parcels it with no
 * framing of its own.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @property priceResponse The actual response body
 */
data class ProgressivePricingResult(
    @param:JsonProperty("priceResponse")
    val priceResponse: PriceResponse
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because priceResponse is non-null, no presence flag is written. The parcel holds only
        // PriceResponse's bytes, and createFromParcel reads them back with PriceResponse.CREATOR.
        priceResponse.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<ProgressivePricingResult> {
            override fun createFromParcel(parcel: Parcel): ProgressivePricingResult {
                return ProgressivePricingResult(PriceResponse.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<ProgressivePricingResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
