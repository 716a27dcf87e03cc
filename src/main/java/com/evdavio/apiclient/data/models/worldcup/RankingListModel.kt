/*
 * Holds one page of ranking cards with its paging state, and converts it to and from an Android
 * Parcel. writeToParcel hands each card to RankingModel's own writer, and CREATOR reads the same
 * fields in the same order, so both sides must change together.
 */
package com.evdavio.apiclient.data.models.worldcup

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.core.api.models.StatusModel

class RankingListModel(
    val cardList: List<RankingModel> = emptyList(),
    val hasMorePages: Boolean = false,
    val nextPage: String = ""
) : StatusModel() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written as its size followed by each card
        dest.writeInt(cardList.size)
        for (card in cardList) {
            card.writeToParcel(dest, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (hasMorePages) 1 else 0)
        dest.writeString(nextPage)
    }

    companion object CREATOR : Parcelable.Creator<RankingListModel> {
        override fun createFromParcel(parcel: Parcel): RankingListModel {
            val size = parcel.readInt()
            val cardList = ArrayList<RankingModel>(size)
            for (index in 0 until size) {
                // Each card consumes exactly what RankingModel wrote, leaving the parcel at the
                // paging fields.
                cardList.add(RankingModel.CREATOR.createFromParcel(parcel))
            }
            return RankingListModel(
                cardList,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RankingListModel?>(size)
    }
}
