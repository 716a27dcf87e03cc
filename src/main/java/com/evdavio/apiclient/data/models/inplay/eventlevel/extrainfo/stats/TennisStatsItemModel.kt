/*
 * Stores one player's tennis statistics as seven nullable counts and writes them to an Android
 * Parcel and reads them back. Each count goes out as a presence marker and, if present, the value.
 * Reading consumes the same seven slots in constructor order, so the read and write sides must
 * stay aligned.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats

import android.os.Parcel
import android.os.Parcelable

data class TennisStatsItemModel(
    var firstService: Int? = 0,
    var firstServiceWon: Int? = null,
    var secondServiceWon: Int? = null,
    var aces: Int? = 0,
    var doubleFaults: Int? = 0,
    var breakPoints: Int? = 0,
    var breakPointsWon: Int? = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<TennisStatsItemModel> {
        /**
         * Arguments are evaluated left to right, so these reads fill the fields in exactly the
         * order writeToParcel emits them. Reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = TennisStatsItemModel(
                parcel.readIntOrNull(),
                parcel.readIntOrNull(),
                parcel.readIntOrNull(),
                parcel.readIntOrNull(),
                parcel.readIntOrNull(),
                parcel.readIntOrNull(),
                parcel.readIntOrNull())

        override fun newArray(size: Int): Array<TennisStatsItemModel?> = arrayOfNulls(size)

        // A leading 0 marks a missing value, anything else is followed by the value itself
        private fun Parcel.readIntOrNull(): Int? = if (readInt() == 0) null else readInt()

        /**
         * Writes the marker and then the value; every caller passes 1, the non-zero flag
         * readIntOrNull expects.
         */
        private fun writeIntOrNull(dest: Parcel, marker: Int, value: Int) {
            dest.writeInt(marker)
            dest.writeInt(value)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: aces = 3 writes 1 then 3, while a null count writes a single 0, so the parcel's
        // length depends on how many counts are present.
        firstService.let { if (it == null) dest.writeInt(0) else writeIntOrNull(dest, 1, it) }
        firstServiceWon.let { if (it == null) dest.writeInt(0) else writeIntOrNull(dest, 1, it) }
        secondServiceWon.let { if (it == null) dest.writeInt(0) else writeIntOrNull(dest, 1, it) }
        aces.let { if (it == null) dest.writeInt(0) else writeIntOrNull(dest, 1, it) }
        doubleFaults.let { if (it == null) dest.writeInt(0) else writeIntOrNull(dest, 1, it) }
        breakPoints.let { if (it == null) dest.writeInt(0) else writeIntOrNull(dest, 1, it) }
        breakPointsWon.let { if (it == null) dest.writeInt(0) else writeIntOrNull(dest, 1, it) }
    }

}
