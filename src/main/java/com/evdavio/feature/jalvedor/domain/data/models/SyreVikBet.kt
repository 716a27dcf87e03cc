/*
 * A single bet built from a SyreVikOutcome, carrying its own id and a maximum stake, that Android
 * can pass between components as a Parcelable. writeToParcel writes syreVikId and maxStake before
 * delegating to SingleBet, while the Parcel constructor reads those two and then every inherited
 * field itself, so both sides must change together.
 */
package com.evdavio.feature.jalvedor.domain.data.models

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import compat.readStringsInto

class SyreVikBet() : SingleBet(), Parcelable {

    var syreVikId: String = ""
        private set

    /**
     * Defaults to Double.MAX_VALUE, so no cap applies until one is set; the parcel carries it.
     */
    var maxStake = Double.MAX_VALUE

    constructor(
        syreVikId: String = "",
        betType: String,
        outcome: SyreVikOutcome,
        sportId: Long,
        isQuickBet: Boolean
    ) : this() {
        this.syreVikId = syreVikId
        this.outcome = outcome
        type = betType
        this.sportId = sportId
        this.isQuickBet = isQuickBet
    }

    /**
     * Reads must follow write order exactly: syreVikId, maxStake, then the fields in the order
     * SingleBet.writeToParcel writes them. One mismatch corrupts every later field.
     */
    constructor(parcel: Parcel) : this() {
        syreVikId = parcel.readString().orEmpty()
        maxStake = parcel.readDouble()
        // The SyreVikOutcome class loader lets that subtype be restored. A null read falls back
        // to an empty OutcomeBaseModel.
        outcome = parcel.readParcelable<OutcomeBaseModel>(SyreVikOutcome::class.java.classLoader) ?: OutcomeBaseModel()
        stake = parcel.readDouble()
        isChanged = parcel.readByte() != 0.toByte()
        isLineChanged = parcel.readByte() != 0.toByte()
        isEachWay = parcel.readByte() != 0.toByte()
        // A null type falls back to "General"; additionalTrackingInfo, breadCrumbsInfo and
        // periodDescription may stay null, while the other strings become empty.
        type = parcel.readString() ?: "General"
        key = parcel.readString().orEmpty()
        // readValue can return null, so lineDistance stays null instead of turning into zero.
        lineDistance = parcel.readValue(Int::class.java.classLoader) as? Int
        marketTypeId = parcel.readLong()
        periodId = parcel.readLong()
        additionalTrackingInfo = parcel.readString()
        breadCrumbsInfo = parcel.readString()
        isSpAllowed = parcel.readByte() != 0.toByte()
        isQuickBet = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
        sportId = parcel.readLong()
        oddsEW = parcel.readDouble()
        eventDescription = parcel.readString().orEmpty()
        marketDescription = parcel.readString().orEmpty()
        meetingDescription = parcel.readString().orEmpty()
        lineExtraInfo = parcel.readString().orEmpty()
        outcomeDescription = parcel.readString().orEmpty()
        periodDescription = parcel.readString()
        isBonusFunds = parcel.readByte() != 0.toByte()
        taxDeductPrc = parcel.readDouble()
        isInRunning = parcel.readByte() != 0.toByte()
        requestedOutcomeId = parcel.readLong()
        // Legs are read into a fresh list that then replaces outcomeLegs.
        val legs = ArrayList<String>()
        parcel.readStringsInto(legs)
        outcomeLegs = legs
        isEwAllowed = parcel.readByte() != 0.toByte()
        // Entries go into the existing requestedPrices and acceptedPrices maps in place; the maps
        // themselves are not replaced.
        parcel.readMap(requestedPrices, SingleBet::class.java.classLoader)
        parcel.readMap(acceptedPrices, SingleBet::class.java.classLoader)
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(syreVikId)
        parcel.writeDouble(maxStake)
        // The two SyreVik fields go first, matching the read order in the Parcel constructor.
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; newArray returns an array of nulls to
     * be filled.
     */
    companion object CREATOR : Parcelable.Creator<SyreVikBet> {
        override fun createFromParcel(parcel: Parcel) = SyreVikBet(parcel)

        override fun newArray(size: Int): Array<SyreVikBet?> = arrayOfNulls(size)
    }
}
