/*
 * Wraps a favorite's extra data and its outcome details, which Jackson maps from the JSON keys
 * data and outcome, and flattens them into a BridaTorOutcomeModel. toHorseTimeformOutcomeModel
 * builds that model with defaults where a field is missing, then assigns the remaining fields onto
 * it. writeToParcel and CREATOR parcel the two nested objects, each behind a presence marker, and
 * must keep the same order.
 */
package com.evdavio.apiclient.data.models.sports

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class HorseRaceFavoriteModel(
    @JsonProperty("data") val favoriteExtra: FavoriteModelData? = null,
    @JsonProperty("outcome") val outcomeDetails: FavoriteModelExtraOutcome? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every lookup is null-safe, so a model with both parts null still yields an outcome with id
     * 0, an empty event title and price 0.0; fields the constructor does not take are then
     * assigned in the also block.
     */
    fun toHorseTimeformOutcomeModel(): BridaTorOutcomeModel = BridaTorOutcomeModel(
        outcomeDetails?.outcomeExtra?.id ?: 0,
        outcomeDetails?.outcome?.priceOutcomeInfoSportTitle,
        outcomeDetails?.outcome?.priceOutcomeInfoEventTitle ?: "",
        outcomeDetails?.outcome?.priceDecimalValue ?: 0.0,
        outcomeDetails?.outcome?.priceDisplayValue,
        outcomeDetails?.outcomeExtra?.title,
        outcomeDetails?.outcome?.jalvedorTitle,
        OutcomeTimeformData(outcomeDetails?.ssl),
        outcomeDetails?.outcomeExtra?.horseNumber,
        outcomeDetails?.outcomeExtra?.draw
    ).also { horseRace ->
        horseRace.imageUri = outcomeDetails?.outcomeExtra?.imageUri
        // A missing rating leaves rating null rather than an empty string.
        horseRace.rating = favoriteExtra?.rating?.toString()
        horseRace.suspended = outcomeDetails?.outcome?.suspended ?: false
        horseRace.isEachWayAvailable = outcomeDetails?.outcome?.eachWayAvailable ?: false
        horseRace.jalvedorSubtitles = outcomeDetails?.outcome?.jalvedorSubtitles ?: arrayListOf()
        horseRace.subtitles = outcomeDetails?.outcomeExtra?.subtitles ?: emptyList()
        horseRace.priceHistory = outcomeDetails?.outcome?.priceHistory ?: arrayListOf()
        // Only a status other than null, 1, MARKET_STATUS_RUNNER or MARKET_STATUS_RESERVED sets
        // marketStatus to 2; for example 22 or 23 sets it, while 21 leaves marketStatus as
        // BridaTorOutcomeModel initialized it.
        when (outcomeDetails?.outcome?.openMarketStatus) {
            null, 1, FavoriteModelOutcome.MARKET_STATUS_RUNNER, FavoriteModelOutcome.MARKET_STATUS_RESERVED -> {
                /* ignore */
            }
            else -> horseRace.marketStatus = 2
        }
        horseRace.horseNumber = outcomeDetails?.outcomeExtra?.horseNumber
        horseRace.draw = outcomeDetails?.outcomeExtra?.draw
        // timeformData is replaced only when ssl is present; otherwise the value built in the
        // constructor from a null ssl stays.
        outcomeDetails?.ssl?.let { horseRace.timeformData = OutcomeTimeformData(it) }
    }

    /**
     * Each nested object is preceded by 1 if present or 0 if null, and CREATOR reads that marker
     * before delegating to the nested type's CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (favoriteExtra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            favoriteExtra.writeToParcel(dest, flags)
        }
        if (outcomeDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            outcomeDetails.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HorseRaceFavoriteModel> = object : Parcelable.Creator<HorseRaceFavoriteModel> {

            override fun createFromParcel(parcel: Parcel): HorseRaceFavoriteModel {
                return HorseRaceFavoriteModel(
                    if (parcel.readInt() == 0) null else FavoriteModelData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FavoriteModelExtraOutcome.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<HorseRaceFavoriteModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
