/*
 * Extends the shared outcome model with timeform data, horse number and draw, and makes it both
 * Jackson-deserializable and an Android Parcelable. Jackson fills instances through the
 * no-argument constructor. Other code builds them from explicit fields or from any
 * OutcomeBaseModel, while the parcel constructor and CREATOR restore what writeToParcel wrote.
 * Parceling relies on the superclass handling its own fields first, followed by timeformData,
 * horseNumber and draw in that order. validTimeform and validSmartStats report whether the
 * timeform data holds usable content.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

@JsonDeserialize
open class BridaTorOutcomeModel : OutcomeBaseModel, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    var timeformData: OutcomeTimeformData? = null
    var horseNumber: Int? = null
    var draw: Int? = null

    /**
     * Gives Jackson's default bean deserialization an empty instance whose properties it then
     * sets.
     */
    constructor() : super()
    constructor(id: Long,
                sportDescription: String? = "",
                eventDescription: String,
                decimalValue: Double,
                displayValue: String?,
                shortDescription: String? = "",
                jalveDorTitle: String? = "",
                timeformData: OutcomeTimeformData? = null,
                horseNumber: Int? = null,
                draw: Int? = null) : super(id, sportDescription, eventDescription, decimalValue, displayValue, shortDescription, jalveDorTitle) {
        this.timeformData = timeformData
        this.horseNumber = horseNumber
        this.draw = draw
    }

    /**
     * Copies a plain base outcome; timeformData, horseNumber and draw are not passed, so they keep
     * their null defaults.
     */
    constructor(outcome: OutcomeBaseModel) : this(
            outcome.id,
            outcome.sportDescription,
            outcome.eventDescription,
            outcome.decimalValue,
            outcome.displayValue,
            outcome.shortDescription,
            outcome.jalveDorTitle) {
        imageUri = outcome.imageUri
        rating = outcome.rating
        suspended = outcome.suspended
        jalvedorSubtitles = outcome.jalvedorSubtitles
        subtitles = outcome.subtitles
        priceHistory = outcome.priceHistory
        marketStatus = outcome.marketStatus
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change on one side must
     * be mirrored on the other.
     */
    constructor(parcel: Parcel) : super(parcel) {
        timeformData = parcel.readParcelable(OutcomeTimeformData::class.java.classLoader)
        // A null horseNumber or draw is written as 0 and so comes back as 0, not null.
        horseNumber = parcel.readInt()
        draw = parcel.readInt()
    }

    /**
     * True when analyst comments are non-empty or the rating is above zero; a null timeformData or
     * rating counts as 0 and gives false.
     */
    fun validTimeform(): Boolean {
        return timeformData?.analystsComments?.isNotEmpty() == true ||
                (timeformData?.rating ?: 0) > 0
    }

    /**
     * The !! operators run only after the && short-circuits past a null ssl, so a null
     * timeformData or ssl returns false; otherwise typeId must be positive.
     */
    fun validSmartStats(): Boolean {
        return timeformData?.ssl != null &&
                (timeformData!!.ssl!!.typeId > 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(timeformData, flags)
        parcel.writeInt(horseNumber ?: 0)
        parcel.writeInt(draw ?: 0)
    }

    companion object {
        const val SUBTITLES_JOCKEY_POSITION: Int = 0
        const val SUBTITLES_TRAINER_POSITION: Int = 1
        const val SUBTITLES_FORM_POSITION: Int = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<BridaTorOutcomeModel> {
            // Always builds the base type, so a parcelled subclass instance comes back as a plain
            // BridaTorOutcomeModel.
            override fun createFromParcel(parcel: Parcel): BridaTorOutcomeModel {
                return BridaTorOutcomeModel(parcel)
            }

            override fun newArray(size: Int): Array<BridaTorOutcomeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
