/*
 * Carries a funds flag together with the user and bonus amounts as a parcelable value; the writer
 * and CREATOR move the three fields in constructor order, with the flag as 1 or 0.
 */
package com.evdavio.core.accountmanager

import android.os.Parcel
import android.os.Parcelable

data class Balance(val hasFunds: Boolean = false,
                   val userBalance: Double = 0.0,
                   val bonusBalance: Double = 0.0) : Parcelable {

    override fun describeContents(): Int  = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (hasFunds) 1 else 0)
        writeDouble(userBalance)
        writeDouble(bonusBalance)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = object : Parcelable.Creator<Balance> {
            // Arguments are read left to right, so the first readDouble fills userBalance and the
            // second fills bonusBalance.
            override fun createFromParcel(parcel: Parcel): Balance =
                    Balance(parcel.readInt() != 0, parcel.readDouble(), parcel.readDouble())
            override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
        }
    }
}
