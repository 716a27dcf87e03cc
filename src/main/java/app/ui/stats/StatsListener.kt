/*
 * Callback that receives the updated IStatsModel through onStatsChanged.
 */
package app.ui.stats

import com.evdavio.apiclient.data.models.inplay.eventlevel.extrainfo.stats.IStatsModel

interface StatsListener {
    fun onStatsChanged(statsModel: IStatsModel)
}
