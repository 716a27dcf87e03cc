/*
 * Carries an optional documentation-requirements string across Android Parcel boundaries as one
 * written and restored string.
 */
package com.evdavio.apiclient.data.models.account.stepwizard

import android.os.Parcel
import android.os.Parcelable

data class RegistrationLinksModel(val documentationRequirements: String? = null) : Parcelable {

    /**
     * Only one value is written, so createFromParcel must read exactly one string back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentationRequirements)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegistrationLinksModel> {
            override fun createFromParcel(parcel: Parcel): RegistrationLinksModel {
                // readString may return null, which the nullable constructor parameter accepts.
                return RegistrationLinksModel(parcel.readString())
            }

            override fun newArray(size: Int): Array<RegistrationLinksModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
