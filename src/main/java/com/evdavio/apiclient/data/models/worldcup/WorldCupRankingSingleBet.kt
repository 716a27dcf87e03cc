/*
 * Describes one bet in a ranking card: market and event text, outcome id, leg descriptions,
 * timings, account count and an in-running flag. writeToParcel writes all eight fields in
 * constructor order, and CREATOR reads them back in that same order, so adding a field means
 * changing both.
 */
package com.evdavio.apiclient.data.models.worldcup

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class WorldCupRankingSingleBet(
    val marketDescription: String = "",
    val outcomeId: Long = -1L,
    val legDescriptions: List<String> = emptyList(),
    val eventDescription: String = "",
    val eventStartTime: Date = Date(),
    val betPlacementTime: Date = Date(),
    val numberOfAccounts: Int = 1,
    val inRunning: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(marketDescription)
        dest.writeLong(outcomeId)
        // Written as a string list so that the reader can rebuild it with createStringArrayList.
        dest.writeStringList(legDescriptions)
        dest.writeString(eventDescription)
        // Dates go through Java serialization and are cast back to Date when read.
        dest.writeSerializable(eventStartTime)
        dest.writeSerializable(betPlacementTime)
        dest.writeInt(numberOfAccounts)
        dest.writeInt(if (inRunning) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<WorldCupRankingSingleBet> {
        override fun createFromParcel(parcel: Parcel) = WorldCupRankingSingleBet(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readInt(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<WorldCupRankingSingleBet>(size)
    }
}
