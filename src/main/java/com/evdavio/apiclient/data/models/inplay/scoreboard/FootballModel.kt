/*
 * Maps a football scoreboard JSON object onto properties through Jackson, adding football-specific
 * data to ScoreboardBaseModel. Each @JsonProperty gives the JSON key where it differs from the
 * Kotlin name, for example pId to periodId.
 */
package com.evdavio.apiclient.data.models.inplay.scoreboard

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.FootballStatsModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.timeline.FootballTimelineModel
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Stats, timeline and penaltyShootout default to null, so callers must handle their absence.
 */
data class FootballModel(@JsonProperty("pId") val periodId: Long = 0L,
                         @JsonProperty("stoppageTime") val stoppageTime: String? = "",
                         @JsonProperty("stats") var stats: FootballStatsModel? = null,
                         @JsonProperty("timeline") var timeline: FootballTimelineModel? = null,
                         @JsonProperty("redCardA") var redCardsA: Int = 0,
                         @JsonProperty("redCardB") var redCardsB: Int = 0,
                         @JsonProperty("penaltiesSrcA") var penaltiesScrA: String? = "",
                         @JsonProperty("penaltiesSrcB") var penaltiesScrB: String? = "",
                         @JsonProperty("penaltyShootout") var penaltyShootout: FootballPenaltyShootOutModel? = null) : ScoreboardBaseModel()
