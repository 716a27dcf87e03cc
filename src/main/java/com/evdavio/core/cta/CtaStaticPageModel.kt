/*
 * Holds two optional strings, desktopUrl and mobileSlug, filled from JSON or restored from a
 * Parcel. Both are written after the base CtaModel fields and read back in the same order by the
 * private constructor.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

class CtaStaticPageModel : CtaModel, Parcelable {

    /**
     * Both strings stay null when the JSON leaves them out.
     */
    @JsonProperty("desktopUrl")
    var desktopUrl: String? = null

    @JsonProperty("mobileSlug")
    var mobileSlug: String? = null

    constructor() : super("STATICPAGE")

    override fun describeContents(): Int = 0

    /**
     * Parcel.writeString accepts null, and readString returns it again, so an unset field survives
     * the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(desktopUrl)
        dest.writeString(mobileSlug)
    }

    private constructor(parcel: Parcel) : super(parcel) {
        desktopUrl = parcel.readString()
        mobileSlug = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CtaStaticPageModel> = object : Parcelable.Creator<CtaStaticPageModel> {
            override fun createFromParcel(parcel: Parcel): CtaStaticPageModel {
                return CtaStaticPageModel(parcel)
            }

            override fun newArray(size: Int): Array<CtaStaticPageModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
