/*
 * Holds a table tennis scoreboard's sixth to eleventh set scores for sides A and B, on top of the
 * scores it inherits, and carries all of them through an Android Parcel. writeToParcel writes its
 * twelve scores and then calls writeScores, and Creator reads them back in that same order, so the
 * two must stay matched.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Being a data class, equals, hashCode, toString and copy see only these twelve fields, so the
 * inherited scores are not compared or copied.
 */
data class TableTennisModel(
        @JsonProperty("6sA") var sixthSetA: Int = 0,
        @JsonProperty("6sB") var sixthSetB: Int = 0,
        @JsonProperty("7sA") var seventhSetA: Int = 0,
        @JsonProperty("7sB") var seventhSetB: Int = 0,
        @JsonProperty("8sA") var eighthSetA: Int = 0,
        @JsonProperty("8sB") var eighthSetB: Int = 0,
        @JsonProperty("9sA") var ninthSetA: Int = 0,
        @JsonProperty("9sB") var ninthSetB: Int = 0,
        @JsonProperty("10sA") var tenthSetA: Int = 0,
        @JsonProperty("10sB") var tenthSetB: Int = 0,
        @JsonProperty("11sA") var eleventhSetA: Int = 0,
        @JsonProperty("11sB") var eleventhSetB: Int = 0
) : TennisBaseModel(), Parcelable {

    /**
     * Writes 33 ints in all: these twelve, starting with sixthSetA, then the 21 from writeScores,
     * and createFromParcel must read them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sixthSetA)
        dest.writeInt(sixthSetB)
        dest.writeInt(seventhSetA)
        dest.writeInt(seventhSetB)
        dest.writeInt(eighthSetA)
        dest.writeInt(eighthSetB)
        dest.writeInt(ninthSetA)
        dest.writeInt(ninthSetB)
        dest.writeInt(tenthSetA)
        dest.writeInt(tenthSetB)
        dest.writeInt(eleventhSetA)
        dest.writeInt(eleventhSetB)
        // The inherited sets one to five and tiebreaks come last.
        writeScores(dest)
    }

    /**
     * Zero, because the parcel holds only ints and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TableTennisModel> {
        override fun createFromParcel(parcel: Parcel): TableTennisModel {
            // The positional arguments take the ints in write order, sixthSetA through
            // eleventhSetB, and readScores runs afterwards because the inherited values follow
            // them in the parcel.
            return TableTennisModel(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()).also { it.readScores(parcel) }
        }

        override fun newArray(size: Int): Array<TableTennisModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableTennisModel> = Creator()
    }
}
