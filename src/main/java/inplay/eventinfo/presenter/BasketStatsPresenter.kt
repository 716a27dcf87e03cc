/*
 * Merges incoming basketball team stats into the existing model instead of replacing it.
 */
package inplay.eventinfo.presenter

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.BasketStatsModel
import com.evdavio.core.bus.Bus
import scoreboard.model.ScoreboardStatsHolder

class BasketStatsPresenter(bus: Bus) : StatsPresenter(bus) {

    override fun applyStats(message: ScoreboardStatsHolder) {
        // statsModel must already be a BasketStatsModel, or the cast throws. Keys in the message
        // overwrite matching entries, and all other entries are kept.
        val mapToUpdate = (statsModel as BasketStatsModel).teamsStats
        val incomingStats = message.stats as BasketStatsModel
        for ((key, value) in incomingStats.teamsStats) {
            mapToUpdate[key] = value
        }
    }

}
