/*
 * Bundles the values of a PayPal deposit request so they can be passed between Android components
 * as a Parcelable. writeToParcel and the parcel constructor must handle the six fields in the same
 * order, because a Parcel stores no field names.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable

data class PayPalDepositRequestModel(
        val sessionToken: String,
        val deviceData: String,
        val nonce: String,
        val amount: Double,
        val vaulted: Boolean,
        val payerId: String) : Parcelable {
    /**
     * Each readString is forced non-null with !!. This holds for parcels made by writeToParcel,
     * which writes only non-null Strings. A parcel carrying a null string here would throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionToken)
        parcel.writeString(deviceData)
        parcel.writeString(nonce)
        parcel.writeDouble(amount)
        // Stores vaulted as an Int, 1 for true and 0 for false, matching the readInt() != 0 check
        // in the parcel constructor.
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
