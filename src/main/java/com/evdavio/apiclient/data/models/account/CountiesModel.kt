/*
 * Holds lists of counties keyed by an integer country id. The map is built from JSON by a custom
 * Jackson deserializer and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same sequence: the map size, then for each entry its key,
 * its list size and its counties.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.account.stepwizard.RegistrationCountiesJsonDeserializer
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize(using = RegistrationCountiesJsonDeserializer::class)
data class CountiesModel(val counties: HashMap<Int, List<CountyModel>> = hashMapOf()) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountiesModel> = object : Parcelable.Creator<CountiesModel> {
            override fun createFromParcel(source: Parcel): CountiesModel {
                // A zero size gives the empty range 1..0, so an empty map comes back as an empty
                // map.
                val mapSize = source.readInt()
                val countyMap: HashMap<Int, List<CountyModel>> = hashMapOf()

                for (mapPos in 1..mapSize) {
                    val countryId = source.readInt()
                    val countySize = source.readInt()
                    val counties: MutableList<CountyModel> = mutableListOf()
                    for (countyPos in 1..countySize) {
                        // Each county is read with CountyModel's creator, so its layout must match
                        // CountyModel.writeToParcel exactly.
                        counties.add(CountyModel.CREATOR.createFromParcel(source))
                    }

                    countyMap[countryId] = counties
                }

                return CountiesModel(countyMap)
            }

            override fun newArray(size: Int): Array<CountiesModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For the map {3: [a, b]}, the parcel holds 1, 3, 2, then a and b as CountyModel writes
        // them.
        dest.writeInt(counties.size)
        // HashMap order is not fixed, but the reader rebuilds the map by key, so entry order does
        // not matter.
        for ((key, value) in counties) {
            dest.writeInt(key)

            // list size first, then each county
            dest.writeInt(value.size)
            for (county in value) {
                county.writeToParcel(dest, flags)
            }
        }
    }
}
