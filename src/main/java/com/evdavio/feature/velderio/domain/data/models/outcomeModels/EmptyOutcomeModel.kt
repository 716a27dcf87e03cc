/*
 * EmptyOutcomeModel is a market outcome that adds fractional enhanced odds and optional minimum
 * and maximum stakes to the fields of MarketOutcomeModel, and can be sent through an Android
 * Parcel. writeToParcel and the nested Creator must write and read the fields in the same order,
 * since a Parcel has no field names. createFromNormalOutcome turns any existing outcome into this
 * type, leaving the three extra fields empty.
 */
package com.evdavio.feature.velderio.domain.data.models.outcomeModels

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel

class EmptyOutcomeModel : MarketOutcomeModel {

    /**
     * Non-null, so the parcel reader can safely unwrap its string with !!.
     */
    var fractionalEnhancedOdds: String
    /**
     * Nullable stakes are parcelled as a presence flag followed by the value.
     */
    var maxStake: Double?
    var minStake: Double?

    override var keyDimension: String? = ""
    /**
     * These initializers run after the super call but before the constructor body, so on their own
     * they would reset every override to its default.
     */
    override var outcomeId: Long = 0L
    override var jalvedorTitle: String? = ""
    override var shortDescription: String? = ""
    override var priceId: Long = 0L
    override var displayPrice: String? = ""
    override var decimalPrice: Double = 0.0
    override var formattedDecimalPrice: String? = ""
    override var isHidden: Boolean = false
    override var ordinalPosition: Int = 0
    override var wasPrice: Double? = 0.0
    override var formattedWasPrice: String? = ""
    override var pellaDexEditURL: String? = ""
    override var legDescriptions: List<String>? = emptyList()

    constructor(
        fractionalEnhancedOdds: String = "",
        maxStake: Double? = null,
        minStake: Double? = null,
        outcomeId: Long = 0L,
        jalvedorTitle: String? = "",
        shortDescription: String? = "",
        priceId: Long = 0L,
        displayPrice: String? = "",
        decimalPrice: Double = 0.0,
        formattedDecimalPrice: String? = "",
        keyDimension: String? = "",
        isHidden: Boolean = false,
        ordinalPosition: Int = 0,
        wasPrice: Double? = 0.0,
        formattedWasPrice: String? = "",
        pellaDexEditURL: String? = "",
        legDescriptions: List<String>? = emptyList(),
    ) : super(
        outcomeId = outcomeId,
        jalvedorTitle = jalvedorTitle,
        shortDescription = shortDescription,
        priceId = priceId,
        displayPrice = displayPrice,
        decimalPrice = decimalPrice,
        formattedDecimalPrice = formattedDecimalPrice,
        isHidden = isHidden,
        ordinalPosition = ordinalPosition,
        keyDimension = keyDimension,
        wasPrice = wasPrice,
        formattedWasPrice = formattedWasPrice,
        pellaDexEditURL = pellaDexEditURL,
        legDescriptions = legDescriptions,
    ) {
        // The assignments below restore each constructor argument over the defaults the property
        // initializers just applied; without them every override would keep its default whatever
        // was passed in.
        this.fractionalEnhancedOdds = fractionalEnhancedOdds
        this.maxStake = maxStake
        this.minStake = minStake
        this.keyDimension = keyDimension
        this.outcomeId = outcomeId
        this.jalvedorTitle = jalvedorTitle
        this.shortDescription = shortDescription
        this.priceId = priceId
        this.displayPrice = displayPrice
        this.decimalPrice = decimalPrice
        this.formattedDecimalPrice = formattedDecimalPrice
        this.isHidden = isHidden
        this.ordinalPosition = ordinalPosition
        this.wasPrice = wasPrice
        this.formattedWasPrice = formattedWasPrice
        this.pellaDexEditURL = pellaDexEditURL
        this.legDescriptions = legDescriptions
    }

    /**
     * Fields go out in constructor parameter order, so createFromParcel can pass them straight
     * back positionally; flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(fractionalEnhancedOdds)
            // For example, maxStake = 5.0 writes 1 then 5.0, while null writes only 0, and the
            // reader skips readDouble when it sees 0.
            maxStake.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeDouble(it) }
            minStake.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeDouble(it) }
            writeLong(outcomeId)
            writeString(jalvedorTitle)
            writeString(shortDescription)
            writeLong(priceId)
            writeString(displayPrice)
            writeDouble(decimalPrice)
            writeString(formattedDecimalPrice)
            writeString(keyDimension)
            // The reader treats any nonzero int as true.
            writeInt(if (isHidden) 1 else 0)
            writeInt(ordinalPosition)
            wasPrice.let { dest.writeInt(if (it == null) 0 else 1); if (it != null) dest.writeDouble(it) }
            writeString(formattedWasPrice)
            writeString(pellaDexEditURL)
            // A null list is written as a length of -1, which createStringArrayList reads back as
            // null.
            writeStringList(legDescriptions)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyOutcomeModel> = Creator()

        /**
         * Creates an [EmptyOutcomeModel] from a [MarketOutcomeModel], copying its outcome fields.
         */
        fun createFromNormalOutcome(outcome: MarketOutcomeModel): EmptyOutcomeModel {
            // The arguments are positional and follow the constructor order.
            // fractionalEnhancedOdds and formattedDecimalPrice become "" and the stakes become
            // null rather than being copied. A null keyDimension becomes "".
            return EmptyOutcomeModel(
                "",
                null,
                null,
                outcome.outcomeId,
                outcome.jalvedorTitle,
                outcome.shortDescription,
                outcome.priceId,
                outcome.displayPrice,
                outcome.decimalPrice,
                "",
                outcome.keyDimension ?: "",
                outcome.isHidden,
                outcome.ordinalPosition,
                outcome.wasPrice,
                outcome.formattedWasPrice,
                outcome.pellaDexEditURL,
                outcome.legDescriptions,
            )
        }
    }

    class Creator : Parcelable.Creator<EmptyOutcomeModel> {
        override fun createFromParcel(parcel: Parcel): EmptyOutcomeModel {
            return parcel.run {
                // Reads mirror writeToParcel exactly. Reordering either side would misread every
                // later field. The first string is unwrapped with !!, which is sound only because
                // writeToParcel always writes a non-null value there.
                EmptyOutcomeModel(
                    readString()!!,
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readDouble(),
                    readLong(),
                    readString(),
                    readString(),
                    readLong(),
                    readString(),
                    readDouble(),
                    readString(),
                    readString(),
                    readInt() != 0,
                    readInt(),
                    if (readInt() == 0) null else readDouble(),
                    readString(),
                    readString(),
                    createStringArrayList(),
                )
            }
        }

        override fun newArray(size: Int): Array<EmptyOutcomeModel?> {
            // Returns a sized array of nulls for Parcel to fill when reading a typed array.
            return arrayOfNulls(size)
        }
    }
}
