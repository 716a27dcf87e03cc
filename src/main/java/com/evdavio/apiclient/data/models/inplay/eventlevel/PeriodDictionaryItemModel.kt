/*
 * Holds one period entry that Jackson maps from the JSON fields "code" and "descr", and lets
 * Android components pass it as a Parcelable. writeToParcel writes the id and then the
 * description, and CREATOR reads them back in that same order.
 */
package com.evdavio.apiclient.data.models.inplay.eventlevel

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class PeriodDictionaryItemModel(@JsonProperty("code") val periodId: Long = 0,
                                     @JsonProperty("descr") val periodDescription: String? = "") : Parcelable {

    override fun toString() = "PeriodDictionaryItemModel(" +
            "periodId=$periodId" +
            ", periodDescription=$periodDescription" +
            ")"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(periodId)
        dest.writeString(periodDescription)
    }

    companion object CREATOR : Parcelable.Creator<PeriodDictionaryItemModel> {
        /**
         * Reads the long and then the string in the order writeToParcel wrote them. A null
         * description comes back as null, not as the empty default.
         */
        override fun createFromParcel(parcel: Parcel) = PeriodDictionaryItemModel(
                parcel.readLong(),
                parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PeriodDictionaryItemModel>(size)
    }
}
