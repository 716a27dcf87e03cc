/*
 * Call-to-action for "SG_PORTAL" that adds one optional section string.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

class CtaObreVoModel : CtaModel, Parcelable {
    var section: String? = null

    constructor() : super(action = "SG_PORTAL")

    /**
     * Reads section after the base fields. Unlike the card model, a null is kept rather than
     * replaced by empty.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        section = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(section)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaObreVoModel> = object : Parcelable.Creator<CtaObreVoModel> {
            override fun createFromParcel(parcel: Parcel): CtaObreVoModel = CtaObreVoModel(parcel)
            override fun newArray(size: Int): Array<CtaObreVoModel?> = arrayOfNulls(size)
        }
    }
}
