/*
 * Adds a nullable list of EventScoreboard entries to a StatusBaseModel response.
 */
package com.evdavio.apiclient.data.models.evtavio.scoreboard

import com.evdavio.core.api.models.StatusBaseModel

data class ScoreboardDataResponse(
    val result: List<EventScoreboard>? = null,
) : StatusBaseModel()
