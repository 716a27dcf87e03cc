/*
 * Carries six translated strings for the accept-price-changes prompt as an Android Parcelable.
 * Serialization is positional: writeToParcel writes fields in declaration order and
 * Creator.createFromParcel reads them back in the same order. A change to the fields must be
 * mirrored in both methods.
 */
package com.evdavio.apiclient.data.models.jalvedor

import android.os.Parcel
import android.os.Parcelable

data class JalvedorAcceptPriceChangesTranslationData(
    val title: String = "",
    val confirmBody: String = "",
    val confirmButton: String = "",
    val cancelButton: String = "",
    val label: String = "",
    val settingsTitle: String = "",
) : Parcelable {

    /**
     * Requires title, confirmBody, confirmButton and cancelButton to be non-empty. Label and
     * settingsTitle play no part, so they may be empty while this is still true.
     */
    val isNotEmpty: Boolean
        get() =
            title.isNotEmpty() && confirmBody.isNotEmpty() && confirmButton.isNotEmpty() && cancelButton.isNotEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(confirmBody)
        parcel.writeString(confirmButton)
        parcel.writeString(cancelButton)
        parcel.writeString(label)
        parcel.writeString(settingsTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JalvedorAcceptPriceChangesTranslationData> {
        override fun createFromParcel(parcel: Parcel): JalvedorAcceptPriceChangesTranslationData {
            // Values are consumed in write order and passed positionally; !! throws if the parcel
            // yields a null string for any slot.
            return JalvedorAcceptPriceChangesTranslationData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JalvedorAcceptPriceChangesTranslationData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JalvedorAcceptPriceChangesTranslationData> = Creator()
    }
}
