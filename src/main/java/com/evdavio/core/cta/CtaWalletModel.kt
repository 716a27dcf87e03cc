/*
 * Holds a Long gameId and two optional strings, set from JSON or rebuilt from a Parcel through
 * CREATOR. Parceling writes the base CtaModel fields, then gameId, gameName and walletRefNumber,
 * which the constructor reads back in that order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaWalletModel : CtaModel, Parcelable {

    @JsonProperty("gameId")
    var gameId: Long = 0

    @JsonProperty("gameName")
    var gameName: String? = null

    @JsonProperty("walletRefNumber")
    var walletRefNumber: String? = null

    /**
     * The type string comes from the enum constant's name.
     */
    constructor() : super(ETargetType.WALLET.name)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(gameId)
        dest.writeString(gameName)
        dest.writeString(walletRefNumber)
    }

    /**
     * Unlike the other models, this Parcel constructor is public, so the Parcel must be positioned
     * at the start of the CtaModel fields when it is called.
     */
    constructor(parcel: Parcel) : super(parcel) {
        gameId = parcel.readLong()
        gameName = parcel.readString()
        walletRefNumber = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaWalletModel> = object : Parcelable.Creator<CtaWalletModel> {
            override fun createFromParcel(parcel: Parcel): CtaWalletModel {
                return CtaWalletModel(parcel)
            }

            override fun newArray(size: Int): Array<CtaWalletModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
