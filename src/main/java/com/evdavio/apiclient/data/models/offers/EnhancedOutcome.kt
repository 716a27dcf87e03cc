/*
 * Holds an outcome with enhanced odds and stake limits. It is read from JSON through the
 * Jackson-annotated constructor, built from a plain OutcomeBaseModel by createFromBaseOutcome, and
 * turned back into a plain one by createBaseOutcome. As a Parcelable, writeToParcel writes the
 * constructor fields and then four values set after construction, and each reader rebuilds the
 * object in that order before assigning those four. The exposed CREATOR is the Creator class,
 * while the companion holds a second reader that turns null strings into empty ones.
 */
package com.evdavio.apiclient.data.models.offers

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.PriceModel
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@JsonDeserialize
open class EnhancedOutcome(
    @JsonProperty("outcomeId") override var id: Long = -1,
    @JsonProperty("outcomeDescription") val outcomeDescription: String = "",
    @JsonProperty("eventDescription") override val eventDescription: String = "",
    @JsonProperty("sportDescription") override val sportDescription: String? = "",
    @JsonProperty("periodDescription") override var periodDescription: String? = "",
    @JsonProperty("marketDescription") val marketDescription: String = "",
    @JsonProperty("priceCustomPriceFormat") var priceCustomPriceFormat: String? = null,
    @JsonProperty("fractionalEnhancedOdds") val fractionalEnhancedOdds: String? = "",
    @JsonProperty("sportId") val sportId: Long? = null,
    @JsonProperty("maxStake") val maxStake: Double? = null,
    @JsonProperty("minStake") val minStake: Double? = null,
    @JsonProperty("eventStartTimeText") val eventStartTimeText: String = "",
    @JsonProperty("eventStartTime") val eventStartTime: Long? = null
) : OutcomeBaseModel(
    id,
    sportDescription,
    eventDescription,
    0.0,
    priceCustomPriceFormat,
    outcomeDescription,
    outcomeDescription
), Parcelable {
    init {
        // Sets subtitles in the order market, then event. Every construction path runs this,
        // including both parcel readers and createFromBaseOutcome, and none of them reassigns the
        // list afterwards.
        jalvedorSubtitles = mutableListOf(marketDescription, this.eventDescription)
    }

    /**
     * Copies the fields into a new plain OutcomeBaseModel, then assigns subtitles and price
     * separately because the constructor call does not pass them.
     */
    fun createBaseOutcome(): OutcomeBaseModel {
        return OutcomeBaseModel(
            id,
            sportDescription,
            eventDescription,
            decimalValue,
            priceCustomPriceFormat,
            outcomeDescription,
            outcomeDescription
        ).also {
            it.jalvedorSubtitles = jalvedorSubtitles
            it.price = price
        }
    }

    /**
     * The order and types here form the parcel layout, and both readers consume it field by field,
     * so any added, removed or reordered write needs the same change in Creator and in the
     * companion. Each nullable number is a presence int followed by the value: a null sportId
     * writes only 0, while sportId 7 writes 1 and then 7L.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(outcomeDescription)
        dest.writeString(eventDescription)
        dest.writeString(sportDescription)
        dest.writeString(periodDescription)
        dest.writeString(marketDescription)
        dest.writeString(priceCustomPriceFormat)
        dest.writeString(fractionalEnhancedOdds)
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sportId)
        }
        if (maxStake == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxStake)
        }
        if (minStake == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(minStake)
        }
        dest.writeString(eventStartTimeText)
        if (eventStartTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(eventStartTime)
        }
        // The values assigned after construction follow: price, bet slip title, each way, legs.
        price.writeToParcel(dest, flags)
        dest.writeString(jalveDorTitle)
        dest.writeInt(if (isEachWayAvailable) 1 else 0)
        dest.writeStringList(legDescriptions)
    }

    override fun describeContents() = 0

    /**
     * Treats eventStartTime as epoch milliseconds and formats it with the shared pattern in the
     * default locale and time zone; it returns an empty string when eventStartTime is null.
     */
    val formattedEventStartTime: String
        get() = eventStartTime?.toLong()?.let { date ->
            ENHANCED_OUTCOME_DATE_FORMAT.format(
                Date(date)
            )
        } ?: ""

    // Reads the layout written by writeToParcel, with a presence flag before each nullable number.
    class Creator : Parcelable.Creator<EnhancedOutcome> {
        /**
         * The four !! reads match the non-null String properties, which writeToParcel never writes
         * as null; a parcel with any other layout would throw here.
         */
        override fun createFromParcel(parcel: Parcel): EnhancedOutcome = EnhancedOutcome(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong()
        ).also {
            // Reads price with PriceModel's CREATOR to mirror price.writeToParcel, before the
            // three remaining trailing values; a null string list reads back as an empty list.
            it.price = PriceModel.CREATOR.createFromParcel(parcel)
            it.jalveDorTitle = parcel.readString()
            it.isEachWayAvailable = parcel.readInt() != 0
            it.legDescriptions = parcel.createStringArrayList() ?: emptyList()
        }

        override fun newArray(size: Int): Array<EnhancedOutcome?> = arrayOfNulls(size)
    }

    companion object Parceler : Parcelable.Creator<EnhancedOutcome> {

        @JvmField
        val CREATOR: Parcelable.Creator<EnhancedOutcome> = Creator()

        /**
         * The default locale is captured once, when the companion initialises, so month names stay
         * in that locale even if the device locale changes later.
         */
        @SuppressLint("ConstantLocale")
        private val ENHANCED_OUTCOME_DATE_FORMAT = SimpleDateFormat(
            EVENT_START_TIME_DATE_FORMAT, Locale.getDefault())

        private const val EVENT_START_TIME_DATE_FORMAT = "dd MMMM yyyy 'at' HH:mm"

        /**
         * Maps the source's title, marketPlaceTermsDescription and marketId into
         * outcomeDescription, marketDescription and sportId, with missing strings as empty. The
         * event start fields keep their defaults, so formattedEventStartTime returns an empty
         * string, and the source's whole price object is then assigned as price.
         */
        fun createFromBaseOutcome(
            outcome: OutcomeBaseModel,
            minStake: Double?,
            maxStake: Double?,
            fractionalEnhancedOdds: String
        ): EnhancedOutcome = EnhancedOutcome(
            id = outcome.id,
            outcomeDescription = outcome.title ?: "",
            eventDescription = outcome.eventDescription,
            sportDescription = outcome.sportDescription,
            marketDescription = outcome.marketPlaceTermsDescription ?: "",
            priceCustomPriceFormat = outcome.price.displayValue ?: "",
            fractionalEnhancedOdds = fractionalEnhancedOdds,
            sportId = outcome.marketId,
            maxStake = maxStake,
            minStake = minStake
        ).also {
            it.jalveDorTitle = outcome.jalveDorTitle
            it.periodDescription = outcome.periodDescription ?: ""
            it.price = outcome.price
            it.isEachWayAvailable = outcome.isEachWayAvailable
            it.legDescriptions = outcome.legDescriptions
        }

        /**
         * Reads the same layout as Creator, but every string read, nullable ones included, turns
         * null into an empty string, so a null sportDescription comes back as an empty string.
         */
        override fun createFromParcel(parcel: Parcel) = EnhancedOutcome(
            parcel.readLong(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString() ?: "",
            if (parcel.readInt() == 0) null else parcel.readLong()
        ).also {
            it.price = PriceModel.CREATOR.createFromParcel(parcel)
            it.jalveDorTitle = parcel.readString()
            it.isEachWayAvailable = parcel.readInt() != 0
            it.legDescriptions = parcel.createStringArrayList() ?: emptyList()
        }

        override fun newArray(size: Int): Array<EnhancedOutcome?> = arrayOfNulls(size)
    }
}
