/*
 * Carries a tennis scoreboard parsed from JSON, with per-set scores, points, set score, surface
 * and optional stats, and flattens it into an Android Parcel. writeToParcel writes the ten
 * strings, a 0/1 stats flag with the stats, then the scores inherited from TennisBaseModel.
 * Creator reads them back in that same order, so adding or reordering a field means changing both
 * sides.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import android.os.Parcel
import android.os.Parcelable
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.TennisStatsModel
import com.fasterxml.jackson.annotation.JsonProperty

data class TennisModel(
    @JsonProperty("1s")
    val firstSet: String? = "",
    @JsonProperty("2s")
    val secondSet: String? = "",
    @JsonProperty("3s")
    val thirdSet: String? = "",
    @JsonProperty("4s")
    val fourthSet: String? = "",
    @JsonProperty("5s")
    val fifthSet: String? = "",
    @JsonProperty("pts")
    val points: String? = "",
    @JsonProperty("ptsA")
    val pointsA: String? = "",
    @JsonProperty("ptsB")
    val pointsB: String? = "",
    @JsonProperty("setScr")
    val setScore: String? = "",
    @JsonProperty("surface")
    val surface: String? = "",
    @JsonProperty("stats")
    val stats: TennisStatsModel? = null
) : TennisBaseModel(), Parcelable {
    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstSet)
        dest.writeString(secondSet)
        dest.writeString(thirdSet)
        dest.writeString(fourthSet)
        dest.writeString(fifthSet)
        dest.writeString(points)
        dest.writeString(pointsA)
        dest.writeString(pointsB)
        dest.writeString(setScore)
        dest.writeString(surface)
        // createFromParcel reads this int before deciding whether to call
        // TennisStatsModel.CREATOR, so null stats round-trip as null.
        stats.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // The inherited scores come last.
        writeScores(dest)
    }

    class Creator : Parcelable.Creator<TennisModel> {
        override fun createFromParcel(parcel: Parcel): TennisModel {
            // Kotlin evaluates arguments left to right, so the reads follow write order;
            // readScores runs after construction, matching writeScores being written last.
            return TennisModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TennisStatsModel.CREATOR.createFromParcel(parcel)
            ).also { it.readScores(parcel) }
        }

        override fun newArray(size: Int): Array<TennisModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisModel> = Creator()
    }
}
