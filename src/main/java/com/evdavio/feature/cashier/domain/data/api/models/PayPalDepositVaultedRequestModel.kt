/*
 * Carries a PayPal deposit request that holds only a session token, device data and an amount, and
 * passes it between Android components as a Parcelable. Unlike the full deposit request, it has no
 * nonce, vaulted flag or payer id.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable

data class PayPalDepositVaultedRequestModel constructor(
    val sessionToken: String,
    val deviceData: String,
    val amount: Double,
) : Parcelable {
    /**
     * Reads sessionToken, deviceData and then amount, the same order that writeToParcel writes
     * them in.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
        parcel.writeString(deviceData)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayPalDepositVaultedRequestModel> {
        override fun createFromParcel(parcel: Parcel): PayPalDepositVaultedRequestModel {
            return PayPalDepositVaultedRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<PayPalDepositVaultedRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
