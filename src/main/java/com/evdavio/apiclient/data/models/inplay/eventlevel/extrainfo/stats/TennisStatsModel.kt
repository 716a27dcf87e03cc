/*
 * Maps long keys to per-player tennis statistics and parcels the map as a count followed by
 * key–item pairs. Each item's bytes come from the item's own marker-based writer and reader.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats

import android.os.Parcel
import android.os.Parcelable

data class TennisStatsModel(
    var playersStats: MutableMap<Long, TennisStatsItemModel> = HashMap()
) : IStatsModel, Parcelable {

    companion object CREATOR : Parcelable.Creator<TennisStatsModel> {
        override fun createFromParcel(parcel: Parcel): TennisStatsModel {
            val size: Int = parcel.readInt()
            // The LinkedHashMap keeps pairs in parcel order, and an empty map costs only the zero
            // count.
            val map = LinkedHashMap<Long, TennisStatsItemModel>(size)
            for (index in 0 until size) {
                // The item is read through its CREATOR directly, so no class name is stored and
                // the nested layout must match writeToParcel.
                map[parcel.readLong()] = TennisStatsItemModel.createFromParcel(parcel)
            }
            return TennisStatsModel(map)
        }

        override fun newArray(size: Int): Array<out TennisStatsModel?> = arrayOfNulls(size)
    }

    override fun getSportId(): Long = 600L

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(playersStats.size)
        for ((key, value) in playersStats) {
            dest.writeLong(key)
            value.writeToParcel(dest, flags)
        }
    }
}
