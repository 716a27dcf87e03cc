/*
 * Carries one refresh flag through an Android Parcel as a single int, 1 for true and 0 for false.
 */
package com.evdavio.commons.domain.state

import android.os.Parcel
import android.os.Parcelable

data class ObreVoState(
    var forceRefreshCards: Boolean = false
) : Parcelable {

    /**
     * Any nonzero int read here restores the flag as true, and the empty body adds nothing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    ) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (forceRefreshCards) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObreVoState> {
        override fun createFromParcel(parcel: Parcel): ObreVoState {
            return ObreVoState(parcel)
        }

        override fun newArray(size: Int): Array<ObreVoState?> {
            return arrayOfNulls(size)
        }
    }
}
