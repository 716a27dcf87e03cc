/*
 * Call-to-action model for launching a casino game, with an id, name, URL and launch location set
 * from JSON. writeToParcel emits the base fields, then the long id and three strings. The private
 * Parcel constructor reads them back in that same sequence, so reordering either side shifts every
 * later value.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CtaCasinoGameLaunchModel : CtaModel, Parcelable {

    /**
     * Stays 0 when the JSON has no gameId, since Jackson sets only the keys it finds.
     */
    @JsonProperty("gameId")
    var gameId: Long = 0
    @JsonProperty("gameName")
    var gameName: String? = null
    @JsonProperty("gameUrl")
    var gameUrl: String? = null
    @JsonProperty("launchLocation")
    var launchLocation: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(gameId)
        dest.writeString(gameName)
        dest.writeString(gameUrl)
        dest.writeString(launchLocation)
    }

    constructor() : super(CtaAction.ACTION_CASINO_GAME)

    private constructor(parcel: Parcel) : super(parcel) {
        gameId = parcel.readLong()
        gameName = parcel.readString()
        gameUrl = parcel.readString()
        launchLocation = parcel.readString()
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CtaCasinoGameLaunchModel> = object : Parcelable.Creator<CtaCasinoGameLaunchModel> {

            override fun createFromParcel(parcel: Parcel): CtaCasinoGameLaunchModel {
                return CtaCasinoGameLaunchModel(parcel)
            }
            override fun newArray(size: Int): Array<CtaCasinoGameLaunchModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
