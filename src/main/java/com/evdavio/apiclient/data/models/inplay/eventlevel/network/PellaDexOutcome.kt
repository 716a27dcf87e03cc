/*
 * Models one outcome of an in-play event, built by Jackson from JSON and carried between Android
 * components as a Parcelable. The constructor also feeds OutcomeBaseModel: the id, the sport and
 * event titles from outcomeInfo (empty strings when it is null), the decimal and display values
 * from priceModel, and title as the short description. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order, because a Parcel has no field names and is read
 * strictly in sequence.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel.network

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.common.OutcomeInfoModel
import com.evdavio.apiclient.data.models.common.PriceModel
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize
data class PellaDexOutcome(
    @JsonProperty("imageUri") override var imageUri: String?,
    @JsonProperty("subtitles") override var subtitles: List<String> = emptyList(),
    @JsonProperty("jalveDorSubtitles") var jalveDorSubtitles: List<String>?,
    @JsonProperty("price") val priceModel: PriceModel,
    @JsonProperty("jalveDorTitle") override var jalveDorTitle: String?,
    @JsonProperty("id") override var id: BackendId = -1,
    @JsonProperty("title") override var title: String?,
    @JsonProperty("po") val po: String?,
    @JsonProperty("eachWayAvailable") override var isEachWayAvailable: Boolean = false,
    @JsonProperty("suspended") override var suspended: Boolean = false,
    @JsonProperty("marketPlaceTermsDescription") override var marketPlaceTermsDescription: String? = "",
    @JsonProperty("marketPlaceTermsDeduction") override var marketPlaceTermsDeduction: Int = 0,
    @JsonProperty("marketColumn") override var marketColumn: Int = 0,
    @JsonProperty("omid") val omid: String?,
    @JsonProperty("omStatus") val omStatus: String?,
    @JsonProperty("new") val new: Boolean?,
    @JsonProperty("outcomeInfo") override var outcomeInfo: OutcomeInfoModel?
) : OutcomeBaseModel(
    id = id,
    sportDescription = outcomeInfo?.sportTitle.orEmpty(),
    eventDescription = outcomeInfo?.eventTitle.orEmpty(),
    decimalValue = priceModel.decimalValue,
    displayValue = priceModel.displayValue,
    shortDescription = title
), Parcelable {

    /**
     * Booleans are written as 1 or 0 ints. priceModel is written inline with no presence flag, so
     * it must be non-null here and is read back directly by PriceModel.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUri)
        parcel.writeStringList(subtitles)
        // This list may be null, and createStringArrayList then returns null on read. subtitles is
        // always non-null, which is why its read can use !!.
        parcel.writeStringList(jalveDorSubtitles)
        priceModel.writeToParcel(parcel, flags)
        parcel.writeString(jalveDorTitle)
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(po)
        parcel.writeInt(if (isEachWayAvailable) 1 else 0)
        parcel.writeInt(if (suspended) 1 else 0)
        parcel.writeString(marketPlaceTermsDescription)
        parcel.writeInt(marketPlaceTermsDeduction)
        parcel.writeInt(marketColumn)
        parcel.writeString(omid)
        parcel.writeString(omStatus)
        // Nullable Boolean needs two states plus null: null writes a single 0, while false writes
        // 1 then 0, and true writes 1 then 1.
        if (new == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (new) 1 else 0)
        }
        if (outcomeInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A safe call is used because outcomeInfo is a var and cannot be smart-cast. The flag
            // 1 is written first so the reader knows a nested model follows.
            outcomeInfo?.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PellaDexOutcome> {
            // Reads follow the write order exactly; reading any field out of turn shifts every
            // later read and corrupts the result.
            override fun createFromParcel(parcel: Parcel): PellaDexOutcome {
                return PellaDexOutcome(
                    imageUri = parcel.readString(),
                    subtitles = parcel.createStringArrayList()!!,
                    jalveDorSubtitles = parcel.createStringArrayList(),
                    priceModel = PriceModel.CREATOR.createFromParcel(parcel),
                    jalveDorTitle = parcel.readString(),
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    po = parcel.readString(),
                    isEachWayAvailable = parcel.readInt() != 0,
                    suspended = parcel.readInt() != 0,
                    marketPlaceTermsDescription = parcel.readString(),
                    marketPlaceTermsDeduction = parcel.readInt(),
                    marketColumn = parcel.readInt(),
                    omid = parcel.readString(),
                    omStatus = parcel.readString(),
                    // a presence flag precedes the value
                    new = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    outcomeInfo = if (parcel.readInt() != 0) OutcomeInfoModel.CREATOR.createFromParcel(parcel) else null
                )
            }

            // Returns an empty array of the requested size, which the Parcel fills when reading
            // typed arrays.
            override fun newArray(size: Int): Array<PellaDexOutcome?> {
                return arrayOfNulls(size)
            }
        }
    }
}
