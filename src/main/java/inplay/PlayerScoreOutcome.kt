/*
 * Plain holder pairing player, team and score text with a market outcome.
 */
package inplay

import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel

class PlayerScoreOutcome(
    val playerName: String,
    val team: String,
    val score: String,
    val outcome: MarketOutcomeModel,
)
