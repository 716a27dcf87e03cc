/*
 * Holds one market outcome parsed from JSON, using the short keys in its annotations, and keeps a
 * nested price object in step with its own fields. Setting the id creates a fresh price that
 * carries the id. The setters for price id, decimal value and display value then copy their values
 * into that price. Outcomes sort by ordinal position. A parcel round trip carries only some of the
 * fields, and the writer and the parcel constructor must handle them in the same order.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

open class MarketOutcomeModel() : Comparable<MarketOutcomeModel>, Parcelable {

    /**
     * Each assignment replaces price with a new object, so price id or values assigned before id
     * stay only in this object's own fields and are missing from price.
     */
    var id: Long = 0
        set(value) {
            field = value
            price = MarketPriceModel()
            price?.outcomeId = value
        }

    var opId: Long = 0

    @JsonProperty("op")
    var ordinalPosition : Int = 0

    @JsonProperty("prId")
    var priceId: Long = 0
        set(value){
            price?.id = value
            field =value
        }

    @JsonProperty("pr")
    var decimalValue: Double = 0.0
        set(value){
            field =value
            price?.decimalValue = value
            price?.formattedDecimalValue = value.toString()
        }

    // Null values are ignored so the previous display value is kept
    @JsonProperty("prF")
    var displayValue : String? = ""
        set(value){
            if (value != null) {
                price?.displayValue = value
                field = value
            }
        }

    var extra1 : Int =0
    var extra2 : Int= 0

    @JsonProperty("keyDimension")
    var keyDimension : String? = null

    @JsonProperty("shD")
    var shortDescription : String? = ""

    @JsonProperty("des")
    var jalveDorTitle : String? = ""

    @JsonProperty("rcNum")
    var rcNum : Int = 0

    var isWdrn : Boolean = false

    @JsonProperty("wasPrice")
    var wasPrice : Double = 0.0

    @JsonProperty("formattedWasPrice")
    var formattedWasPrice : String? = ""

    @JsonProperty("market_id")
    var marketId = 0L

    // Null values are ignored so an existing price is never cleared
    var price: MarketPriceModel? = null
        set(value) {
            if (value != null) {
                field = value
            }
        }

    var legDescriptions : List<String>? = emptyList()

    var hidden = false

    /**
     * Subtracts positions, so 2 against 5 gives -3 and lower positions sort first.
     */
    override fun compareTo(other: MarketOutcomeModel): Int {
        return ordinalPosition - other.ordinalPosition
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketOutcomeModel> = object : Parcelable.Creator<MarketOutcomeModel> {
            override fun createFromParcel(parcel: Parcel): MarketOutcomeModel {
                return MarketOutcomeModel(parcel)
            }

            override fun newArray(size: Int): Array<MarketOutcomeModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads in exactly the order writeToParcel writes. Id, the price fields, key dimension and
     * hidden keep their defaults after a restore.
     */
    constructor(parcel: Parcel) : this() {
        jalveDorTitle = parcel.readString()
        shortDescription = parcel.readString()
        ordinalPosition = parcel.readInt()
        rcNum = parcel.readInt()
        isWdrn = parcel.readByte() != 0.toByte()
        opId = parcel.readLong()
        extra1 = parcel.readInt()
        extra2 = parcel.readInt()
        wasPrice = parcel.readDouble()
        formattedWasPrice = parcel.readString()
        marketId = parcel.readLong()
        val readLegs = ArrayList<String>()
        parcel.readList(readLegs, String::class.java.classLoader)
        legDescriptions = readLegs
    }


    /**
     * Any field added here must be read at the same position in the parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jalveDorTitle)
        parcel.writeString(shortDescription)
        parcel.writeInt(ordinalPosition)
        parcel.writeInt(rcNum)
        parcel.writeByte(if (isWdrn) 1 else 0)
        parcel.writeLong(opId)
        parcel.writeInt(extra1)
        parcel.writeInt(extra2)
        parcel.writeDouble(wasPrice)
        parcel.writeString(formattedWasPrice)
        parcel.writeLong(marketId)
        parcel.writeList(legDescriptions)
    }

}
