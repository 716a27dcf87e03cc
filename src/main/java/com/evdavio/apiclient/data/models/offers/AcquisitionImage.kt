/*
 * Holds one nullable jpg string read by Jackson from the "jpg" key, and implements Parcelable by
 * hand so the image can travel in an Android Parcel.
 */
package com.evdavio.apiclient.data.models.offers

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class AcquisitionImage(
    @JsonProperty("jpg")
    val jpg: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only value written, so createFromParcel reads a single string back; a new
        // field needs matching writes and reads in the same order.
        parcel.writeString(jpg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AcquisitionImage> {
        override fun createFromParcel(parcel: Parcel): AcquisitionImage {
            return AcquisitionImage(parcel.readString())
        }

        override fun newArray(size: Int): Array<AcquisitionImage?> {
            return arrayOfNulls(size)
        }
    }
}
