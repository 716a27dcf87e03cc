/*
 * Replaces the stored stats wholesale with each tennis stats message; stats of any other type make
 * the cast throw.
 */
package inplay.eventinfo.presenter

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.TennisStatsModel
import com.evdavio.core.bus.Bus
import scoreboard.model.ScoreboardStatsHolder

class TennisStatsPresenter(bus: Bus) : StatsPresenter(bus) {

    override fun applyStats(message: ScoreboardStatsHolder) {
        statsModel = message.stats as TennisStatsModel
    }

}
