/*
 * Holds a price-format id from JSON, which defaults to 1 when none is given, and carries it across
 * Android components as a Parcelable.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class LocaleSettingsModel(
    @JsonProperty("priceFormatId")
    val priceFormatId: Int = 1
) : Parcelable {

    /**
     * This single int is the only value createFromParcel reads back, so the two methods must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(priceFormatId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocaleSettingsModel> {
        override fun createFromParcel(parcel: Parcel): LocaleSettingsModel {
            return LocaleSettingsModel(parcel.readInt())
        }

        override fun newArray(size: Int): Array<LocaleSettingsModel?> {
            return arrayOfNulls(size)
        }
    }
}
