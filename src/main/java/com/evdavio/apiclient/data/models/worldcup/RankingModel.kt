/*
 * Describes a ranking entry made of a rank, an odds string and the bets behind it, written to a
 * Parcel field by field with a count-prefixed list of WorldCupRankingSingleBet entries. CREATOR
 * reads the rank, the odds, the count and then the bets in exactly the order they were written.
 */
package com.evdavio.apiclient.data.models.worldcup

import android.os.Parcel
import android.os.Parcelable

class RankingModel(
    val ranking: Int = EMPTY_USER_RANKING,
    val odds: String = "",
    val itemList: List<WorldCupRankingSingleBet> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ranking)
        dest.writeString(odds)
        // The list is written as its size followed by each bet
        dest.writeInt(itemList.size)
        for (item in itemList) {
            item.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RankingModel> {
        /**
         * Default value of ranking when none is passed to the constructor.
         */
        const val EMPTY_USER_RANKING = -1

        override fun createFromParcel(parcel: Parcel): RankingModel {
            val ranking = parcel.readInt()
            val odds = parcel.readString()
            val size = parcel.readInt()
            val itemList = ArrayList<WorldCupRankingSingleBet>(size)
            for (index in 0 until size) {
                itemList.add(WorldCupRankingSingleBet.CREATOR.createFromParcel(parcel))
            }
            // A null odds string read from the parcel throws here instead of producing a model.
            return RankingModel(ranking, odds!!, itemList)
        }

        override fun newArray(size: Int) = arrayOfNulls<RankingModel>(size)
    }
}
