/*
 * Carries a string-to-string selections map and an optional Selectors value, mapped from JSON and
 * sent as a Parcelable. Each nullable field is preceded by a 0 or 1 marker int that says whether
 * data follows. createFromParcel reads the markers and the data in exactly the order writeToParcel
 * writes them.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Container(
    @JsonProperty("selections") val selections: Map<String, String>?,
    @JsonProperty("selectors") val selectors: Selectors? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (selections == null)
                writeInt(0)
            else {
                // After the 1 marker come the entry count and then alternating key and value
                // strings; for example, {a=b} writes 1, 1, "a", "b".
                writeInt(1)
                writeInt(selections.size)
                for ((key, value) in selections) {
                    writeString(key)
                    writeString(value)
                }
            }
            if (selectors == null)
                writeInt(0)
            else {
                writeInt(1)
                // Selectors writes itself directly after its marker, and the reader passes the
                // parcel at that same position to the parcelize creator for Selectors.
                selectors.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Container> = object : Parcelable.Creator<Container> {

            override fun createFromParcel(parcel: Parcel): Container {
                return Container(
                    parcel.run {
                        if (readInt() == 0)
                            null
                        else {
                            // A 0 marker reads back as null, so a null map and an empty map stay
                            // distinct after a round trip.
                            mutableMapOf<String, String>().apply {
                                val size = readInt()
                                repeat(size) {
                                    this[readString()!!] = readString()!!
                                }
                            }
                        }
                    },
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcelableCreator<Selectors>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Container?> {
                return arrayOfNulls(size)
            }
        }
    }
}
