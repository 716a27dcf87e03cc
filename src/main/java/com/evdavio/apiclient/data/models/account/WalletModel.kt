/*
 * Describes a wallet by text and product ID, readable from JSON with unknown fields ignored, and
 * passable between Android components as a Parcelable.
 */
package com.evdavio.apiclient.data.models.account

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class WalletModel(
    val description: String = "",
    val productID: Int = -1
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<WalletModel> {
        override fun createFromParcel(input: Parcel): WalletModel {
            // Reads description then productID, matching the write order in writeToParcel.
            return WalletModel(input.readString()!!, input.readInt())
        }

        override fun newArray(size: Int): Array<WalletModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeInt(productID)
    }
}
