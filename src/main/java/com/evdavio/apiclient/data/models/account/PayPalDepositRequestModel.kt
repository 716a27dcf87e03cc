/*
 * Bundles the values of a deposit request and passes them between Android components as a
 * Parcelable. The Parcel constructor reads them back in the order writeToParcel writes them.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

data class PayPalDepositRequestModel(
    val sessionToken: String,
    val deviceData: String,
    val nonce: String,
    val amount: Double,
    val vaulted: Boolean,
    val payerId: String
): Parcelable {
    /**
     * Every string is read with !!, so a null in the parcel throws. vaulted comes back true for
     * any nonzero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
        parcel.writeString(deviceData)
        parcel.writeString(nonce)
        parcel.writeDouble(amount)
        // Stores vaulted as 1 for true and 0 for false.
        parcel.writeInt(if (vaulted) 1 else 0)
        parcel.writeString(payerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayPalDepositRequestModel> {
        override fun createFromParcel(parcel: Parcel): PayPalDepositRequestModel {
            return PayPalDepositRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<PayPalDepositRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
