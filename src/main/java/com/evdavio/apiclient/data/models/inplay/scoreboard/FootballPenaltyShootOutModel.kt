/*
 * Writes a map from Long keys to lists of penalty shoot-out items into an Android Parcel and
 * rebuilds it from one. The layout is the entry count, then for each entry its key, its list size
 * and each item as written by the item's own writeToParcel.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import android.os.Parcel
import android.os.Parcelable

class FootballPenaltyShootOutModel(
    var teamsPenaltyPenaltyShootOut: Map<Long, List<FootballPenaltyShootOutItemModel>> = HashMap()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(teamsPenaltyPenaltyShootOut.size)
        teamsPenaltyPenaltyShootOut.forEach {
            dest.writeLong(it.key)
            dest.writeInt(it.value.size)
            it.value.forEach { obj ->
                obj.writeToParcel(
                    dest,
                    flags
                )
            }
        }
    }

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it. The LinkedHashMap keeps
     * entries in the order they were written, and a count of zero yields an empty map.
     */
    class Creator : Parcelable.Creator<FootballPenaltyShootOutModel> {
        override fun createFromParcel(parcel: Parcel): FootballPenaltyShootOutModel {
            val mapSize = parcel.readInt()
            val teamsPenaltyPenaltyShootOut =
                LinkedHashMap<Long, List<FootballPenaltyShootOutItemModel>>(mapSize)
            for (i in 0 until mapSize) {
                val key = parcel.readLong()
                val listSize = parcel.readInt()
                val listValue = ArrayList<FootballPenaltyShootOutItemModel>(listSize)
                for (j in 0 until listSize) {
                    // The item CREATOR must consume exactly what obj.writeToParcel wrote, or every
                    // later key and size is read from the wrong position.
                    listValue.add(FootballPenaltyShootOutItemModel.CREATOR.createFromParcel(parcel))
                }
                teamsPenaltyPenaltyShootOut[key] = listValue
            }
            return FootballPenaltyShootOutModel(teamsPenaltyPenaltyShootOut)
        }

        override fun newArray(size: Int): Array<FootballPenaltyShootOutModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FootballPenaltyShootOutModel> = Creator()
    }
}
