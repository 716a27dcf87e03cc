/*
 * Presents an in-play overview widget and keeps it current from two sources: a full reload every
 * 30 seconds and live push updates. renderOverview builds a status per sport and stores the merged
 * overview in modelCollaborator. It then rebuilds one shared item list, points both render
 * collaborators at it, shows it and subscribes push topics. Polling runs the interactor with
 * OverviewCallback, whose success path calls renderOverview again and so reschedules itself. Push
 * callbacks patch that same item list through pushUpdatesRenderCollab, so market summaries have no
 * effect until renderOverview has stored an overview.
 */
package com.evdavio.feature.velderio.ui.presenters.widgets

import inplay.InPlayWidgetContract
import app.belvevel.SpacerRenderable
import app.coroutines2.BasePresenter
import app.core.factory.TaskScheduler
import app.inplay.InPlayOverviewRenderer
import app.overview.OverviewMerger
import app.overview.rows.DescriptionRow
import app.push.scoreboard.ScoreboardPushListener
import app.push.scoreboard.ScoreboardViewListener
import app.widget2.InPlayWidgetQuery
import callback.ApiObserver
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.domain.models.overview.SportStatusModel
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import upsell.rows.UpsellFooterRenderable
import app.coroutines.DispatcherProvider as CoroutineDispatchers
import overview.OverviewPresenter2
import java.util.concurrent.TimeUnit

