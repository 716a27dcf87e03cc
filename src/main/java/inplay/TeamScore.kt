/*
 * Team and score strings that sort and travel through a Parcel together. The parcel constructor
 * reads them in the same order that writeToParcel writes them.
 */
package inplay

import android.os.Parcel
import android.os.Parcelable

class TeamScore(
    val team: String,
    val score: String,
) : Comparable<TeamScore>, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun compareTo(other: TeamScore): Int {
        // Orders by team first and by score only within the same team, both as string comparisons,
        // so a score of "10" sorts before "9".
        return if (team == other.team) {
            score.compareTo(other.score)
        } else {
            team.compareTo(other.team)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(team)
        parcel.writeString(score)
    }

    override fun describeContents(): Int {
        return 0
    }

    internal companion object CREATOR : Parcelable.Creator<TeamScore> {
        override fun createFromParcel(parcel: Parcel): TeamScore {
            return TeamScore(parcel)
        }

        override fun newArray(size: Int): Array<TeamScore?> {
            return arrayOfNulls(size)
        }
    }

}
