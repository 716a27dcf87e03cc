/*
 * Models a row of strings with matching Boolean flags and an optional market result, and it can be
 * expanded and rendered. It parcels only the five base values, so stringList, booleanList,
 * marketResult and both flags come back null or false after recreation.
 */
package app.pelladex.rows2

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

class StringListRow(
    val sportId2: Int,
    val displayTutorial2: Boolean,
    val sportDescription2: String?,
    val eventId2: Long,
    val eventDescription2: String?,
) : BaseParcelableRow(sportId2, displayTutorial2, sportDescription2, eventId2, eventDescription2),
    Expandable, Renderable {
    override val renderableId: Int get() = R.layout.bb_string_list_item

    var stringList: List<String>? = null
    var booleanList: List<Boolean>? = null
    var marketResult: MarketResultModel? = null

    var selected = false
    /**
     * The expansion state is the selected flag itself, while locked separately decides
     * collapsibility and starts false.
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
     * Writes this row's own copies of the base values in BaseParcelableRow's order: eventId, both
     * descriptions, sportId, then the tutorial flag as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId2)
        parcel.writeString(sportDescription2)
        parcel.writeString(eventDescription2)
        parcel.writeInt(sportId2)
        parcel.writeInt(if (displayTutorial2) 1 else 0)
    }

    class StringListRowCreator : Parcelable.Creator<StringListRow> {
        /**
         * Reads in write order, then passes sportId, the flag, sportDescription, eventId and
         * eventDescription in constructor order. Reordering the reads would mix up the two strings
         * or misread the numeric types.
         */
        override fun createFromParcel(parcel: Parcel): StringListRow {
            val eventId = parcel.readLong()
            val sportDescription = parcel.readString()
            val eventDescription = parcel.readString()
            val sportId = parcel.readInt()
            val displayTutorial = parcel.readInt() != 0
            return StringListRow(
                sportId,
                displayTutorial,
                sportDescription,
                eventId,
                eventDescription
            )
        }

        override fun newArray(size: Int): Array<StringListRow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringListRow> = StringListRowCreator()
    }
}
