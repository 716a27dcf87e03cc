/*
 * Carries a priced result from the server: a hash, a price string, and optional lists of legs and
 * errors, bound from JSON by Jackson and passed between Android components as a Parcelable.
 * writeToParcel lays the fields out as hash, legs, price, errors, and createFromParcel reads that
 * same sequence. Any field that is added or reordered must be changed in both.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class PriceResponseRequest(
    @param:JsonProperty("hash")
    val hash: String?,
    @param:JsonProperty("legs")
    val legs: List<Leg>?,
    @param:JsonProperty("price")
    val price: String?,
    @param:JsonProperty("errors")
    val errors: List<Error>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hash is written as a nullable string, so a null value survives the round trip without a
        // flag of its own.
        parcel.writeString(hash)
        // Each list is written as a 0/1 presence flag, then its size and items
        val legs = legs
        if (legs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A null list writes only flag 0. An empty list writes 1 and then 0, and is restored
            // as an empty list rather than null.
            parcel.writeInt(legs.size)
            for (leg in legs) {
                leg.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(price)
        val errors = errors
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriceResponseRequest> {
            override fun createFromParcel(parcel: Parcel): PriceResponseRequest {
                val hash = parcel.readString()
                val legs = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This size sets how many Leg records are consumed. Each Leg must read back
                    // exactly what it wrote, or price and errors are read from shifted positions.
                    val size = parcel.readInt()
                    val list = ArrayList<Leg>(size)
                    repeat(size) { list.add(Leg.CREATOR.createFromParcel(parcel)) }
                    list
                }
                val price = parcel.readString()
                val errors = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Error>(size)
                    // Same layout as legs: the flag, then the count, then that many Error records
                    // read in order.
                    repeat(size) { list.add(Error.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return PriceResponseRequest(hash, legs, price, errors)
            }

            override fun newArray(size: Int): Array<PriceResponseRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
