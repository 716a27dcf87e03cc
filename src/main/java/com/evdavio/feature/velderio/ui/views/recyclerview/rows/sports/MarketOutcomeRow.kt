package com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports

import android.os.Parcel
import android.os.Parcelable
import app.adapters.rows.Markable
import app.adapters.rows.OutcomeSelection
import app.recycler.Renderable
import com.evdavio.feature.velderio.R

open class MarketOutcomeRow : Renderable, Markable, Parcelable {

    val marketId: Long
    val eventId: Long
    val outcomes: List<OutcomeSelection>
    var isSettled: Boolean = false
    var isEachWay: Boolean = false
    var sortOrder: Int = 0
    var lastUpdate: Long = 0L
    var expiresAt: Long = 0
    var label: String? = null
    var isStale: Boolean = false
    var maxValue: Double = java.lang.Double.MAX_VALUE
    var isHighlighted: Boolean = false
    var isDisabled: Boolean = false
    var isBoosted: Boolean = false
    var isCashOut: Boolean = false
    /** Whether the row shows its event as live; the page clears it when the event goes off. */
    var liveShow: Boolean = false
    /** Whether the coupon section this row sits in is expanded (price-it-up rows copy it). */
    var expanded: Boolean = false
    /** Told of clicks on the row's outcomes; the price-it-up builder hands its presenter's on. */
    var outcomeListener: android.view.View.OnClickListener? = null

    /*
     * The names the price-it-up builders use for the flags above, as MarketOutcomeViewHolder reads
     * them: the first row of a group is drawn large (isStale), the last one closes it
     * (isHighlighted), a price-it-up row is isDisabled, and sortOrder holds the position of the
     * coupon header the row sits under.
     */
    var isLarge: Boolean
        get() = isStale
        set(value) { isStale = value }
    var isLast: Boolean
        get() = isHighlighted
        set(value) { isHighlighted = value }
    var disabled: Boolean
        @JvmName("getDisabledFlag") get() = isDisabled
        @JvmName("setDisabledFlag") set(value) { isDisabled = value }
    var isPriceItUp: Boolean
        get() = isDisabled
        set(value) { isDisabled = value }
    var headerPosition: Int
        get() = sortOrder
        set(value) { sortOrder = value }

    /**
     * Zero ids and no outcomes.
     */
    constructor() {
        marketId = 0L
        eventId = 0L
        outcomes = emptyList()
    }

    constructor(marketId: Long, eventId: Long, outcomeRows: List<OutcomeSelection>) {
        this.marketId = marketId
        this.eventId = eventId
        this.outcomes = outcomeRows
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change on one side must be
     * mirrored here.
     */
    constructor(parcel: Parcel) {

        marketId = parcel.readLong()
        eventId = parcel.readLong()

        val outcomes = mutableListOf<OutcomeSelection>()
        // readList appends into this fresh list, resolving elements with OutcomeSelection's class
        // loader.
        parcel.readList(outcomes, OutcomeSelection::class.java.classLoader)
        this.outcomes = outcomes

        // Booleans travel as one byte each; any nonzero byte reads as true.
        isSettled = parcel.readByte() != 0.toByte()
        isEachWay = parcel.readByte() != 0.toByte()
        sortOrder = parcel.readInt()
        lastUpdate = parcel.readLong()
        expiresAt = parcel.readLong()
        isStale = parcel.readByte() != 0.toByte()
        maxValue = parcel.readDouble()
        isHighlighted = parcel.readByte() != 0.toByte()
        isDisabled = parcel.readByte() != 0.toByte()
        isCashOut = parcel.readByte() != 0.toByte()
    }

    // Marking always highlights the row, whatever the argument.
    final override fun setMarked(marked: Boolean) {
        isHighlighted = true
    }

    override val renderableId: Int get() {
        return R.layout.market_outcome_row_card
    }

    /**
     * Quantity of the first outcome, or 0 when there are no outcomes.
     */
    fun getFirstOutcomeGroup(): Int {
        return if (!outcomes.isEmpty()) outcomes[0].quantity else 0
    }

    final override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel format that the Parcel constructor depends on.
     */
    final override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeLong(marketId)
        dest.writeLong(eventId)
        dest.writeList(outcomes)
        dest.writeByte(if (isSettled) 1.toByte() else 0.toByte())
        dest.writeByte(if (isEachWay) 1.toByte() else 0.toByte())
        dest.writeInt(sortOrder)
        dest.writeLong(lastUpdate)
        dest.writeLong(expiresAt)
        dest.writeByte(if (isStale) 1.toByte() else 0.toByte())
        dest.writeDouble(maxValue)
        dest.writeByte(if (isHighlighted) 1.toByte() else 0.toByte())
        dest.writeByte(if (isDisabled) 1.toByte() else 0.toByte())
        dest.writeByte(if (isCashOut) 1.toByte() else 0.toByte())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketOutcomeRow> = object : Parcelable.Creator<MarketOutcomeRow> {
            override fun createFromParcel(parcel: Parcel): MarketOutcomeRow {
                return MarketOutcomeRow(parcel)
            }

            override fun newArray(size: Int): Array<MarketOutcomeRow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
