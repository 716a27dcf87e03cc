/*
 * Holds one help step with title, text, position and image URL, read from JSON by Jackson and
 * passed between Android components as a Parcelable. Jackson maps the snake_case keys onto the
 * fields and ignores keys the class does not declare. The parcel constructor must read the fields
 * in the same order that writeToParcel writes them.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class HelpStepModel(
        @JsonProperty("id") val id: Int = -1,
        @JsonProperty("payment_help_id") val paymentHelpId: Int = -1,
        @JsonProperty("title") val title: String? = "",
        @JsonProperty("position") val position: Int = -1,
        @JsonProperty("text") val text: String? = "",
        @JsonProperty("image_url") val imageUrl: String? = "") : Parcelable {

    /**
     * Reads the values in exactly the write order: id, paymentHelpId, title, position, text,
     * imageUrl. A null from readString is accepted because the String fields are nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(paymentHelpId)
        parcel.writeString(title)
        parcel.writeInt(position)
        parcel.writeString(text)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel. newArray returns an all-null array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<HelpStepModel> {
        override fun createFromParcel(parcel: Parcel): HelpStepModel {
            return HelpStepModel(parcel)
        }

        override fun newArray(size: Int): Array<HelpStepModel?> {
            return arrayOfNulls(size)
        }
    }
}
