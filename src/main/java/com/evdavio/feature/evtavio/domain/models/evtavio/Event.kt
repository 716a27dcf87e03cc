/*
 * Models an event with its start time, descriptions, two opponents, badges, and an optional
 * scoreboard and comment.
 */
package com.evdavio.feature.evtavio.domain.models.evtavio

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.evtavio.placedbets.Badge
import com.evdavio.feature.evtavio.domain.models.scoreboard.Scoreboard

import java.util.Date

/**
 * Opponent descriptions may be null but opponent ids may not; scoreboardData and comment are var
 * and default to null, so they can be filled in after construction.
 */
data class Event(
    val id : Long,
    val startTime : Date,
    val description : String,
    val pathShortDescription : String,
    val opponentADesc : String?,
    val opponentBDesc : String?,
    val opponentAId : Long,
    val opponentBId : Long,
    val badges : List<Badge>,
    var scoreboardData: Scoreboard? = null,
    var comment: ScoreboardCommentModel? = null
)
