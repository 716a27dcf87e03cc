/*
 * Defines an outcome that carries enhanced-odds data on top of every MarketOutcomeModel field:
 * fractional enhanced odds plus optional minimum and maximum stakes. It can be sent through an
 * Android Parcel. Instances are built directly, copied from a plain outcome by
 * createFromNormalOutcome, or rebuilt from a Parcel by CREATOR. writeToParcel and createFromParcel
 * must keep the same field order, because a Parcel stores only a sequence of values and no names.
 */
package com.evdavio.apiclient.data.models.inplay

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel

/**
 * Every parameter has a default, so callers can name only the fields they have. The base arguments
 * are passed to MarketOutcomeModel in its own order, which differs from this constructor's order
 * because keyDimension comes after ordinalPosition there.
 */
class EnhancedOutcomeMarketModel(
    fractionalEnhancedOdds: String = "",
    maxStake: Double? = null,
    minStake: Double? = null,
    outcomeId: Long = 0,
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
    legDescriptions: List<String>? = emptyList()
) : MarketOutcomeModel(
    outcomeId,
    jalvedorTitle,
    shortDescription,
    priceId,
    displayPrice,
    decimalPrice,
    formattedDecimalPrice,
    isHidden,
    ordinalPosition,
    keyDimension,
    wasPrice,
    formattedWasPrice,
    pellaDexEditURL,
    legDescriptions
) {

    var fractionalEnhancedOdds: String = fractionalEnhancedOdds
    var maxStake: Double? = maxStake
    var minStake: Double? = minStake

    /**
     * These overrides hold their own values, set from the same arguments the base constructor
     * received.
     */
    override var outcomeId = outcomeId
    override var jalvedorTitle: String? = jalvedorTitle
    override var shortDescription: String? = shortDescription
    override var priceId: Long = priceId
    override var displayPrice: String? = displayPrice
    override var decimalPrice: Double = decimalPrice
    override var formattedDecimalPrice: String? = formattedDecimalPrice
    override var keyDimension: String? = keyDimension
    override var isHidden: Boolean = isHidden
    override var ordinalPosition: Int = ordinalPosition
    override var wasPrice: Double? = wasPrice
    override var formattedWasPrice: String? = formattedWasPrice
    override var pellaDexEditURL: String? = pellaDexEditURL
    override var legDescriptions: List<String>? = legDescriptions

    companion object {
        /**
         * Copies every base field of a plain outcome, and the enhanced-odds fields keep their
         * defaults: an empty odds string and null stakes. A null keyDimension becomes an empty
         * string, so the copy starts with a non-null keyDimension.
         */
        fun createFromNormalOutcome(outcome: MarketOutcomeModel): EnhancedOutcomeMarketModel {
            return EnhancedOutcomeMarketModel(
                outcomeId = outcome.outcomeId,
                jalvedorTitle = outcome.jalvedorTitle,
                shortDescription = outcome.shortDescription,
                priceId = outcome.priceId,
                displayPrice = outcome.displayPrice,
                decimalPrice = outcome.decimalPrice,
                formattedDecimalPrice = outcome.formattedDecimalPrice,
                keyDimension = if (outcome.keyDimension != null) {
                    outcome.keyDimension
                } else {
                    ""
                },
                isHidden = outcome.isHidden,
                ordinalPosition = outcome.ordinalPosition,
                wasPrice = outcome.wasPrice,
                formattedWasPrice = outcome.formattedWasPrice,
                pellaDexEditURL = outcome.pellaDexEditURL,
                legDescriptions = outcome.legDescriptions
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EnhancedOutcomeMarketModel> =
            object : Parcelable.Creator<EnhancedOutcomeMarketModel> {
                // Reads values in exactly the order writeToParcel wrote them and passes them
                // positionally to the constructor. Each nullable Double is read as an int flag
                // first, and readDouble is called only when that flag is non-zero. The first
                // string is asserted non-null, so a null there throws.
                override fun createFromParcel(source: Parcel): EnhancedOutcomeMarketModel =
                    EnhancedOutcomeMarketModel(
                        source.readString()!!,
                        if (source.readInt() == 0) null else source.readDouble(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readLong(),
                        source.readString(),
                        source.readDouble(),
                        source.readString(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        source.readString(),
                        source.createStringArrayList()
                    )

                override fun newArray(size: Int): Array<EnhancedOutcomeMarketModel?> =
                    arrayOfNulls(size)
            }
    }

    /**
     * Returns 0 because the written data holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fractionalEnhancedOdds)
        // A stake of 5.0 is written as int 1 then double 5.0, while a null stake is written as int
        // 0 alone. The reader skips readDouble on 0, which keeps both sides aligned.
        dest.writeInt(if (maxStake == null) 0 else 1)
        maxStake?.apply { dest.writeDouble(this) }
        dest.writeInt(if (minStake == null) 0 else 1)
        minStake?.apply { dest.writeDouble(this) }

        dest.writeLong(outcomeId)
        dest.writeString(jalvedorTitle)
        dest.writeString(shortDescription)
        dest.writeLong(priceId)
        dest.writeString(displayPrice)
        dest.writeDouble(decimalPrice)
        dest.writeString(formattedDecimalPrice)
        dest.writeString(keyDimension)
        // Written as 1 or 0, and read back as true for any non-zero int.
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(ordinalPosition)
        dest.writeInt(if (wasPrice == null) 0 else 1)
        wasPrice?.apply { dest.writeDouble(this) }
        dest.writeString(formattedWasPrice)
        dest.writeString(pellaDexEditURL)
        // A null list is written as a null marker, which createStringArrayList turns back into
        // null.
        dest.writeStringList(legDescriptions)
    }
}
