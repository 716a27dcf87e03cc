/*
 * Call-to-action for "OFFER" carrying an optional offer slug from the "offerSlug" key, kept across
 * parcels.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaOfferModel : CtaModel, Parcelable {
    @JsonProperty("offerSlug")
    var offerSlug: String? = null

    /**
     * The positional super call fills action, and name and type default to empty.
     */
    constructor() : super("OFFER")

    /**
     * Reads offerSlug after the three base strings, matching the write order. A missing slug stays
     * null.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        offerSlug = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(offerSlug)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaOfferModel> = object : Parcelable.Creator<CtaOfferModel> {
            override fun createFromParcel(parcel: Parcel): CtaOfferModel = CtaOfferModel(parcel)
            override fun newArray(size: Int): Array<CtaOfferModel?> = arrayOfNulls(size)
        }
    }
}
