/*
 * Call-to-action model for a casino category, carrying one category string from the casinoCategory
 * JSON key. Writing and reading the Parcel both handle the base first and the category second, and
 * must stay in that order.
 */
package com.evdavio.core.cta

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

class CtaCasinoCategoryModel : CtaModel, Parcelable {

    @JsonProperty("casinoCategory")
    var category: String = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(category)
    }

    constructor() : super(CtaAction.ACTION_CASINO_CATEGORY)

    private constructor(parcel: Parcel) : super(parcel) {
        // A null read falls back to empty so the non-null property keeps its default.
        category = parcel.readString() ?: ""
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CtaCasinoCategoryModel> = object : Parcelable.Creator<CtaCasinoCategoryModel> {

            override fun createFromParcel(parcel: Parcel): CtaCasinoCategoryModel {
                return CtaCasinoCategoryModel(parcel)
            }
            override fun newArray(size: Int): Array<CtaCasinoCategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
