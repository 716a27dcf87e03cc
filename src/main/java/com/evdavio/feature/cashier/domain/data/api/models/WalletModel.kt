/*
 * Holds a wallet's description and product ID, and ignores unknown properties when built from
 * JSON. It goes into an Android Parcel as a string followed by an int, and Creator reads them back
 * in that same order.
 */
package com.evdavio.feature.cashier.domain.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletModel(
        val description: String = "",
        val productID: Int = -1) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(description)
        writeInt(productID)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WalletModel> {
        override fun createFromParcel(parcel: Parcel): WalletModel {
            // The !! relies on description being non-null, which the field's type guarantees when
            // it is written.
            return WalletModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<WalletModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<WalletModel> = Creator()
    }

}
