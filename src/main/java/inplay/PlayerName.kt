/*
 * Wraps a player name string so it sorts by plain String order and passes through a Parcel as a
 * single string.
 */
package inplay

import android.os.Parcel
import android.os.Parcelable

class PlayerName(val playerName: String) : Comparable<PlayerName>, Parcelable {
    /**
     * Reads the one string that writeToParcel writes. A null read from the parcel throws here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playerName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun compareTo(other: PlayerName): Int {
        return playerName.compareTo(other.playerName)
    }

    internal companion object CREATOR : Parcelable.Creator<PlayerName> {
        override fun createFromParcel(parcel: Parcel): PlayerName {
            return PlayerName(parcel)
        }

        override fun newArray(size: Int): Array<PlayerName?> {
            return arrayOfNulls(size)
        }
    }
}
