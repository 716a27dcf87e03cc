/*
 * Holds landing page texts and flags read from JSON and flattens them into a Parcel in a fixed
 * order, which createFromParcel must read back in the same order; LandingPageModel embeds this
 * layout inside its own.
 */
package com.evdavio.apiclient.data.models.account.customer

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class OpenLandingPageModel(
    @JsonProperty("open")
    var open: Boolean = false,
    @JsonProperty("title")
    var title: String? = "",
    @JsonProperty("okMessage")
    var okMessage: String? = "",
    @JsonProperty("moreInformation")
    var moreInformation: String? = "",
    @JsonProperty("needAnAssessment")
    var needAssessment: String? = "",
    @JsonProperty("needVerification")
    var needsVerification: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (open) 1 else 0)
        // The strings may be null; writeString records null, so readString gives back null rather
        // than an empty string.
        dest.writeString(title)
        dest.writeString(okMessage)
        dest.writeString(moreInformation)
        dest.writeString(needAssessment)
        dest.writeInt(if (needsVerification) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OpenLandingPageModel> {
        override fun createFromParcel(parcel: Parcel): OpenLandingPageModel {
            // Arguments are positional, so the reads must follow the six writes above; if they are
            // swapped, fields shift and title would get okMessage.
            return OpenLandingPageModel(
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OpenLandingPageModel?> {
            return arrayOfNulls(size)
        }
    }
}
