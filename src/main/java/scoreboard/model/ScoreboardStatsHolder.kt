/*
 * Wraps one stats model, adding no behaviour of its own.
 */
package scoreboard.model

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel

class ScoreboardStatsHolder(val stats: IStatsModel)
