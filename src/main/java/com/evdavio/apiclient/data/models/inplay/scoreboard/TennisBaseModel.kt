/*
 * Holds the scores shared by the tennis-style scoreboards: sides A and B in sets one to five, the
 * current set number, and the tiebreak scores for those five sets, each bound to a JSON key and
 * starting at zero. Other code can read these fields, but only this class can assign them, so
 * subclasses carry them through a Parcel with writeScores and readScores as one fixed run of 21
 * ints.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import android.os.Parcel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Open so that sport models can extend it; TableTennisModel adds sets six to eleven.
 */
open class TennisBaseModel : ScoreboardBaseModel() {
    @JsonProperty("1sA")
    var firstSetA: Int = 0
        private set

    @JsonProperty("1sB")
    var firstSetB: Int = 0
        private set

    @JsonProperty("2sA")
    var secondSetA: Int = 0
        private set

    @JsonProperty("2sB")
    var secondSetB: Int = 0
        private set

    @JsonProperty("3sA")
    var thirdSetA: Int = 0
        private set

    @JsonProperty("3sB")
    var thirdSetB: Int = 0
        private set

    @JsonProperty("4sA")
    var fourthSetA: Int = 0
        private set

    @JsonProperty("4sB")
    var fourthSetB: Int = 0
        private set

    @JsonProperty("5sA")
    var fifthSetA: Int = 0
        private set

    @JsonProperty("5sB")
    var fifthSetB: Int = 0
        private set

    /**
     * In the parcel order this is the eleventh of the 21 ints, between the set scores and the
     * tiebreaks.
     */
    @JsonProperty("setNum")
    var currentSetNumber: Int = 0
        private set

    /**
     * The tiebreak scores come as one A then B pair for each set, one to five, and take positions
     * 12 to 21 in writeScores.
     */
    @JsonProperty("tiebreak1A")
    var tieBreakFirstSetA: Int = 0
        private set

    @JsonProperty("tiebreak1B")
    var tieBreakFirstSetB: Int = 0
        private set

    @JsonProperty("tiebreak2A")
    var tieBreakSecondSetA: Int = 0
        private set

    @JsonProperty("tiebreak2B")
    var tieBreakSecondSetB: Int = 0
        private set

    @JsonProperty("tiebreak3A")
    var tieBreakThirdSetA: Int = 0
        private set

    @JsonProperty("tiebreak3B")
    var tieBreakThirdSetB: Int = 0
        private set

    @JsonProperty("tiebreak4A")
    var tieBreakFourthSetA: Int = 0
        private set

    @JsonProperty("tiebreak4B")
    var tieBreakFourthSetB: Int = 0
        private set

    @JsonProperty("tiebreak5A")
    var tieBreakFifthSetA: Int = 0
        private set

    @JsonProperty("tiebreak5B")
    var tieBreakFifthSetB: Int = 0
        private set

    /** Writes the scores above, in the order readScores reads them; the subclasses' parcels call it. */
    fun writeScores(dest: Parcel) {
        // The array order is the parcel order: firstSetA goes first and tieBreakFifthSetB goes
        // last.
        intArrayOf(
            firstSetA, firstSetB, secondSetA, secondSetB, thirdSetA, thirdSetB, fourthSetA, fourthSetB,
            fifthSetA, fifthSetB, currentSetNumber, tieBreakFirstSetA, tieBreakFirstSetB, tieBreakSecondSetA,
            tieBreakSecondSetB, tieBreakThirdSetA, tieBreakThirdSetB, tieBreakFourthSetA, tieBreakFourthSetB,
            tieBreakFifthSetA, tieBreakFifthSetB
        ).forEach(dest::writeInt)
    }

    /** Reads back what writeScores wrote. The setters are private, so the subclasses' creators call this. */
    fun readScores(parcel: Parcel) {
        // Each readInt takes the next int, so these assignments must follow the writeScores array
        // exactly, or every later value is shifted.
        firstSetA = parcel.readInt(); firstSetB = parcel.readInt()
        secondSetA = parcel.readInt(); secondSetB = parcel.readInt()
        thirdSetA = parcel.readInt(); thirdSetB = parcel.readInt()
        fourthSetA = parcel.readInt(); fourthSetB = parcel.readInt()
        fifthSetA = parcel.readInt(); fifthSetB = parcel.readInt()
        currentSetNumber = parcel.readInt()
        tieBreakFirstSetA = parcel.readInt(); tieBreakFirstSetB = parcel.readInt()
        tieBreakSecondSetA = parcel.readInt(); tieBreakSecondSetB = parcel.readInt()
        tieBreakThirdSetA = parcel.readInt(); tieBreakThirdSetB = parcel.readInt()
        tieBreakFourthSetA = parcel.readInt(); tieBreakFourthSetB = parcel.readInt()
        // After this line the parcel has moved 21 ints past where readScores began.
        tieBreakFifthSetA = parcel.readInt(); tieBreakFifthSetB = parcel.readInt()
    }
}
