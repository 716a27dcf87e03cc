/*
 * Call-to-action for "SELF_EXCLUDE_ACCOUNT" carrying an optional reason id from the "reasonId"
 * key, kept across parcels.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaSelfExcludeModel : CtaModel, Parcelable {
    @JsonProperty("reasonId")
    var reasonId: String? = null

    constructor() : super("SELF_EXCLUDE_ACCOUNT")

    private constructor(parcel: Parcel) : super(parcel) {
        reasonId = parcel.readString()
    }

    /**
     * Written after super's three strings, so the private constructor reads it back at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(reasonId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaSelfExcludeModel> = object : Parcelable.Creator<CtaSelfExcludeModel> {
            override fun createFromParcel(parcel: Parcel): CtaSelfExcludeModel = CtaSelfExcludeModel(parcel)
            override fun newArray(size: Int): Array<CtaSelfExcludeModel?> = arrayOfNulls(size)
        }
    }
}
