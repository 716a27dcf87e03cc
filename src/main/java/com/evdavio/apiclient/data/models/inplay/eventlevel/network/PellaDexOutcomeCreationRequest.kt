/*
 * Holds a list of legs, each a string-to-string map, and carries it as a Parcelable. The parcel
 * layout is nested: first the number of legs, then for each leg its entry count followed by its
 * key and value strings. createFromParcel rebuilds the legs from that layout in the same order.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable

data class PellaDexOutcomeCreationRequest(val legs: List<Map<String, String>> = emptyList()) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(legs.size)
            for (leg in legs) {
                // Each leg's own size comes before its pairs so the reader knows where the leg
                // ends; for example, [{x=1},{}] writes 2, 1, "x", "1", 0.
                writeInt(leg.size)
                for (item in leg) {
                    writeString(item.key)
                    writeString(item.value)
                }
            }

        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PellaDexOutcomeCreationRequest> = object : Parcelable.Creator<PellaDexOutcomeCreationRequest> {

            override fun createFromParcel(parcel: Parcel): PellaDexOutcomeCreationRequest {
                return PellaDexOutcomeCreationRequest(
                    mutableListOf<Map<String, String>>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            // A new map is created for every leg, so the legs stay separate, and a
                            // leg with a count of 0 comes back as an empty map.
                            val hashMap = mutableMapOf<String, String>()
                            val mapSize = parcel.readInt()
                            repeat(mapSize) {
                                hashMap[parcel.readString()!!] =
                                    parcel.readString()!!
                            }
                            add(hashMap)
                        }
                    }
                )
            }


            override fun newArray(size: Int): Array<PellaDexOutcomeCreationRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
