/*
 * Holds a multiple bet's slip state and carries it between Android components in a Parcel. Stake,
 * multiplicity and isEachWay drive the derived values: totalStake and potentialReturns use oddsEW
 * or odds depending on isEachWay, and a price of zero or less counts as starting price. The
 * private bet-type flags and unit count can only be set through their setters, and only the parcel
 * code reads them back. writeToParcel and the parcel constructor must keep the same field order,
 * because Parcel values are read by position.
 */
package com.evdavio.feature.jalvedor.domain.data.models

import android.os.Parcelable

class MultipleBet() : Bet, Parcelable {
	override var title: kotlin.String? = null

	override var stake = 0.0

	override var isEachWay = false

	private var combination = false
	private var forecast = false
	private var reverse = false
	private var tricast = false

	/**
	 * Outside code can change this only through the id property, which writes here whatever the
	 * value of isEachWay.
	 */
	var defaultId: kotlin.Long = 0
		private set

	/**
	 * Returned as id instead of defaultId while isEachWay is true; the id setter never touches it,
	 * so it must be assigned directly.
	 */
	var eachWayId: kotlin.Long = 0

	var isChanged = false

	var isLineChanged = false

	var isEachWayAvailable = false

	/**
	 * Number of bets the multiple expands into; totalStake multiplies the unit stake by it.
	 */
	var multiplicity = 0

	private var numberOfUnits = 0

	var odds = 0.0

	var oddsEW = 0.0

	var oddsFormatted: kotlin.String? = ""

	var requestedOddsFormatted: kotlin.String? = ""

	override var status: Int = 1

	var someSingleSP = false

	var isBonusFunds = false

	override var isBonusFundsEligible = false


	override val subtitle1: kotlin.String?
		get() = null

	override val subtitle2: kotlin.String?
		get() = null

	override val odd: kotlin.String?
		get() = null

	override val type: kotlin.String?
		get() = null

	override val isSingle: Boolean
		get() = false

	// Each-way bets are identified by their own id; setting the id always updates the default one.
	override var id: kotlin.Long
		get() {
			return if (isEachWay)
				eachWayId
			else
				defaultId
		}
		set(value: kotlin.Long) {
			defaultId = value
		}

	/**
	 * Each-way doubles the outlay: stake 2.0 with multiplicity 3 and isEachWay gives 2.0 * 3 * 2 =
	 * 12.0.
	 */
	override val totalStake: kotlin.Double
		get() = stake * multiplicity * if (isEachWay) 2 else 1

	/**
	 * Gives 0.0 whenever someSingleSP is set, since there is no fixed price to multiply. Otherwise
	 * stake 5.0 at odds 4.0 gives 20.0. Unlike totalStake, multiplicity is not applied here.
	 */
	val potentialReturns: kotlin.Double
		get() = if (someSingleSP) 0.0 else stake * if (isEachWay) oddsEW else odds

	fun containSinglesWithSP(): kotlin.Boolean {
		return someSingleSP
	}

	override val sportId: kotlin.Long
		get() = 0

	/**
	 * True when the active price (oddsEW if each-way, else odds) is zero or negative, so an unset
	 * price of 0.0 counts as starting price.
	 */
	val isSelectedSP: kotlin.Boolean
		get() = (if (isEachWay) oddsEW else odds) <= 0.0

	override fun describeContents(): Int {
		return 0
	}

	fun setCombination(combination: kotlin.Boolean) {
		this.combination = combination
	}

	fun setForecast(forecast: kotlin.Boolean) {
		this.forecast = forecast
	}

	fun setReverse(reverse: kotlin.Boolean) {
		this.reverse = reverse
	}

	fun setTricast(tricast: kotlin.Boolean) {
		this.tricast = tricast
	}

	fun setNumberOfUnits(numberOfUnits: kotlin.Int) {
		this.numberOfUnits = numberOfUnits
	}

	/**
	 * Copies the current formatted price, so later changes to oddsFormatted leave the requested
	 * copy unchanged.
	 */
	fun saveRequestedPrice() {
		requestedOddsFormatted = oddsFormatted
	}

	/**
	 * Booleans are written as single bytes, 1 or 0. Reordering, adding or removing a write shifts
	 * every later read in the parcel constructor.
	 */
	override fun writeToParcel(dest: android.os.Parcel, flags: kotlin.Int) {
		dest.writeLong(defaultId)
		dest.writeLong(eachWayId)
		dest.writeString(title)
		dest.writeByte((if (combination) 1 else 0).toByte())
		dest.writeByte((if (isChanged) 1 else 0).toByte())
		dest.writeByte((if (isLineChanged) 1 else 0).toByte())
		dest.writeByte((if (isEachWay) 1 else 0).toByte())
		dest.writeByte((if (isEachWayAvailable) 1 else 0).toByte())
		dest.writeByte((if (forecast) 1 else 0).toByte())
		dest.writeInt(multiplicity)
		dest.writeInt(numberOfUnits)
		dest.writeDouble(odds)
		dest.writeDouble(oddsEW)
		dest.writeByte((if (reverse) 1 else 0).toByte())
		dest.writeDouble(stake)
		dest.writeByte((if (tricast) 1 else 0).toByte())
		dest.writeByte((if (someSingleSP) 1 else 0).toByte())
		dest.writeString(oddsFormatted)
		dest.writeString(requestedOddsFormatted)
		dest.writeInt(this.status)
		dest.writeByte((if (isBonusFundsEligible) 1 else 0).toByte())
		dest.writeByte((if (isBonusFunds) 1 else 0).toByte())
	}

    /**
     * Reads the fields in the same order writeToParcel wrote them, and any nonzero byte becomes
     * true. Calling this() first gives every field its default before it is overwritten.
     */
    constructor(parcel: android.os.Parcel) : this() {
        defaultId = parcel.readLong()
        eachWayId = parcel.readLong()
        title = parcel.readString()
        combination = parcel.readByte().toInt() != 0
        isChanged = parcel.readByte().toInt() != 0
        isLineChanged = parcel.readByte().toInt() != 0
        isEachWay = parcel.readByte().toInt() != 0
        isEachWayAvailable = parcel.readByte().toInt() != 0
        forecast = parcel.readByte().toInt() != 0
        multiplicity = parcel.readInt()
        numberOfUnits = parcel.readInt()
        odds = parcel.readDouble()
        oddsEW = parcel.readDouble()
        reverse = parcel.readByte().toInt() != 0
        stake = parcel.readDouble()
        tricast = parcel.readByte().toInt() != 0
        someSingleSP = parcel.readByte().toInt() != 0
        oddsFormatted = parcel.readString()
        requestedOddsFormatted = parcel.readString()
        status = (parcel.readInt())
        isBonusFundsEligible = parcel.readByte().toInt() != 0
        isBonusFunds = parcel.readByte().toInt() != 0
    }

	companion object {

		@JvmField
		val CREATOR: android.os.Parcelable.Creator<MultipleBet> = object : android.os.Parcelable.Creator<MultipleBet> {
			override fun createFromParcel(parcel: android.os.Parcel): MultipleBet {
                return MultipleBet(parcel)
            }

			// Returns an array of nulls for the framework to fill.
			override fun newArray(size: kotlin.Int): kotlin.Array<MultipleBet?> {
                return kotlin.arrayOfNulls(size)
            }
		}

	}
}
