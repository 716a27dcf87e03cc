/*
 * Call-to-action for "PRODUCTPAGE" holding a product string. It is read from the JSON key
 * "productPage", not from the field name, and kept across parcels.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaProductPageModel : CtaModel, Parcelable {
    /**
     * Defaults to empty rather than null, so it needs no null check when the key is absent.
     */
    @JsonProperty("productPage")
    var product: String = ""

    constructor() : super("PRODUCTPAGE")

    /**
     * Read order follows writeToParcel: the base strings, then product. A null string becomes
     * empty.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        product = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(product)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaProductPageModel> = object : Parcelable.Creator<CtaProductPageModel> {
            override fun createFromParcel(parcel: Parcel): CtaProductPageModel = CtaProductPageModel(parcel)
            override fun newArray(size: Int): Array<CtaProductPageModel?> = arrayOfNulls(size)
        }
    }
}
