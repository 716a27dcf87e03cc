/*
 * Replaces the stored stats wholesale with each football stats message; stats of any other type
 * make the cast throw.
 */
package inplay.eventinfo.presenter

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.FootballStatsModel
import com.evdavio.core.bus.Bus
import scoreboard.model.ScoreboardStatsHolder

class FootballStatsPresenter(bus: Bus) : StatsPresenter(bus) {

    override fun applyStats(message: ScoreboardStatsHolder) {
        statsModel = message.stats as FootballStatsModel
    }

}
