/*
 * Holds one market type entry decoded from JSON through Jackson's short keys, and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel form a
 * pair that writes and reads every field in the same fixed order, so adding, removing or
 * reordering a field must change both sides together. The periods list stays private and is read
 * through getPeriods.
 */
package com.evdavio.apiclient.data.models.inplay.overview

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class MarketTypeModel(
    @JsonProperty("id")
    val id: Long = 0,
    @JsonProperty("mtId")
    val marketTypeId: Long = 0,
    @JsonProperty("pos")
    val position: Int = 0,
    @JsonProperty("desc")
    val description: String? = "",
    @JsonProperty("mtDesc")
    val marketDescription: String? = "",
    @JsonProperty("coupon_name")
    val couponName: String? = "",
    @JsonProperty("headers")
    val headers: List<String>? = listOf(),
    @JsonProperty("outcome_keys")
    val outcomeKeys: List<String>? = listOf(),
    @JsonProperty("marketTypeDimensions")
    val marketTypeDimensions: List<String>? = listOf(),
    @JsonProperty("periods")
    private val periods: List<MarketTypePeriodModel>? = listOf(),
    @JsonProperty("pId")
    val periodId: Long = 0,
    @JsonProperty("pDesc")
    val periodDescription: String? = ""
) : Parcelable {

    /**
     * Callers never get null here: an explicit null for "periods" yields an empty list, while the
     * stored field keeps null so writeToParcel can record it as null.
     */
    fun getPeriods(): List<MarketTypePeriodModel> = periods ?: emptyList()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketTypeModel> = object : Parcelable.Creator<MarketTypeModel> {
            override fun createFromParcel(parcel: Parcel): MarketTypeModel = MarketTypeModel(
                id = parcel.readLong(),
                marketTypeId = parcel.readLong(),
                position = parcel.readInt(),
                description = parcel.readString(),
                marketDescription = parcel.readString(),
                couponName = parcel.readString(),
                headers = parcel.createStringArrayList(),
                outcomeKeys = parcel.createStringArrayList(),
                marketTypeDimensions = parcel.createStringArrayList(),
                // A leading 0 marks a null list; otherwise the size follows, then each period.
                periods = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size is read only after a non-zero flag; a list of two periods arrives
                    // as 1, 2, then two period bodies.
                    val size = parcel.readInt()
                    val list = ArrayList<MarketTypePeriodModel>(size)
                    repeat(size) { list.add(parcelableCreator<MarketTypePeriodModel>().createFromParcel(parcel)) }
                    list
                },
                periodId = parcel.readLong(),
                periodDescription = parcel.readString()
            )

            override fun newArray(size: Int): Array<MarketTypeModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must mirror createFromParcel exactly: two longs, an int, three strings, three
     * string lists, the periods block, a long and a string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(marketTypeId)
        dest.writeInt(position)
        dest.writeString(description)
        dest.writeString(marketDescription)
        dest.writeString(couponName)
        dest.writeStringList(headers)
        dest.writeStringList(outcomeKeys)
        dest.writeStringList(marketTypeDimensions)
        val periods = periods
        if (periods == null) {
            dest.writeInt(0)
        } else {
            // The flag is 1 even for an empty list, so an empty list is written as 1, 0 with no
            // period bodies and comes back empty rather than null.
            dest.writeInt(1)
            dest.writeInt(periods.size)
            for (period in periods) {
                // Each period writes inline and is read back through
                // parcelableCreator<MarketTypePeriodModel>(), so those two must stay paired.
                period.writeToParcel(dest, flags)
            }
        }
        dest.writeLong(periodId)
        dest.writeString(periodDescription)
    }
}
