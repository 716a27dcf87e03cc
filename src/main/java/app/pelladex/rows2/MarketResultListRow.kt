/*
 * Models a row holding a list of market results, with expansion state and a layout id for
 * rendering. Only the five base values pass through the Parcel. marketResults, pendingResults,
 * items, booleanList, selected and locked live in memory only, so a recreated row gets null lists,
 * an empty items list and false flags.
 */
package app.pelladex.rows2

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

class MarketResultListRow(
    val sportId3: Int,
    val displayTutorial3: Boolean,
    val sportDescription3: String?,
    val eventId3: Long,
    val eventDescription3: String?,
) : BaseParcelableRow(sportId3, displayTutorial3, sportDescription3, eventId3, eventDescription3), Expandable, Renderable {
    override val renderableId: Int get() = R.layout.bb_market_result_list_item

    var marketResults: List<MarketResultModel>? = null
    var pendingResults: ArrayList<*>? = null
    /**
     * Starts as an empty list rather than null, unlike the lists next to it.
     */
    var items: ArrayList<Any> = arrayListOf()
    var booleanList: List<Boolean>? = null

    var selected = false
    /**
     * The expansion state is the selected flag itself, while locked, not selected, decides whether
     * the row is collapsible.
     */
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean = selected
    var locked = false
    override fun isCollapsible(): Boolean = locked

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses the same order as BaseParcelableRow: eventId, sportDescription, eventDescription,
     * sportId, then the tutorial flag as 1 or 0. createFromParcel below reads in that order and
     * then passes the values in the constructor's own parameter order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId3)
        parcel.writeString(sportDescription3)
        parcel.writeString(eventDescription3)
        parcel.writeInt(sportId3)
        parcel.writeInt(if (displayTutorial3) 1 else 0)
    }

    class MarketResultListRowCreator : Parcelable.Creator<MarketResultListRow> {
        override fun createFromParcel(parcel: Parcel): MarketResultListRow {
            val eventId = parcel.readLong()
            val sportDescription = parcel.readString()
            val eventDescription = parcel.readString()
            val sportId = parcel.readInt()
            val displayTutorial = parcel.readInt() != 0
            return MarketResultListRow(
                sportId,
                displayTutorial,
                sportDescription,
                eventId,
                eventDescription
            )
        }

        override fun newArray(size: Int): Array<MarketResultListRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketResultListRow> = MarketResultListRowCreator()
    }
}
