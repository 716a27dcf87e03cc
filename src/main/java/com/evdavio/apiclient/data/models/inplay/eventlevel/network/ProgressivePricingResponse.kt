/*
 * Wraps the optional progressive pricing result returned by the server. Jackson parses it and
 * ignores unknown JSON keys, and the class extends StatusBaseModel. Only result goes into the
 * parcel, as a 0/1 flag followed by the result's own data, and CREATOR reads it back in the same
 * way.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.core.api.models.StatusBaseModel
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Output wrapper containing the result
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProgressivePricingResponse(
    @param:JsonProperty("result")
    val result: ProgressivePricingResult?
) : StatusBaseModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the result is present
        val result = result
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

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<ProgressivePricingResponse> {
            override fun createFromParcel(parcel: Parcel): ProgressivePricingResponse {
                return ProgressivePricingResponse(
                    if (parcel.readInt() == 0) null else ProgressivePricingResult.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ProgressivePricingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
