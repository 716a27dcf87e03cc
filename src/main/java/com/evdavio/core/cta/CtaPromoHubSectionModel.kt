/*
 * Call-to-action for "PROMOHUBSECTION" holding a promo hub section string from the JSON key of the
 * same name, kept across parcels.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaPromoHubSectionModel : CtaModel, Parcelable {
    @JsonProperty("promoHubSection")
    var promoHubSection: String = ""

    constructor() : super("PROMOHUBSECTION")

    /**
     * Reads the base fields first, then promoHubSection, matching writeToParcel. A null reads back
     * as empty, so the field stays non-null.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        promoHubSection = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(promoHubSection)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Its own CREATOR makes parcels rebuild this type with its section rather than a plain
         * CtaModel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CtaPromoHubSectionModel> = object : Parcelable.Creator<CtaPromoHubSectionModel> {
            override fun createFromParcel(parcel: Parcel): CtaPromoHubSectionModel = CtaPromoHubSectionModel(parcel)
            override fun newArray(size: Int): Array<CtaPromoHubSectionModel?> = arrayOfNulls(size)
        }
    }
}
