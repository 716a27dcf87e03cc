/*
 * Holds one market outcome whose properties map to short JSON keys through Jackson annotations,
 * and makes it Parcelable so it can be written to and rebuilt from an Android Parcel. Outcomes
 * compare by ordinalPosition alone. writeToParcel and createFromParcel must handle the fourteen
 * constructor fields in the same order and with matching types, because a Parcel stores values
 * without names. type and label are set outside the constructor and are not written, so an outcome
 * rebuilt from a Parcel has both null.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

@SuppressWarnings("deprecation")
open class MarketOutcomeModel(
        @JsonProperty("oid") open var outcomeId: Long = 0,
        @JsonProperty("d") open var jalvedorTitle: String? = "",
        @JsonProperty("sd") open var shortDescription: String? = "",
        @JsonProperty("cpid") open var priceId: Long = 0,
        @JsonProperty("pr") open var displayPrice: String? = "",
        @JsonProperty("prd") open var decimalPrice: Double = 0.0,
        @JsonProperty("fdp") open var formattedDecimalPrice: String? = "",
        @JsonProperty("h") open var isHidden: Boolean = false,
        @JsonProperty("po") open var ordinalPosition: Int = 0,
        @JsonProperty("keyDimension") open var keyDimension: String? = "",
        @JsonProperty("wasPrice") open val wasPrice: Double? = 0.0,
        @JsonProperty("formattedWasPrice") open val formattedWasPrice: String? = "",
        @JsonProperty("pellaDexEditURL") open val pellaDexEditURL: String? = "",
        @JsonProperty("legDescriptions") open val legDescriptions: List<String>? = emptyList()
) : Comparable<MarketOutcomeModel>, Parcelable {

    /** Outcome type and label that the overview's push updates order outcomes by. */
    var type: String? = null
    var label: String? = null

    /**
     * Result is the difference of positions, so an outcome at position 2 against one at 5 gives -3
     * and sorts first; equal positions compare as 0 whatever the other fields hold.
     */
    override fun compareTo(other: MarketOutcomeModel): Int = this.ordinalPosition - other.ordinalPosition

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.outcomeId)
        dest.writeString(this.jalvedorTitle)
        dest.writeString(this.shortDescription)
        dest.writeLong(this.priceId)
        dest.writeString(this.displayPrice)
        dest.writeDouble(this.decimalPrice)
        dest.writeString(this.formattedDecimalPrice)
        // The reader treats any nonzero int as true.
        dest.writeInt(if (this.isHidden) 1 else 0)
        dest.writeInt(this.ordinalPosition)
        dest.writeString(this.keyDimension)
        // Copied to a local because an open property cannot be smart-cast after the null check.
        val wasPrice = this.wasPrice
        // A 0 or 1 presence flag precedes the double, so a null wasPrice writes only the flag 0
        // and is read back as null rather than 0.0.
        if (wasPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(wasPrice)
        }

        dest.writeString(this.formattedWasPrice)
        dest.writeString(this.pellaDexEditURL)
        // Read back with createStringArrayList, which returns null when a null list was written.
        dest.writeStringList(this.legDescriptions)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketOutcomeModel> = object : Parcelable.Creator<MarketOutcomeModel> {
            override fun createFromParcel(source: Parcel): MarketOutcomeModel {
                return MarketOutcomeModel(
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readLong(),
                        source.readString(),
                        source.readDouble(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt(),
                        source.readString(),
                        if (source.readInt() == 0) null else source.readDouble(),
                        source.readString(),
                        source.readString(),
                        source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<MarketOutcomeModel?> = arrayOfNulls(size)
        }
    }
}
