/*
 * Defines the callback contract for a receiver of live pushed updates. Each kind of update arrives
 * through its own method with its own model type. Scoreboard and comment models come from the API
 * client package. Market, market summary and transition models come from the push gateway package.
 */
package app.push.scoreboard

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel

interface ScoreboardPushListener {

    fun onScoreboardUpdate(model: ScoreboardBaseModel)

    fun onMarketSummaryUpdate(model: PushGatewayMarketSummaryModel)

    fun onMarketUpdate(model: PushGatewayMarketModel)

    fun onCommentUpdate(model: ScoreboardCommentModel)

    fun onTransitionUpdate(model: PushGatewayInRunningTransitionModel)
}
