/*
 * Parcels a pending-withdrawal summary made of an already-formatted total string and a count, both
 * written and read in the same order.
 */
package com.evdavio.apiclient.data.models.account.cashier

import android.os.Parcel
import android.os.Parcelable

data class PendingWithdrawalsModel(
    var formattedTotalAmount: String = "",
    var count: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PendingWithdrawalsModel> {
        override fun createFromParcel(parcel: Parcel): PendingWithdrawalsModel {
            // The string is read before the int, matching writeToParcel. The non-null assertion
            // relies on the writer always having stored a non-null String.
            return PendingWithdrawalsModel(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<PendingWithdrawalsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formattedTotalAmount)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }
}
