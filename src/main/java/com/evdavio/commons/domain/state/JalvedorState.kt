/*
 * Holds a nullable reference string and two betting flags. They pass through an Android Parcel as
 * one string followed by two ints, each 1 for true or 0 for false.
 */
package com.evdavio.commons.domain.state

import android.os.Parcel
import android.os.Parcelable

class JalvedorState(
    var jalvedorReference: String? = null,
    var removeStakeForBonusBet: Boolean = false,
    var quickBetEnabled: Boolean = true
) : Parcelable {

    /**
     * Delegating to this() applies the defaults first, and then every field is overwritten from
     * the parcel. So quickBetEnabled ends up as it was written, not as the default true.
     */
    private constructor(parcel: Parcel) : this() {
        jalvedorReference = parcel.readString()
        removeStakeForBonusBet = parcel.readInt() != 0
        quickBetEnabled = parcel.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(jalvedorReference)
        dest.writeInt(if (removeStakeForBonusBet) 1 else 0)
        dest.writeInt(if (quickBetEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JalvedorState> {
        override fun createFromParcel(parcel: Parcel): JalvedorState {
            return JalvedorState(parcel)
        }

        override fun newArray(size: Int): Array<JalvedorState?> {
            return arrayOfNulls(size)
        }
    }
}
