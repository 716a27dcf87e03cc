/*
 * Keeps a default stake list plus per-sport overrides and picks the list for a sport on request.
 * Parcelling writes the default Ints and then each SportStakes through its own writer, so the
 * reader must pass each entry to SportStakes.CREATOR to stay aligned.
 */
package com.evdavio.core.accountmanager

import android.os.Parcel
import android.os.Parcelable

data class Stakes(val default: List<Int> = listOf(),
                  val sports: List<SportStakes> = listOf()
): Parcelable {

    /**
     * The Long id is matched as decimal text, so 7L finds an entry with sportId "7" but not "07";
     * the first match wins, and if none matches the default list is returned.
     */
    fun getStakesForSport(sportId: Long): List<Int> =
            sports.find { it.sportId == sportId.toString() }?.stakes ?: default

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // each list is written as its size followed by its items
        writeInt(default.size)
        default.forEach { writeInt(it) }
        writeInt(sports.size)
        sports.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Stakes> = object : Parcelable.Creator<Stakes> {
            override fun createFromParcel(parcel: Parcel): Stakes {
                val defaultSize = parcel.readInt()
                val defaultStakes = ArrayList<Int>(defaultSize)
                for (i in 0 until defaultSize) defaultStakes.add(parcel.readInt())
                val sportsSize = parcel.readInt()
                val sports = ArrayList<SportStakes>(sportsSize)
                for (i in 0 until sportsSize) sports.add(SportStakes.CREATOR.createFromParcel(parcel))
                return Stakes(defaultStakes, sports)
            }

            override fun newArray(size: Int): Array<Stakes?> = arrayOfNulls(size)
        }
    }
}
