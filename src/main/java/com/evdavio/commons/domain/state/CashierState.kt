/*
 * Carries one boolean flag through an Android Parcel as a single int, so it can be saved and
 * restored alongside other Android state.
 */
package com.evdavio.commons.domain.state

import android.os.Parcel
import android.os.Parcelable

data class CashierState(
    var showSplash: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back the int that writeToParcel wrote, and any nonzero value counts as true.
     */
    private constructor(parcel: Parcel) : this(
        showSplash = parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (showSplash) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CashierState> {
        override fun createFromParcel(parcel: Parcel): CashierState {
            return CashierState(parcel)
        }

        override fun newArray(size: Int): Array<CashierState?> {
            return arrayOfNulls(size)
        }
    }
}
