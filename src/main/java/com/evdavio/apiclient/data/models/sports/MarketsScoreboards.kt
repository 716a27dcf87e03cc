/*
 * Pairs an event's markets with its scoreboard; markets default to empty but stay nullable, so
 * readers must handle null.
 */
package com.evdavio.apiclient.data.models.sports

import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel

class MarketsScoreboards (
        val markets: List<MarketModel>? = emptyList(),
        val scoreboard: ScoreboardBaseModel? = null
)
