/*
 * Maps team ids to their basketball stats and reports a fixed sport id through IStatsModel.
 * Parcelling writes the entry count and then each key followed by its item's fields. The reader
 * uses the count to know how many key and item pairs to read back.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats

import android.os.Parcel
import android.os.Parcelable

data class BasketStatsModel(var teamsStats: MutableMap<Long, BasketStatsItemModel> = HashMap()) : Parcelable, IStatsModel {

    /**
     * Returns a constant, so every instance reports the same sport id whatever teams it holds.
     */
    override fun getSportId() = 601600L

    override fun toString() = "BasketStatsModel(" +
            "teamsStats=$teamsStats" +
            ")"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many entries follow. An empty map
        // writes only a 0.
        dest.writeInt(teamsStats.size)
        for ((key, value) in teamsStats) {
            dest.writeLong(key)
            value.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BasketStatsModel> {
        override fun createFromParcel(parcel: Parcel): BasketStatsModel {
            val numEntries = parcel.readInt()
            return BasketStatsModel(
                    LinkedHashMap<Long, BasketStatsItemModel>(numEntries).apply {
                        for (i in 0 until numEntries) {
                            // The key is read before the item, matching the write order, and the
                            // item's fields are read inline from the same parcel.
                            put(parcel.readLong(), BasketStatsItemModel.createFromParcel(parcel))
                        }
                    })
        }

        override fun newArray(size: Int) = Array<BasketStatsModel?>(size) { null }
    }
}
