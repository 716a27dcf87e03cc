/*
 * Call-to-action model that carries a single external URL string from the externalUrl JSON key.
 * Base state is parceled first and the URL last, and the Parcel constructor reads them in the same
 * order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CtaExternalUrlModel : CtaModel, Parcelable {

    @JsonProperty("externalUrl")
    var externalUrl: String = ""

    /**
     * Zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(externalUrl)
    }

    constructor() : super(CtaAction.ACTION_EXTERNAL_URL_PAGE)

    private constructor(parcel: Parcel) : super(parcel) {
        // Null from the parcel becomes an empty string to keep the property non-null.
        externalUrl = parcel.readString() ?: ""
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CtaExternalUrlModel> = object : Parcelable.Creator<CtaExternalUrlModel> {

            override fun createFromParcel(parcel: Parcel): CtaExternalUrlModel {
                return CtaExternalUrlModel(parcel)
            }
            override fun newArray(size: Int): Array<CtaExternalUrlModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
