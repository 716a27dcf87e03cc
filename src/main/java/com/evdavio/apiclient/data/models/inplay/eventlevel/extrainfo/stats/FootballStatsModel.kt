package com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Football stats of the two sides (A and B) of a scoreboard; a missing stat stays null.
 */
@Parcelize
data class FootballStatsModel(
    var cornersA: Int? = null,
    var cornersB: Int? = null,
    var shotsOnTargetA: Int? = null,
    var shotsOnTargetB: Int? = null,
    var shotsOffTargetA: Int? = null,
    var shotsOffTargetB: Int? = null,
    var attacksA: Int? = null,
    var attacksB: Int? = null,
    var dangerousAttacksA: Int? = null,
    var dangerousAttacksB: Int? = null,
    var possessionA: Int? = null,
    var possessionB: Int? = null,
) : IStatsModel, Parcelable {

    override fun getSportId(): Long = 100L
}
