/*
 * Holds one in-play market as read from JSON through Jackson property names, with its outcomes,
 * and lets it be copied across Android Parcels and sorted. Jackson fills the constructor fields
 * from short keys such as "id" and "o". writeToParcel writes those fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order to rebuild the object. Equality and
 * hashing cover every constructor field, while ordering uses mostBalancedLine alone.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class MarketModel(
    /**
     * Market Id
     */
    @JsonProperty("id")
    var marketId: Long = 0L,

    /**
     * Description of the market
     */
    @JsonProperty("desc")
    var description: String? = "",

    /**
     * Event Id this market is in
     */
    @JsonProperty("eid")
    var eventId: Long = 0L,

    /**
     * Period Id the market belongs to
     */
    @JsonProperty("pid")
    var periodId: Long = 0L,

    /**
     * Place terms deduction; each way is available when it is greater than 1.
     */
    @JsonProperty("ptd")
    var placeTermsDeduction: Int = 0,

    /**
     * Place terms description.
     */
    @JsonProperty("ptdesc")
    var placeTermsDescription: String? = "",

    /**
     * Market status
     */
    @JsonProperty("st")
    var status: Int = 0,

    /**
     * Most balanced line index, also used to order markets.
     */
    @JsonProperty("mblindex")
    var mostBalancedLine: Int = 0,

    /**
     * Whether market is current.
     */
    @JsonProperty("cur")
    var isCurrent: Boolean = false,

    /**
     * Whether market is next.
     */
    @JsonProperty("next")
    var isNext: Boolean = false,

    /**
     * Market dimension.
     */
    @JsonProperty("mtdim")
    var marketDimension: String? = "",

    /**
     * Period dimension.
     */
    @JsonProperty("pdim")
    var periodDimension: String? = "",

    /**
     * Pinputs values of the market.
     */
    @JsonProperty("pinputs")
    var pinputs: List<String>? = arrayListOf(),

    /**
     * List of market outcomes
     */
    @JsonProperty("o")
    var outcomes: List<MarketOutcomeModel> = arrayListOf(),

    /**
     * Description of the period related to the market
     */
    @JsonProperty("p")
    var periodDescription: String? = "",
) : Parcelable, Comparable<MarketModel> {

    /**
     * Declared in the body rather than the constructor, so it is not part of equals, hashCode or
     * the parcel, and an object rebuilt by Creator starts with it at 0.
     */
    var multimarketIndex: Int = 0

    /**
     * Uses strict greater-than, so a deduction of 1 gives false, 2 gives true, and the default 0
     * gives false.
     */
    fun isEachWayAvailable(): Boolean {
        return placeTermsDeduction > 1
    }

    /**
     * Compares every constructor field in declaration order and stops at the first mismatch.
     * pinputs and outcomes are compared by list equality, so two markets with the same outcomes in
     * a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketModel) return false
        if (marketId != other.marketId) return false
        if (description != other.description) return false
        if (eventId != other.eventId) return false
        if (periodId != other.periodId) return false
        if (placeTermsDeduction != other.placeTermsDeduction) return false
        if (placeTermsDescription != other.placeTermsDescription) return false
        if (status != other.status) return false
        if (mostBalancedLine != other.mostBalancedLine) return false
        if (isCurrent != other.isCurrent) return false
        if (isNext != other.isNext) return false
        if (marketDimension != other.marketDimension) return false
        if (periodDimension != other.periodDimension) return false
        if (pinputs != other.pinputs) return false
        if (outcomes != other.outcomes) return false
        if (periodDescription != other.periodDescription) return false
        return true
    }

    /**
     * Combines the same fields that equals uses with the multiply-by-31 step, so equal markets get
     * equal hashes. A null string or a null pinputs adds 0 at its step.
     */
    override fun hashCode(): Int {
        var result = marketId.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + eventId.hashCode()
        result = 31 * result + periodId.hashCode()
        result = 31 * result + placeTermsDeduction
        result = 31 * result + (placeTermsDescription?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + mostBalancedLine
        result = 31 * result + isCurrent.hashCode()
        result = 31 * result + isNext.hashCode()
        result = 31 * result + (marketDimension?.hashCode() ?: 0)
        result = 31 * result + (periodDimension?.hashCode() ?: 0)
        result = 31 * result + (pinputs?.hashCode() ?: 0)
        result = 31 * result + outcomes.hashCode()
        result = 31 * result + (periodDescription?.hashCode() ?: 0)
        return result
    }



    /**
     * Writes fields in exactly the order createFromParcel reads them. Adding, removing or
     * reordering a write here without the matching read there shifts every later value. Booleans
     * go out as the ints 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(marketId)
        parcel.writeString(description)
        parcel.writeLong(eventId)
        parcel.writeLong(periodId)
        parcel.writeInt(placeTermsDeduction)
        parcel.writeString(placeTermsDescription)
        parcel.writeInt(status)
        parcel.writeInt(mostBalancedLine)
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeInt(if (isNext) 1 else 0)
        parcel.writeString(marketDimension)
        parcel.writeString(periodDimension)
        parcel.writeStringList(pinputs)
        // Null marker, then size and items
        val outcomes = this.outcomes
        if (outcomes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(outcomes.size)
            for (outcome in outcomes) {
                // writeParcelable writes the outcome's class name before its contents, so the
                // reading side can find that class's creator.
                parcel.writeParcelable(outcome, flags)
            }
        }
        parcel.writeString(periodDescription)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {

        return 0
    }

    /**
     * Reads values in the same order writeToParcel wrote them and passes them by position to the
     * constructor. That argument order must also stay in step with the field declarations.
     */
    class Creator : Parcelable.Creator<MarketModel> {
        override fun createFromParcel(parcel: Parcel): MarketModel {
            val marketId = parcel.readLong()
            val description = parcel.readString()
            val eventId = parcel.readLong()
            val periodId = parcel.readLong()
            val placeTermsDeduction = parcel.readInt()
            val placeTermsDescription = parcel.readString()
            val status = parcel.readInt()
            val mostBalancedLine = parcel.readInt()
            val isCurrent = parcel.readInt() != 0
            val isNext = parcel.readInt() != 0
            val marketDimension = parcel.readString()
            val periodDimension = parcel.readString()
            // Reads back the list written by writeStringList, and a list written as null comes
            // back as null.
            val pinputs = parcel.createStringArrayList()
            val outcomes: ArrayList<MarketOutcomeModel>?
            if (parcel.readInt() == 0) {
                outcomes = null
            } else {
                val size = parcel.readInt()
                outcomes = ArrayList(size)
                for (i in 0 until size) {
                    // Passes MarketModel's class loader so readParcelable can load the outcome
                    // class named in the parcel.
                    outcomes.add(parcel.readParcelable<MarketOutcomeModel>(MarketModel::class.java.classLoader) as MarketOutcomeModel)
                }
            }
            val periodDescription = parcel.readString()
            return MarketModel(
                marketId,
                description,
                eventId,
                periodId,
                placeTermsDeduction,
                placeTermsDescription,
                status,
                mostBalancedLine,
                isCurrent,
                isNext,
                marketDimension,
                periodDimension,
                pinputs,
                outcomes ?: ArrayList(),
                periodDescription
            )
        }

        /**
         * Gives the framework a typed array of the requested size with every entry null.
         */
        override fun newArray(size: Int): Array<MarketModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketModel> = Creator()
    }

    /**
     * Subtracts the two indexes so the sign gives the order. For example, 2 against 5 yields -3
     * and the first market sorts ahead. Equal indexes yield 0 even when other fields differ.
     */
    override fun compareTo(other: MarketModel) = this.mostBalancedLine - other.mostBalancedLine
}
