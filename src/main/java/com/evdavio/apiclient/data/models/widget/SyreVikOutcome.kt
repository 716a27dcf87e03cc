/*
 * Represents one lucky-dip outcome that Jackson builds from JSON and Android parcels carry. The
 * constructor maps the JSON fields onto OutcomeBaseModel under the shared LUCKY_DIP_ID, and init
 * fills the subtitle list. writeToParcel and Creator.createFromParcel must handle the thirteen
 * fields in the same order and with the same types. If they differ, values land in the wrong
 * fields.
 */
package com.evdavio.apiclient.data.models.widget

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize
class SyreVikOutcome (

    @JsonProperty("id")
    val syreVikId: String = "",

    @JsonProperty("description")
    val description: String,

    @JsonProperty("promotionName")
    val promotionName: String,

    @JsonProperty("eventDescription")
    override val eventDescription: String,

    @JsonProperty("brandKey")
    val brandKey: String?,

    @JsonProperty("status")
    @JsonDeserialize(using = SyreVikStatusDeserializer::class)
    val status: SyreVikStatus,

    @JsonProperty("decimalPrice")
    val decimalPrice: Double,

    @JsonProperty("formattedPrice")
    val formattedPrice: String,

    @JsonProperty("eventId")
    override var eventId: Long,

    @JsonProperty("sportId")
    val sportId: Long,

    @JsonProperty("marketTypeDimension")
    val marketTypeDimension: String?,

    @JsonProperty("periodDescription")
    override var periodDescription: String?,

    @JsonProperty("notificationsAddress")
    val notificationsAddress: String

): OutcomeBaseModel(LUCKY_DIP_ID, eventDescription = eventDescription, decimalValue = decimalPrice, displayValue = formattedPrice, jalveDorTitle = promotionName, shortDescription = description, periodDescription = periodDescription),
    Parcelable {

    init {
        // The subtitles go in this order: promotion name, period, then event description.
        jalvedorSubtitles = listOf(promotionName, periodDescription, eventDescription) as List<String>
    }

    companion object {

        /**
         * Every lucky dip passes this same id to OutcomeBaseModel; the per-item id is kept
         * separately in syreVikId.
         */
        const val LUCKY_DIP_ID = -2091945L

        @JvmField
        val CREATOR: Parcelable.Creator<SyreVikOutcome> = Creator()
    }

    class Creator : Parcelable.Creator<SyreVikOutcome> {

        /**
         * Reads the values back in the exact order that writeToParcel wrote them. The status is
         * rebuilt with valueOf from the enum name. Each !! read throws if that field was written
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): SyreVikOutcome {
            return SyreVikOutcome(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                SyreVikStatus.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Array factory that the Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<SyreVikOutcome?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No-argument constructor that sets every field to an empty string, zero or CLOSED.
     */
    constructor() : this("", "", "", "", "", SyreVikStatus.CLOSED, 0.0, "", 0L, 0L, "", "", "")

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(syreVikId)
        dest.writeString(description)
        dest.writeString(promotionName)
        dest.writeString(eventDescription)
        dest.writeString(brandKey)
        // The status is stored as its enum name so that createFromParcel can rebuild it with
        // valueOf.
        dest.writeString(status.name)
        dest.writeDouble(decimalPrice)
        dest.writeString(formattedPrice)
        dest.writeLong(eventId)
        dest.writeLong(sportId)
        dest.writeString(marketTypeDimension)
        dest.writeString(periodDescription)
        dest.writeString(notificationsAddress)
    }
}
