/*
 * Carries a session token, device data and an amount for a vaulted PayPal deposit, and flattens
 * them into an Android Parcel and back in one fixed order.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

data class PayPalDepositVaultedRequestModel(
    val sessionToken: String,
    val deviceData: String,
    val amount: Double
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! throws if a null string
     * comes back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
        parcel.writeString(deviceData)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayPalDepositVaultedRequestModel> {
        override fun createFromParcel(parcel: Parcel): PayPalDepositVaultedRequestModel {
            return PayPalDepositVaultedRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<PayPalDepositVaultedRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
