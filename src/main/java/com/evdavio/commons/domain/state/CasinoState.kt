/*
 * Holds two column counts and copies them into and out of an Android Parcel. Both sides must keep
 * the same field order: the regular-tile count first, then the wide-tile count.
 */
package com.evdavio.commons.domain.state

import android.os.Parcel
import android.os.Parcelable

class CasinoState(
    var baccaratRoadsColumnsRegularTile: Int = DEFAULT_COLUMNS_REGULAR_TILE,
    var baccaratRoadsColumnsWideTile: Int = DEFAULT_COLUMNS_WIDE_TILE
) : Parcelable {

    /**
     * Arguments are evaluated left to right, so the first int read fills the regular-tile count,
     * matching the order in writeToParcel.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt()) {}

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(baccaratRoadsColumnsRegularTile)
        dest.writeInt(baccaratRoadsColumnsWideTile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CasinoState> {
        override fun createFromParcel(parcel: Parcel): CasinoState {
            return CasinoState(parcel)
        }

        override fun newArray(size: Int): Array<CasinoState?> {
            return arrayOfNulls(size)
        }

        const val DEFAULT_COLUMNS_REGULAR_TILE = 30
        const val DEFAULT_COLUMNS_WIDE_TILE = 60
    }
}
