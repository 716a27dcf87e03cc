/*
 * Carries two optional maps, counties and states, each from an integer key to a list of
 * territories, and copies them through an Android Parcel by hand. writeToParcel writes counties
 * first and then states, and the Creator reads them back in that same order. Both sides must
 * change together, or every later value is misread. Each territory is written by its own
 * writeToParcel and read back by the creator that parcelableCreator finds for Territory.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.LinkedHashMap

data class CountryTerritories(
    val counties: Map<Int, List<Territory>>? = null,
    val states: Map<Int, List<Territory>>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryTerritories> = Creator()
    }

    override fun describeContents() = 0

    // Each map is preceded by a 0/1 flag telling whether it is present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val counties = counties
        if (counties == null) {
            dest.writeInt(0)

        } else {
            dest.writeInt(1)
            // An empty map writes flag 1 and size 0, so it comes back as an empty map, not null.
            // For counties {5: [a, b]} the ints written are 1, 1, 5, 2, followed by a and b.
            dest.writeInt(counties.size)
            for ((key, territories) in counties) {
                dest.writeInt(key)
                dest.writeInt(territories.size)
                for (territory in territories) {
                    territory.writeToParcel(dest, flags)
                }
            }
        }
        val states = states
        if (states == null) {
            dest.writeInt(0)

        } else {
            dest.writeInt(1)
            dest.writeInt(states.size)
            for ((key, territories) in states) {
                dest.writeInt(key)
                dest.writeInt(territories.size)
                for (territory in territories) {
                    territory.writeToParcel(dest, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<CountryTerritories> {
        override fun createFromParcel(parcel: Parcel): CountryTerritories {
            val counties: LinkedHashMap<Int, List<Territory>>?
            if (parcel.readInt() == 0) {
                counties = null
            } else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the keys in the order they were written.
                counties = LinkedHashMap(size)
                for (i in 0 until size) {
                    val key = parcel.readInt()
                    val count = parcel.readInt()
                    val territories = ArrayList<Territory>(count)
                    for (j in 0 until count) {
                        territories.add(parcelableCreator<Territory>().createFromParcel(parcel))
                    }
                    counties[key] = territories
                }
            }
            // Any nonzero flag means a states map follows, matching the counties branch, which
            // treats only 0 as absent.
            var states: LinkedHashMap<Int, List<Territory>>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                states = LinkedHashMap(size)
                for (i in 0 until size) {
                    val key = parcel.readInt()
                    val count = parcel.readInt()
                    val territories = ArrayList<Territory>(count)
                    for (j in 0 until count) {
                        territories.add(parcelableCreator<Territory>().createFromParcel(parcel))
                    }
                    states[key] = territories
                }
            }
            return CountryTerritories(counties, states)
        }

        override fun newArray(size: Int): Array<CountryTerritories?> = arrayOfNulls(size)
    }
}
