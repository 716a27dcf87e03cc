/*
 * Pairs a sport id with its list of stake amounts and flattens both into a Parcel, the list as a
 * count followed by that many Ints, which createFromParcel reads back in the same order.
 */
package com.evdavio.core.accountmanager

import android.os.Parcel
import android.os.Parcelable

data class SportStakes(val sportId: String, val stakes: List<Int>): Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(sportId)
        // size first, then each stake
        writeInt(stakes.size)
        stakes.forEach { writeInt(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SportStakes> = object : Parcelable.Creator<SportStakes> {
            override fun createFromParcel(parcel: Parcel): SportStakes {
                val sportId = parcel.readString()
                // The count sizes the list up front and bounds the loop; a count of 0 gives an
                // empty list and reads no more Ints.
                val size = parcel.readInt()
                val stakes = ArrayList<Int>(size)
                for (i in 0 until size) stakes.add(parcel.readInt())
                return SportStakes(sportId, stakes)
            }

            override fun newArray(size: Int): Array<SportStakes?> = arrayOfNulls(size)
        }
    }
}
