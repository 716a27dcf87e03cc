/*
 * Models a single market result row for rendering. It carries the five base event values plus a
 * mutable result, label, subtitle, description and position. Its Parcel form holds only the base
 * values, so after recreation the result and the texts are null and position is 0.
 */
package app.pelladex.rows2

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import app.recycler.Renderable

class MarketResultRow(
    val sportId4: Int,
    val displayTutorial4: Boolean,
    val sportDescription4: String?,
    val eventId4: Long,
    val eventDescription4: String?,
) : BaseParcelableRow(sportId4, displayTutorial4, sportDescription4, eventId4, eventDescription4), Renderable {
    override val renderableId: Int get() = R.layout.bb_market_result_item

    var marketResult: MarketResultModel? = null
    var subtitle: String? = null
    var label: String? = null
    var position: Int = 0
    var description: String? = null

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes this row's own copies of the base values in base order, and none of the extra fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId4)
        parcel.writeString(sportDescription4)
        parcel.writeString(eventDescription4)
        parcel.writeInt(sportId4)
        parcel.writeInt(if (displayTutorial4) 1 else 0)
    }

    class MarketResultRowCreator : Parcelable.Creator<MarketResultRow> {
        /**
         * Reads back in write order, then rearranges the values into constructor order: sportId,
         * tutorial flag, sportDescription, eventId, eventDescription.
         */
        override fun createFromParcel(parcel: Parcel): MarketResultRow {
            val eventId = parcel.readLong()
            val sportDescription = parcel.readString()
            val eventDescription = parcel.readString()
            val sportId = parcel.readInt()
            val displayTutorial = parcel.readInt() != 0
            return MarketResultRow(
                sportId,
                displayTutorial,
                sportDescription,
                eventId,
                eventDescription
            )
        }

        override fun newArray(size: Int): Array<MarketResultRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketResultRow> = MarketResultRowCreator()
    }
}
