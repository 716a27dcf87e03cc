/*
 * Represents one market outcome as a list row that can be expanded, rendered and rebuilt from a
 * Parcel. The constructor passes its five base values to BaseParcelableRow and also keeps them in
 * its own properties, which its own writeToParcel uses instead of the base version. The selected
 * flag serves as the expanded state, while locked decides collapsibility. A five-argument
 * constructor fills every outcome field with an empty or zero default.
 */
package app.pelladex.rows2

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

class MarketOutcomeRow2(
val eventId5: Long,
val sportDescription5: String?,
val eventDescription5: String?,
val sportId5: Int,
val displayTutorial5: Boolean,
var outcomeId: Long,
var outcome: MarketOutcomeModel?,
var outcomeLabel: String?,
var position: Int,
var outcomeDescription: String?,
var outcomeSubtitle: String?,
var hasBoost: Boolean,
var showStake: Boolean,
var hasSeparator: Boolean,
var selected: Boolean,
) : BaseParcelableRow(sportId5, displayTutorial5, sportDescription5, eventId5, eventDescription5), Expandable, Renderable {

    /**
     * Expansion is not stored separately: setting it writes selected, which is also parceled, so
     * expansion survives recreation.
     */
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean = selected
    var locked = false
    /**
     * locked starts false and is not written to the parcel, so a recreated row always starts not
     * collapsible.
     */
    override fun isCollapsible(): Boolean = locked

    /**
     * Builds a row with no outcome: the strings become empty rather than null, outcome is null,
     * the numbers are zero and the flags are false.
     */
    constructor(
        sportId: Int,
        displayTutorial: Boolean,
        sportDescription: String?,
        eventId: Long,
        eventDescription: String?
    ) : this(
        sportId5 = sportId,
        displayTutorial5 = displayTutorial,
        sportDescription5 = sportDescription,
        eventId5 = eventId,
        eventDescription5 = eventDescription,
        outcomeId = 0L,
        outcome = null,
        outcomeLabel = "",
        position = 0,
        outcomeDescription = "",
        outcomeSubtitle = "",
        hasBoost = false,
        showStake = false,
        hasSeparator = false,
        selected = false
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five base values in BaseParcelableRow's order, then the outcome fields, with the
     * nested outcome going through writeParcelable and each Boolean as 1 or 0. The creator reads
     * this exact sequence back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(eventId5)
        parcel.writeString(sportDescription5)
        parcel.writeString(eventDescription5)
        parcel.writeInt(sportId5)
        parcel.writeInt(if (displayTutorial5) 1 else 0)
        parcel.writeLong(outcomeId)
        parcel.writeParcelable(outcome, flags)
        parcel.writeString(outcomeLabel)
        parcel.writeInt(position)
        parcel.writeString(outcomeDescription)
        parcel.writeString(outcomeSubtitle)
        parcel.writeInt(if (hasBoost) 1 else 0)
        parcel.writeInt(if (showStake) 1 else 0)
        parcel.writeInt(if (hasSeparator) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    class MarketOutcomeRow2Creator : Parcelable.Creator<MarketOutcomeRow2> {
        override fun createFromParcel(parcel: Parcel): MarketOutcomeRow2 {
            // The named arguments follow write order field for field. outcome comes back null when
            // a null outcome was written, and this class's class loader is used to resolve the
            // outcome type.
            return MarketOutcomeRow2(
                eventId5 = parcel.readLong(),
                sportDescription5 = parcel.readString(),
                eventDescription5 = parcel.readString(),
                sportId5 = parcel.readInt(),
                displayTutorial5 = parcel.readInt() != 0,
                outcomeId = parcel.readLong(),
                outcome = parcel.readParcelable(MarketOutcomeRow2::class.java.classLoader),
                outcomeLabel = parcel.readString(),
                position = parcel.readInt(),
                outcomeDescription = parcel.readString(),
                outcomeSubtitle = parcel.readString(),
                hasBoost = parcel.readInt() != 0,
                showStake = parcel.readInt() != 0,
                hasSeparator = parcel.readInt() != 0,
                selected = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MarketOutcomeRow2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketOutcomeRow2> = MarketOutcomeRow2Creator()
    }

    override val renderableId: Int get() = R.layout.bb_outcome_head_item2
}