class InPlayWidgetPresenter(
    val interactor: InPlayWidgetQuery,
    val renderableCollaborator: InPlayOverviewRenderer,
    val modelCollaborator: OverviewMerger,
    val subscriptionCollaborator: OverviewPresenter2,
    val dispatchers: CoroutineDispatchers,
    val polling: TaskScheduler) : BasePresenter<InPlayWidgetContract>(),
    ScoreboardPushListener, ScoreboardViewListener
{
    override fun onScoreboardUpdate(scoreboard: ScoreboardBaseModel) {
        renderableCollaborator.pushUpdatesRenderCollab.updateScoreboard(scoreboard)
    }

    override fun onMarketSummaryUpdate(marketSummary: PushGatewayMarketSummaryModel) {
        val overview = modelCollaborator.overview ?: return

        val eventId = marketSummary.eventId
        // Finds the sport owning the event across all competitions; e.g. an eventId in no sport
        // yields DEFAULT_VALUE (0), and the check below drops the update.
        val sportId = overview.sportsData.flatMap { it.competitions }.flatMap { it.events }.find { it.eventId == eventId }?.sportId ?: DEFAULT_VALUE.toLong()
        val sportStatus = renderableCollaborator.overviewStatus.getStatusBySportId(sportId)
        val selectedMarketPeriodType = sportStatus?.selectedMarketPeriodType

        // An unknown sport or a sport with no selected period type cannot be filtered by period,
        // so the summary is ignored.
        if (sportId == DEFAULT_VALUE.toLong() || selectedMarketPeriodType == null) return

        val filteredSummary = OverviewMerger.filterSummaryByPeriod(marketSummary, selectedMarketPeriodType)

        // Only summaries that still carry market changes after period filtering touch the model,
        // the rows or the subscriptions.
        if (OverviewMerger.hasMarketChanges(filteredSummary)) {
            modelCollaborator.applyMarketSummary(filteredSummary)
            // Falls back to an empty list when no sport indexes markets for this event.
            val transformedMarkets = overview.sportsData.find { it.eventMarkets.containsKey(marketSummary.eventId) }?.eventMarkets?.get(marketSummary.eventId)
                ?: mutableListOf()
            // A period type without a config renders with an empty filter string.
            val selectedFilter = selectedMarketPeriodType.periodConfig?.filter ?: ""
            renderableCollaborator.pushUpdatesRenderCollab.updateMarketSummary(filteredSummary, transformedMarkets, selectedFilter)
            // Runs after the rows are updated, subscribing only for the sport the event belongs
            // to.
            subscriptionCollaborator.subscribeAddedMarkets(sportId, filteredSummary)
        }
    }

    override fun onMarketUpdate(market: PushGatewayMarketModel) {
        renderableCollaborator.pushUpdatesRenderCollab.updateMarket(market)
    }

    override fun onTransitionUpdate(transition: PushGatewayInRunningTransitionModel) {}

    override fun onCommentUpdate(comment: ScoreboardCommentModel) {
        renderableCollaborator.pushUpdatesRenderCollab.updateScoreboardComment(comment)
    }

    override fun onPeriodChanged(period: Int) {
        // The period value is handed unchanged to the view as the item to refresh.
        view.notifyItemChanged(period)
    }

    // Push updates report changed rows through onPeriodChanged only; score, clock and reset
    // callbacks are ignored by this widget.
    override fun onScoreUpdate(scoreA: Int, scoreB: Int) {}

    override fun onReset() {}

    override fun onTimeUpdate(minutes: Int, seconds: Int) {}

    fun renderOverview(overviewModel: OverviewModel?) {
        // Returning here also skips rescheduling the poll below.
        if (!isAttached()) {
            return
        }

        // Null or empty data hides the widget and returns before the poll is rescheduled.
        if (overviewModel == null || overviewModel.sportsData.isEmpty()) {
            view.setHidden()
            return
        }

        // Each sport's status selects its first market type and that type's last period. If two
        // sports share a sportId, put keeps the later one.
        val statuses = overviewModel.sportsData.fold(OverviewStatusModel()) { statuses, sport ->
            val marketType = sport.marketTypes.firstOrNull()
            statuses.sportsStatus.put(
                sport.sportId,
                SportStatusModel(
                    sport.sportId,
                    sport.description,
                    0L,
                    marketType,
                    marketType?.getPeriods()?.last()
                )
            )
            statuses
        }

        // Sports with no status are dropped. Kept sports get their markets indexed and their
        // status attached in place, so the same objects are later passed to applySportsData.
        val sportsData = overviewModel.sportsData.mapNotNull {
            val status = statuses.getStatusBySportId(it.sportId)
            if (status != null) {
                modelCollaborator.indexEventMarkets(it)
                it.sportStatus = status
                it
            } else {
                null
            }
        }
        // A fresh model carries only the path, the filtered sports and the suspension
        // descriptions. The total event count is read from the incoming model further down.
        val filledOverviewModel = OverviewModel(overviewModel.pGatePath, 0, 0, emptyList(), sportsData).apply {
            suspensionDescriptions = overviewModel.suspensionDescriptions
        }

        modelCollaborator.overview = filledOverviewModel
        modelCollaborator.applySuspensionReasons(filledOverviewModel)
        renderableCollaborator.update(statuses, this)
        // Read back from modelCollaborator instead of using filledOverviewModel, so the rows
        // reflect whatever it holds after suspension reasons are applied.
        val finalOverviewModel = modelCollaborator.overview
        val items = renderableCollaborator.items
        // Cleared in place because this same list object is handed to both render collaborators
        // below. Push updates edit it directly.
        items.clear()

        renderableCollaborator.eventsAndMarketsRenderCollab.renderEvents = true
        renderableCollaborator.eventsAndMarketsRenderCollab.renderMarkets = true
        renderableCollaborator.eventsAndMarketsRenderCollab.overviewStatus = renderableCollaborator.overviewStatus
        renderableCollaborator.eventsAndMarketsRenderCollab.items = items
        renderableCollaborator.pushUpdatesRenderCollab.overviewStatus = renderableCollaborator.overviewStatus
        renderableCollaborator.pushUpdatesRenderCollab.renderables = items
        renderableCollaborator.pushUpdatesRenderCollab.renderableListener = renderableCollaborator.renderablesListener

        // An empty overview renders only the upsell footer instead of sport rows.
        if (finalOverviewModel != null && finalOverviewModel.sportsData.isNotEmpty()) {
            finalOverviewModel.sportsData.forEach { sportModel: OverviewFullSportModel ->
                val sportId = sportModel.sportId
                val mode = OverviewMode.OVERVIEW_LIVE
                items.add(DescriptionRow(mode, sportModel.description))
                renderableCollaborator.eventsAndMarketsRenderCollab.renderSport(mode, sportModel, sportModel.eventMarkets, sportModel.sportStatus, true)

            }
            // One spacer is added after all sports, not one per sport.
            items.add(SpacerRenderable())
        } else {
            items.add(UpsellFooterRenderable())
        }

        view?.apply {
            // Uses the incoming model's totalEvents, since the filled model was built with zero
            // counts.
            count(overviewModel.totalEvents)
            show(items)
            subscriptionCollaborator.applySportsData(OverviewMode.OVERVIEW_LIVE, overviewModel.sportsData, overviewModel.pGatePath, renderableCollaborator.overviewStatus)
        }

        // Reloads the overview every 30 seconds
        polling.cancelAndScheduleWithFixedDelay(
            { interactor.execute(OverviewCallback()) }, 30000, 30000, TimeUnit.MILLISECONDS)
    }

    // Successful loads go back through renderOverview. Either kind of error hides the widget, but
    // only while a view is attached.
    inner class OverviewCallback : ApiObserver<OverviewModel>() {
        override fun onSuccess(response: OverviewModel) {
            renderOverview(response)
        }

        override fun onApiError(e: BvApiException) {
            if (isAttached()) {
                view.setHidden()
            }
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            if (isAttached()) {
                view.setHidden()
            }
        }
    }

    companion object {
        /**
         * Sport id used as a not-found marker when matching a pushed event to its sport.
         */
        const val DEFAULT_VALUE = 0
    }
}
