/*
 * Call-to-action for "SG_PORTAL_CARD" that adds a card name, card type and title to the base
 * fields, each read from the JSON key of the same name and kept across parcels.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaObreVoCardModel : CtaModel, Parcelable {
    @JsonProperty("cardName")
    var cardName: String = ""

    @JsonProperty("cardType")
    var cardType: String = ""

    @JsonProperty("title")
    var title: String = ""

    constructor() : super(action = "SG_PORTAL_CARD")

    /**
     * Base fields come first via super, then these three in the order writeToParcel uses. A null
     * string reads back as empty.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        cardName = parcel.readString() ?: ""
        cardType = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(cardName)
        parcel.writeString(cardType)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Its own CREATOR makes unparceling build this class and read the card fields; the
         * inherited one would yield a plain CtaModel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CtaObreVoCardModel> = object : Parcelable.Creator<CtaObreVoCardModel> {
            override fun createFromParcel(parcel: Parcel): CtaObreVoCardModel = CtaObreVoCardModel(parcel)
            override fun newArray(size: Int): Array<CtaObreVoCardModel?> = arrayOfNulls(size)
        }
    }
}
