/*
 * Holds one acquisition offer's display data, which Jackson fills from the JSON keys named in
 * @JsonProperty, and makes it Parcelable. writeToParcel flattens the fields in a fixed order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order. Any field
 * that is added or moved must change in both places.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.evdavio.apiclient.data.models.offers.AcquisitionImage
import com.fasterxml.jackson.annotation.JsonProperty

data class AcquisitionImages(
    @JsonProperty("summary")
    var summary: String? = null,

    @JsonProperty("desktop_image")
    var desktopImage: String? = null,

    @JsonProperty("refNumber")
    var refNumber: Int? = null,

    @JsonProperty("ribbonHtml")
    var ribbonHtml: String? = null,

    @JsonProperty("ribbon")
    var ribbon: String? = null,

    @JsonProperty("mobile_image")
    var mobileImage: String? = null,

    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("optInButton")
    var optInButton: String? = null,

    @JsonProperty("slug")
    var slug: String? = "",

    @JsonProperty("products")
    var products: List<String>? = listOf(),

    @JsonProperty("termsAndConditions")
    var termsAndConditions: String? = null,

    @JsonProperty("acquisition_image")
    var acquisitionImage: AcquisitionImage? = null
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read takes the next value,
     * so a mismatched order hands later fields shifted data.
     */
    constructor(parcel: Parcel) : this(
        summary = parcel.readString(),
        desktopImage = parcel.readString(),
        refNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
        ribbonHtml = parcel.readString(),
        ribbon = parcel.readString(),
        mobileImage = parcel.readString(),
        title = parcel.readString(),
        optInButton = parcel.readString(),
        slug = parcel.readString(),
        products = parcel.createStringArrayList(),
        termsAndConditions = parcel.readString(),
        acquisitionImage = if (parcel.readInt() != 0) AcquisitionImage.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeString(desktopImage)
        // A nullable Int can't go through writeInt as it is, so a 1 marker comes before the value
        // and a lone 0 stands for null.
        refNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(ribbonHtml)
        parcel.writeString(ribbon)
        parcel.writeString(mobileImage)
        parcel.writeString(title)
        parcel.writeString(optInButton)
        parcel.writeString(slug)
        parcel.writeStringList(products)
        parcel.writeString(termsAndConditions)
        // The nested image gets the same 1/0 marker and then writes its own fields inline, which
        // the constructor reads back through AcquisitionImage.CREATOR.
        acquisitionImage?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This companion named CREATOR is the factory Android uses to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<AcquisitionImages> {
        override fun createFromParcel(parcel: Parcel): AcquisitionImages {
            return AcquisitionImages(parcel)
        }

        override fun newArray(size: Int): Array<AcquisitionImages?> {
            return arrayOfNulls(size)
        }
    }
}
