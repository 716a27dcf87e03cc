/*
 * Holds the price and status details of one favorite outcome and carries them across an Android
 * Parcel. writeToParcel emits the fields in a fixed order, with an int marker before each nullable
 * field. CREATOR.createFromParcel reads them back in that same order, so the two must always
 * change together.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.PriceModel

class FavoriteModelOutcome(
    val jalvedorTitle: String = "",
    val jalvedorSubtitles: List<String> = arrayListOf(),
    val priceId: Long = 0,
    val priceDisplayValue: String = "",
    val priceDecimalValue: Double = 0.0,
    val priceOutcomeInfoSportTitle: String = "",
    val priceOutcomeInfoEventTitle: String = "",
    val openMarketStatus: Int? = null,
    val eachWayAvailable: Boolean = false,
    val suspended: Boolean = false,
    val priceHistory: List<PriceModel>? = arrayListOf()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jalvedorTitle)
        dest.writeStringList(jalvedorSubtitles)
        dest.writeLong(priceId)
        dest.writeString(priceDisplayValue)
        dest.writeDouble(priceDecimalValue)
        dest.writeString(priceOutcomeInfoSportTitle)
        dest.writeString(priceOutcomeInfoEventTitle)
        // A nullable Int is written as a presence marker followed by the value: null becomes the
        // single int 0, while 22 becomes 1 then 22.
        if (openMarketStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(openMarketStatus)
        }
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        dest.writeInt(if (eachWayAvailable) 1 else 0)
        dest.writeInt(if (suspended) 1 else 0)
        // A null list writes only the marker 0; otherwise it writes 1, the element count, then
        // each PriceModel through its own writeToParcel, which PriceModel.CREATOR must read back
        // in step.
        if (priceHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priceHistory.size)
            for (price in priceHistory) {
                price.writeToParcel(dest, flags)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteModelOutcome> = object : Parcelable.Creator<FavoriteModelOutcome> {

            // Kotlin evaluates constructor arguments left to right, so these reads consume the
            // parcel in exactly the order writeToParcel wrote it; the !! calls rely on the strings
            // and subtitle list having been written as non-null by that method.
            override fun createFromParcel(parcel: Parcel): FavoriteModelOutcome {
                return FavoriteModelOutcome(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() !=  0,
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<PriceModel>(size)
                        repeat(size) { list.add(PriceModel.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                )
            }

            override fun newArray(size: Int): Array<FavoriteModelOutcome?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Market status codes; HorseRaceFavoriteModel leaves its market status untouched when the
         * status is RUNNER or RESERVED.
         */
        const val MARKET_STATUS_RUNNER = 21
        const val MARKET_STATUS_NON_RUNNER = 22
        const val MARKET_STATUS_WITHDRAWN = 23
        const val MARKET_STATUS_RESERVED = 24
    }
}
