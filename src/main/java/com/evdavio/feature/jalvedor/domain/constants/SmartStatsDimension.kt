/*
 * Fixed table pairing numeric smart-stat type ids with labels, with lookup by id.
 */
package com.evdavio.feature.jalvedor.domain.constants

class SmartStatsDimension constructor(val typeId: Int, val label: String) {

    companion object {
        /**
         * Each id appears once here, so the first match that find returns is the only one.
         */
        val all = listOf(
            SmartStatsDimension(7,      "JockeyChange"),
            SmartStatsDimension(9,      "TimeformTaster"),
            SmartStatsDimension(10,     "CollateralForm"),
            SmartStatsDimension(13,     "SmartStatDay"),
            SmartStatsDimension(14,     "SmartStatMeeting"),
            SmartStatsDimension(15,     "LiveStat"),
            SmartStatsDimension(17,     "SmartStatRace"),
            SmartStatsDimension(19,     "EyeCatchingCombination"),
            SmartStatsDimension(20,     "UnluckyLoser"),
            SmartStatsDimension(113,    "PreviousWinner"),
            SmartStatsDimension(115,    "OnlyRide"),
            SmartStatsDimension(134,    "FirstTimeHeadgear")
        )

        /**
         * Returns null for an id not in the table, such as 8, so callers must handle unknown
         * types.
         */
        fun find(typeId: Int): SmartStatsDimension? =
            all.firstOrNull { typeId == it.typeId }
    }
}
