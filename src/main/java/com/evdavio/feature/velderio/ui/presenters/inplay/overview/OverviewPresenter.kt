/*
 * Drives the in-play overview list. Slider, market-type and period events from the bus update
 * `statusModel`, and `requestOverview` then picks one request path: start, group, multi-sport
 * streamable, coupon or single sport. The chosen path decides which interactor and observer run.
 * Each observer stores the response as `overviewModel`, merges it into `OverviewMerger`, renders
 * it through one of three renderable collaborators and refreshes push subscriptions through
 * `OverviewPresenter2`. Push callbacks only queue `PushGatewayEvent`s, and these are applied by
 * `pushEventsRunnable` 500 ms after a render. `loading`, `marketTypeSelected` and `statusModel`
 * carry state between these asynchronous steps, so requests and responses must keep them
 * consistent.
 */
package com.evdavio.feature.velderio.ui.presenters.inplay.overview

import org.greenrobot.eventbus.Subscribe
import app.velderio.model.FlaggedId
import com.evdavio.apiclient.data.constants.OverviewMode
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.CompetitionModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.overview.MarketsModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.OverviewEventModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.domain.data.models.inplay.PushGatewayEvent
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.GetOverviewStreamableEvents
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewParams
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewSportCouponParams
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewSportParams
import com.evdavio.feature.velderio.domain.models.overview.OverviewFullSportModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.evdavio.feature.velderio.domain.models.overview.OverviewStatusModel
import com.evdavio.feature.velderio.domain.models.overview.SportStatusModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.GroupRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.OverviewRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.StreamableRenderableCollaborator
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import app.overview.rows.BaseEventRow
import app.overview.rows.CompetitionHeaderRow
import app.overview.rows.MarketTypeRow as MarketTypesAndPeriodsRow
import app.overview.rows.OverviewCouponHeadersRow
import app.overview.rows.OverviewListRow
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import events.GroupSliderItemSelectedEvent
import events.LiveSliderItemSelectedEvent
import events.MarketPeriodSelectedEvent
import events.MarketTypeSelectedEvent
import events.ScrollToTopEvent
import events.SportEventsExpandedEvent
import events.SportSliderItemSelectedEvent
import app.core.factory.Logger2 as Logger
import app.overview.OverviewMerger
import callback.ApiObserver
import app.coroutines2.BasePresenter
import app.push.scoreboard.ScoreboardPushListener
import app.recycler.Renderable
import app.enums.OverviewSelectionListener
import util.ListMultiMap
import overview.OverviewPresenter2
import app.threading.MainThreadPoster
import app.inplay2.OverviewEventsInteractor
import app.inplay2.OverviewInteractorBase
import app.inplay2.OverviewLoadInteractor
import app.inplay2.OverviewMarketsRequest
import app.inplay2.OverviewScoreboardInteractor
import app.listing.view.ListView2
import javax.inject.Inject
import java.util.LinkedList
import java.util.NoSuchElementException
import java.util.Random

/**
 * Also acts as the push listener for scoreboard, market, market-summary, transition and comment
 * updates, and forwards list-change callbacks to the `ListView2` view.
 */
class OverviewPresenter @Inject constructor(
    private val bus: Bus,
    val getOverviewUseCase: OverviewInteractorBase,
    val getOverviewSportUseCase: OverviewLoadInteractor,
    val getOverviewSportCouponsUseCase: OverviewScoreboardInteractor,
    val getOverviewGroupUseCase: OverviewEventsInteractor,
    val getOverviewSportMarketsUseCase: OverviewMarketsRequest,
    val getOverviewStreamableEvents: GetOverviewStreamableEvents,
    private val modelCollaborator: OverviewMerger,
    val renderablesCollaborator: OverviewRenderableCollaborator,
    private val streamRenderCollab: StreamableRenderableCollaborator,
    private val groupRenderableCollaborator: GroupRenderableCollaborator,
    val subscriptionsCollaborator: OverviewPresenter2,
    private val delayExecution: MainThreadPoster
) : BasePresenter<ListView2>(), OverviewSelectionListener, ScoreboardPushListener {
    /**
     * Last model accepted by a success path. Its `suspensionDescriptions` are copied into newer
     * responses, and `handlePushMarketSummary` searches it for the pushed event.
     */
    private var overviewModel: OverviewModel? = null
    /**
     * Set to true only in `requestMarketsForSelectedSport`, and cleared when a response or failure
     * is handled. While true, new market requests and event-expansion updates are ignored.
     */
    var loading = false
    /**
     * Set by a market-type selection and read by `MarketsObserver` to decide whether
     * market-summary subscriptions must be rebuilt. The markets response and a period selection
     * reset it to false.
     */
    var marketTypeSelected = false
    /**
     * Each bus event carries a mode and is ignored unless it equals this one. `OVERVIEW_UPCOMING`
     * also adds the mode value to every request's parameters.
     */
    var mode: OverviewMode = OverviewMode.OVERVIEW_LIVE

    /**
     * One selection state per presenter: the selected slider, the group flag, the coupon slider
     * and a status per sport. The init block hands it to all three renderable collaborators, and
     * it is passed to the subscriptions collaborator on every update.
     */
    private val statusModel = OverviewStatusModel()
    /**
     * Read once when the presenter is built, so changing the flag later does not affect this
     * instance.
     */
    private val redesignEnabled = FeatureFlag.getInstance().isEnabled("AD_8717_INPLAY_OVERVIEW_REDESIGN")

    /**
     * Wires the three renderable collaborators to this presenter and to the same status model. The
     * stream and group collaborators receive `renderablesCollaborator`'s renderables, so whichever
     * path renders fills the list the other handlers search.
     */
    init {
        renderablesCollaborator.presenter = this
        renderablesCollaborator.overviewStatus = statusModel

        streamRenderCollab.presenter = this
        streamRenderCollab.renderables = renderablesCollaborator.renderables
        streamRenderCollab.overviewStatus = statusModel

        groupRenderableCollaborator.presenter = this
        groupRenderableCollaborator.renderables = renderablesCollaborator.renderables
        groupRenderableCollaborator.overviewStatus = statusModel
    }

    /**
     * Second name for the injected poster, used by the inner observers and request methods.
     * `delayExecution` and `delayExecutor` refer to the same object.
     */
    val delayExecutor: MainThreadPoster = delayExecution

    /**
     * Filled by the push callbacks, then drained and cleared by `pushEventsRunnable`. The group
     * and single-sport request paths clear it without applying it. Comment events are queued but
     * have no branch in the runnable, so they are dropped when the queue is cleared.
     */
    val pendingPushEvents: LinkedList<PushGatewayEvent> = LinkedList()

    // Applies the push updates queued since the last render
    val pushEventsRunnable: () -> Unit = {
        for (event in pendingPushEvents) {
            // Only the payload that eventCode names is set; reading another one would throw.
            when (event.eventCode) {
                PushGatewayEvent.SCOREBOARD_UPDATE -> handlePushScoreboard(event.scoreboard)
                PushGatewayEvent.MARKET_UPDATE -> handlePushMarket(event.market)
                PushGatewayEvent.MARKET_SUMMARY_UPDATE -> handlePushMarketSummary(event.marketSummary)
                PushGatewayEvent.IN_RUNNING_TRANSITION_UPDATE -> handleInRunningTransition(event.inRunningTransition)
            }
        }

        pendingPushEvents.clear()
    }

    /**
     * Refreshes the list in place and removes any loading or error state, without issuing a new
     * request.
     */
    override fun onReset() {
        view?.refreshList()
        hideLoadingAndErrorView()
    }

    /**
     * Observer for the single-sport and coupon requests. Failures show the default error, and
     * success goes through `renderOverview`.
     */
    inner class OverviewObserver : ApiObserver<OverviewModel>() {

        override fun onApiError(e: BvApiException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onSuccess(response: OverviewModel) {
            renderOverview(response)
        }
    }

    /**
     * Observer for the multi-sport streamable request. Unlike `renderOverview`, it registers new
     * sport statuses in the multi-sport entry of the status model rather than through
     * `setSportStatus`.
     */
    private inner class StreamableOverviewObserver : ApiObserver<OverviewModel>() {
        override fun onApiError(e: BvApiException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onSuccess(response: OverviewModel) {
            val model: OverviewModel = response
            val presenter = this@OverviewPresenter

            // A response that arrives after the view detaches is dropped without changing any
            // state, and `loading` keeps its current value.
            if (presenter.isAttached()) {
                val overviewStatus: OverviewStatusModel = presenter.statusModel

                // The multi-sport entry must exist before sport statuses are added to it.
                overviewStatus.initializeMultipleSportTabIfNeeded(MULTI_SPORT_TAB_ID)

                // One map is built for this response. After each new sport is put into it, the
                // whole map is registered again. For example, with new sports 3 and 5, the map is
                // added once holding {3} and once holding {3, 5}.
                val sportStatuses: ListMultiMap<SportStatusModel> = ListMultiMap()

                for (sportModel in model.sportsData) {
                    var sportStatusModel: SportStatusModel? = overviewStatus.getStatusBySportId(sportModel.sportId)

                    if (sportStatusModel == null) {
                        sportStatusModel = presenter.createSportStatus(sportModel)

                        sportStatuses.put(sportModel.sportId, sportStatusModel)

                        overviewStatus.addMultipleSportStatus(MULTI_SPORT_TAB_ID, sportStatuses)
                    }

                    // The shown-event counter restarts at zero on every render.
                    sportStatusModel.shownEvents = 0

                    sportModel.sportStatus = sportStatusModel

                    updateTotalEvents(sportModel)
                }

                // Whenever an earlier model exists, its suspension descriptions replace those of
                // the response. `handlePushScoreboard` reads them through the merger to resolve
                // suspension reasons.
                val oldModel = presenter.overviewModel

                if (oldModel != null) {
                    model.suspensionDescriptions = oldModel.suspensionDescriptions
                }

                presenter.overviewModel = model

                // The merger is updated before subscriptions and rendering, because the push
                // handlers read the merged copy.
                modelCollaborator.updateOverview(model)

                subscriptionsCollaborator.updateOverview(mode, model, overviewStatus)

                streamRenderCollab.overviewStatus = overviewStatus

                streamRenderCollab.updateOverview(mode, model)

                // Push events queued during the load are applied 500 ms after this render, against
                // the new model.
                presenter.delayExecutor.postDelayed(pushEventsRunnable, 500L)

                // The view is dereferenced without a null check on the strength of the
                // `isAttached` test above.
                presenter.view!!.hideLoading()
                presenter.loading = false
            }
        }
    }

    /**
     * Observer for a group slider item. Its sport statuses come from `initSportStatuses`, which
     * keeps any existing per-sport selections.
     */
    private inner class GroupOverviewObserver : ApiObserver<OverviewModel>() {
        override fun onApiError(e: BvApiException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onSuccess(response: OverviewModel) {
            val model: OverviewModel = response
            val presenter = this@OverviewPresenter

            if (presenter.isAttached()) {
                val overviewStatus: OverviewStatusModel = presenter.statusModel

                presenter.initSportStatuses(model)

                val oldModel = presenter.overviewModel

                if (oldModel != null) {
                    model.suspensionDescriptions = oldModel.suspensionDescriptions
                }

                presenter.overviewModel = model

                modelCollaborator.updateOverview(model)

                subscriptionsCollaborator.updateOverview(mode, overviewModel, overviewStatus)

                groupRenderableCollaborator.overviewStatus = overviewStatus

                groupRenderableCollaborator.updateOverview(
                    mode,
                    overviewModel
                )

                // Every sport with fewer than two market types posts an empty sticky coupon header
                // with id -1L. A bus subscriber that registers later still receives the last one.
                presenter.overviewModel?.sportsData?.let { sportsData ->
                    for (sportData in sportsData) {
                        if (sportData.marketTypes.size < 2) {
                            val overviewCouponHeadersRow =
                                OverviewCouponHeadersRow(mode, emptyList(), -1L)

                            bus.postSticky(overviewCouponHeadersRow)
                        }
                    }
                }

                // Same deferred push drain as the other success paths.
                presenter.delayExecutor.postDelayed(pushEventsRunnable, 500L)

                presenter.view!!.hideLoading()
                presenter.loading = false
            }
        }
    }

    /**
     * Observer for the start request, made when no slider item is selected yet. It fills in
     * default selections before handing the model to `renderOverview`.
     */
    private inner class SportOverviewObserver : ApiObserver<OverviewModel>() {
        override fun onApiError(e: BvApiException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onSuccess(response: OverviewModel) {
            val model: OverviewModel = response
            val overviewStatusModel: OverviewStatusModel = this@OverviewPresenter.statusModel

            // Picks a default only when none is set. For example, if `sportsList` starts with a
            // sport whose id is 4, `selectedSliderItemId` becomes 4. An empty list leaves it at 0.
            if (overviewStatusModel.selectedSliderItemId == 0L
                && model.sportsList.isNotEmpty()
            ) {
                overviewStatusModel.selectedSliderItemId = model.sportsList.first().sportId
            }

            // The default coupon slider item is the first market type of the first sport.
            // `isNullOrEmpty` covers both an empty `sportsData` and an empty `marketTypes`.
            if (overviewStatusModel.selectedCouponSliderItemId == 0L
                && !model.sportsData.firstOrNull()?.marketTypes.isNullOrEmpty()
            ) {
                overviewStatusModel.selectedCouponSliderItemId = model.sportsData
                    .first().marketTypes.first().id
            }

            renderOverview(model)
        }
    }

    /**
     * Observer for the markets of one sport. The captured `sportId` ties the response to the sport
     * it was requested for.
     */
    private inner class MarketsObserver(private val sportId: Long) : ApiObserver<MarketsModelWithStatus>() {
        override fun onApiError(e: BvApiException) {
            onRequestFailed()

            Logger.error(e)
        }

        override fun onNetworkError(e: NetworkConnectionException) {
            onRequestFailed()

            Logger.error(e)
        }

        @Suppress("LongMethod", "NestedBlockDepth")
        override fun onSuccess(response: MarketsModelWithStatus) {
            val listOfMarkets: List<MarketModel>? = response.result
            val presenter = this@OverviewPresenter

            Logger.tag("OutcomeOrdering")
            Logger.debug("--- SOURCE: 2024/in-play/overview/{mode}/sports/{sportId}/markets ---")

            if (presenter.isAttached()) {
                val id = this.sportId
                val modelCollaborator = presenter.modelCollaborator

                // Sets `periodDescription` on each returned market from the matching sport's
                // period descriptions. If the sport is not in the merged overview, the lookup uses
                // an empty list.
                if (listOfMarkets != null) {
                    val periodsDescriptions = modelCollaborator.overview?.sportsData
                        ?.firstOrNull { it.sportId == id }
                        ?.periodsDescriptions
                        ?: emptyList()

                    listOfMarkets.map { market ->
                        market.periodDescription =
                            OverviewMerger.findPeriodDescription(market.periodId, periodsDescriptions)
                    }
                }

                // Regroups the merged sport's `eventMarkets` by event. It is cleared first, so
                // markets of the previous type or period do not linger. For example, markets
                // [e1/m1, e1/m2, e2/m3] become {e1: [m1, m2], e2: [m3]}. A null result leaves the
                // map empty.
                val eventMarkets = modelCollaborator.overview?.sportsData
                    ?.firstOrNull { it.sportId == id }
                    ?.eventMarkets

                if (eventMarkets != null) {
                    eventMarkets.clear()

                    if (listOfMarkets != null) {
                        for (market in listOfMarkets) {
                            if (eventMarkets.get(market.eventId) == null) {
                                eventMarkets.put(market.eventId, ArrayList())
                            }

                            eventMarkets.get(market.eventId)?.add(market)
                        }
                    }
                }

                // Without a status for this sport, the rendering and subscription steps are
                // skipped, but `marketTypeSelected`, `loading` and the loading indicator are still
                // reset below.
                val sportStatusModel = presenter.statusModel.getStatusBySportId(id)

                if (sportStatusModel != null) {
                    val currentSportId = sportStatusModel.sportId
                    val currentMarketType = sportStatusModel.selectedMarketType
                    val currentMarketTypePeriod = sportStatusModel.selectedMarketPeriodType

                    // Turns off the spinner on the list row that `requestMarketsForSelectedSport`
                    // turned on.
                    val listRow = presenter.renderablesCollaborator.renderables
                        .firstOrNull { it is OverviewListRow } as OverviewListRow?

                    listRow?.isLoading = false

                    presenter.renderablesCollaborator.updateMarkets(
                        currentSportId,
                        currentMarketType,
                        currentMarketTypePeriod,
                        listOfMarkets
                    )

                    val sportStatusModelMarketType = sportStatusModel.selectedMarketType

                    val previouslyMarketTypeSelected = presenter.marketTypeSelected
                    val subsCollaborator = presenter.subscriptionsCollaborator
                    val overviewSubscriptionsModel = subsCollaborator.overviewSubscriptionsModel
                    val sportSubscriptionsModel =
                        overviewSubscriptionsModel.sportSubscriptionsMap.get(id)

                    // The markets subscribed for this sport are dropped before the new list is
                    // subscribed, so each market has at most one subscription.
                    subsCollaborator.unsubscribeMarkets(
                        id,
                        sportSubscriptionsModel?.subscribedMarkets
                    )
                    subsCollaborator.subscribeMarkets(
                        id,
                        listOfMarkets
                    )

                    // Runs only after a market-type change. The summaries of this sport are
                    // unsubscribed, then each event of every sport in the subscriptions
                    // collaborator's model is subscribed again using this sport's newly selected
                    // market type.
                    if (previouslyMarketTypeSelected) {
                        val currentSportSubscriptions = overviewSubscriptionsModel.sportSubscriptionsMap.get(id)

                        subsCollaborator.unsubscribeMarketSummaries(
                            id,
                            currentSportSubscriptions?.subscribedMarketsSummary
                        )

                        for (overviewFullSportModel in subsCollaborator.overviewModel.sportsData) {
                            val listOfEvents: MutableList<OverviewEventModel> = ArrayList()

                            for (competitionModel in overviewFullSportModel.competitions) {
                                listOfEvents.addAll(competitionModel.events)
                            }

                            for (overviewEventModel in listOfEvents) {
                                subsCollaborator.subscribeMarketSummaries(
                                    overviewFullSportModel.sportId,
                                    overviewEventModel.eventId,
                                    sportStatusModelMarketType
                                )
                            }
                        }
                    }
                }

                // Reset after each markets response, whatever the sport status lookup found.
                presenter.marketTypeSelected = false

                presenter.view!!.hideLoading()
                presenter.loading = false
            }
        }
    }

    /**
     * Common render path for the start, single-sport and coupon responses. It binds statuses,
     * updates the merger, renders and refreshes subscriptions, in that order.
     */
    private fun renderOverview(model: OverviewModel) {
        Logger.tag("OutcomeOrdering")
        Logger.debug("--- SOURCE: /2024/in-play/overview/{mode}/sports/{sportId} ---")

        if (isAttached()) {
            initSportStatuses(model)
            overviewModel = model

            // With the redesign on, the coupon slider follows the selected sport's market type, or
            // 0 when that sport has none.
            if (redesignEnabled) {
                try {
                    val selectedSport = model.sportsData.first {
                        statusModel.selectedSliderItemId == it.sportId
                    }

                    statusModel.selectedCouponSliderItemId =
                        selectedSport.sportStatus.selectedMarketType?.id ?: 0L
                } catch (e: NoSuchElementException) {
                    Logger.warn("${e.message}: Not found element to select overview slider id")

                    statusModel.selectedSliderItemId = model.sportsData.firstOrNull()?.sportId ?: 0L

                    if (statusModel.selectedSliderItemId != 0L) {
                        requestOverview()

                        return
                    }
                }
            }

            modelCollaborator.updateOverview(overviewModel)

            renderablesCollaborator.updateOverview(mode, overviewModel)

            subscriptionsCollaborator.updateOverview(mode, overviewModel, statusModel)

            // Queued push events are applied half a second after the new model is in place.
            delayExecutor.postDelayed(pushEventsRunnable, 500L)

            view!!.hideLoading()
            loading = false
        }
    }

    /**
     * Clears loading and shows the default error. The view may already be detached, hence the safe
     * calls.
     */
    private fun onRequestFailed() {
        view?.hideLoading()
        view?.showDefaultError()
        loading = false
    }

    /**
     * Sums the event count over all competitions. For example, competitions with 3 and 2 events
     * give `totalEvents` = 5.
     */
    private fun updateTotalEvents(sportModel: OverviewFullSportModel) {
        var totalEvents = 0

        for (competitionModel in sportModel.competitions) {
            totalEvents += competitionModel.events.size
        }

        sportModel.totalEvents = totalEvents
    }

    /**
     * Returns the selected market type's `id`, or 0 when none is selected. The `marketType[...]`
     * request parameters use this value, while the first constructor arguments use `marketTypeId`.
     */
    private fun getStatusMarketId(sportStatus: SportStatusModel): Long {
        val marketId = sportStatus.selectedMarketType?.id ?: 0L

        Logger.info("OverviewPresenterTST getStatusMarketId $marketId")

        return marketId
    }

    /**
     * Returns the selected period's `id`, or 0 when no period is selected.
     */
    private fun getStatusPeriodId(sportStatus: SportStatusModel): Long {
        val periodId = sportStatus.selectedMarketPeriodType?.id ?: 0L

        Logger.info("OverviewPresenterTST getStatusPeriodId $periodId")

        return periodId
    }

    /**
     * Returns the period ids of the selected period type, or an empty list when no period is
     * selected.
     */
    private fun getStatusPeriodIds(sportStatus: SportStatusModel): List<Long> =
        sportStatus.selectedMarketPeriodType?.getPeriodIds() ?: emptyList()

    /**
     * Requires at least one market type whose first period exists, otherwise `first()` throws
     * `NoSuchElementException`. The new status starts on that first market type and period and
     * copies the current coupon slider id.
     */
    private fun createSportStatus(sportModel: OverviewFullSportModel): SportStatusModel =
        SportStatusModel(
            sportModel.sportId,
            sportModel.description,
            statusModel.selectedCouponSliderItemId,
            sportModel.marketTypes.first(),
            sportModel.marketTypes.first().getPeriods().first()
        )

    /**
     * Replaces the adapter's content with the given list and removes the loading and error views.
     */
    fun updateRenderables(renderableList: List<Renderable>) {
        view?.updateAdapter(renderableList)

        hideLoadingAndErrorView()
    }

    /**
     * Despite the parameter name, the value is passed on as the adapter position to redraw.
     */
    override fun onMarketTypeChanged(marketTypeId: Int) {
        view?.notifyItemChanged(marketTypeId)

        hideLoadingAndErrorView()
    }

    /**
     * The period value is passed straight to the view's `showMessage`.
     */
    override fun onPeriodChanged(period: Int) {
        view?.showMessage(period)
    }

    override fun onRenderablesInserted(positionStart: Int, itemCount: Int) {
        view?.showRange(positionStart, itemCount)
    }

    override fun onRenderablesRemoved(positionStart: Int, itemCount: Int) {
        view?.notifyRangeChanged(positionStart, 2)
    }

    override fun onRenderableChanged(position: Int) {
        view?.notifyItemChanged(position)
    }

    /**
     * A bus message carrying an id and a flag. True collapses the matching rows and false restores
     * them. The id is compared with each event row's competition id and with
     * `CompetitionHeaderRow.competitionId`.
     */
    @Subscribe
    @Suppress("NestedBlockDepth")
    fun onEvent(message: FlaggedId) {
        val eventId = message.id
        val isChecked = message.flag
        val collaborator = renderablesCollaborator.eventsAndMarketsCollab

        // The id is added only when absent, so `collapsed` holds no duplicates.
        if (isChecked) {
            if (!collaborator.collapsed.contains(eventId)) {
                collaborator.collapsed.add(eventId)
            }

            // Each event row is followed by its markets row; both are moved out of the list
            val rowsToCollapse: List<Renderable> = collaborator.renderables
                .filter { item -> item is BaseEventRow && eventId == item.eventData.competitionId }

            // Each matching event row and the row right after it are moved to
            // `collapsedRenderables` in that order. The higher index is removed first so
            // `startPosition` still points at the event row. For example, [H, E1, M1, E2, M2]
            // becomes [H], with E1, M1, E2, M2 stored in order.
            for (row in rowsToCollapse) {
                val startPosition = collaborator.renderables.indexOf(row)

                collaborator.collapsedRenderables.add(collaborator.renderables[startPosition])
                collaborator.collapsedRenderables.add(collaborator.renderables[startPosition + 1])

                collaborator.renderables.removeAt(startPosition + 1)
                collaborator.renderables.removeAt(startPosition)

                collaborator.renderablesListener
                    .onRenderablesRemoved(startPosition, COLLAPSED_COUNT)
            }

            collaborator.updateCollapsed(eventId)
        } else {
            if (collaborator.collapsed.contains(eventId)) {
                collaborator.collapsed.remove(eventId)
            }

            // The rows go back after the last matching event row still shown. If there is none,
            // they go after the competition header.
            var startPosition: Int = collaborator.renderables
                .indexOfLast { item: Renderable ->
                    item is BaseEventRow && eventId == item.eventData.competitionId
                }

            if (startPosition == NOT_FOUND) {
                startPosition = collaborator.renderables
                    .indexOfFirst { item: Renderable ->
                        item is CompetitionHeaderRow && eventId == item.competitionId
                    }
            }

            // When neither anchor exists, the collapsed rows stay stored and `updateCollapsed` is
            // not called.
            if (startPosition == NOT_FOUND) {
                Logger.warn("removeCollapsed not found index for insert")

                return
            }

            val startPositionCollapsed: List<Renderable> = collaborator.collapsedRenderables.filter { item: Renderable ->
                item is BaseEventRow && eventId == item.eventData.competitionId
            }

            // Pairs are inserted in reverse at `startPosition + 1`, which restores their order.
            // Stored [E1, M1, E2, M2] is inserted as E2, M2 first, then E1, M1 ahead of them.
            // `removeAt(startIndex)` runs twice because the first removal shifts the markets row
            // into that index.
            for (i in startPositionCollapsed.indices.reversed()) {
                val startIndex = collaborator.collapsedRenderables.indexOf(startPositionCollapsed[i])

                collaborator.renderables.add(startPosition + 1, collaborator.collapsedRenderables[startIndex])
                collaborator.renderables.add(startPosition + 2, collaborator.collapsedRenderables[startIndex + 1])

                collaborator.collapsedRenderables.removeAt(startIndex)
                collaborator.collapsedRenderables.removeAt(startIndex)

                collaborator.renderablesListener.onRenderablesInserted(startPosition + 1, COLLAPSED_COUNT)
            }

            collaborator.updateCollapsed(eventId)
        }
    }

    /**
     * The push callbacks below only log and queue. The actual changes happen when
     * `pushEventsRunnable` drains the queue after a render.
     */
    override fun onTransitionUpdate(inRunningTransitions: PushGatewayInRunningTransitionModel) {
        val removed: Int? = inRunningTransitions.eventsRemoved?.size
        val added: Int? = inRunningTransitions.eventsAdded?.size

        // The removed and added counts are logged as null when the transition lacks those lists.
        Logger.verbose(
            "Subs - IRT - Push update of inrunning transitions, " +
                    "%s event(s) removed, %s event(s) added",
            removed, added
        )

        pendingPushEvents.add(PushGatewayEvent(inRunningTransitions))
    }

    override fun onScoreboardUpdate(scoreboard: ScoreboardBaseModel) {
        Logger.verbose(
            "Subs - S - Push update of scoreboard of sport %s , event %s",
            scoreboard.sportId, scoreboard.eventId
        )

        pendingPushEvents.add(PushGatewayEvent(scoreboard))
    }

    override fun onMarketSummaryUpdate(marketSummary: PushGatewayMarketSummaryModel) {
        Logger.verbose(
            "Subs - MS - Push update of market summary, event %s , market type %s",
            marketSummary.eventId,
            marketSummary.marketTypeId
        )

        pendingPushEvents.add(PushGatewayEvent(marketSummary))
    }

    override fun onMarketUpdate(market: PushGatewayMarketModel) {
        Logger.verbose(
            "Subs - M - Push update of market %s, outcome %s. New price: %s",
            market.marketId, market.outcomeId, market.formattedDecimalPrice
        )

        pendingPushEvents.add(PushGatewayEvent(market))
    }

    override fun onCommentUpdate(comment: ScoreboardCommentModel) {
        Logger.verbose("Subs - SC - New comment arrived: %s", comment.comment)

        pendingPushEvents.add(PushGatewayEvent(comment))
    }

    /**
     * Decides whether an in-running transition needs a fresh overview. Shown sports are either
     * every sport key of the multi-sport entry or the single selected sport.
     */
    fun handleInRunningTransition(model: PushGatewayInRunningTransitionModel) {
        val selectedSliderIds = ArrayList<Long>()

        if (statusModel.selectedSliderItemId == MULTI_SPORT_TAB_ID) {
            val multipleSportsStatus: ListMultiMap<SportStatusModel>? = statusModel.multipleSportsStatus
                .get(MULTI_SPORT_TAB_ID)

            if (multipleSportsStatus != null) {
                for (i in 0 until multipleSportsStatus.size()) {
                    selectedSliderIds.add(multipleSportsStatus.keyAt(i))
                }
            }
        } else {
            selectedSliderIds.add(statusModel.selectedSliderItemId)
        }

        // Nothing happens until the merger holds an overview.
        with(modelCollaborator) {
            if (overview != null) {
                val addedInSelectedSports = model.eventsAdded
                    .map { it.sportId }
                    .intersect(selectedSliderIds)

                // Nothing to refresh unless a shown sport changed or a new sport appeared
                if (addedInSelectedSports.isEmpty() && model.eventsRemoved.isEmpty()) {
                    val sportAddedIds = model.eventsAdded.map { it.sportId }
                    val sportIds: List<Long> = overview?.sportsList
                        ?.map { it.sportId }
                        .orEmpty()

                    if (sportAddedIds.subtract(sportIds).isEmpty()) return
                }

                // The delay is 500 ms plus a random 0 to 999 ms, so between 500 and 1499 ms.
                delayExecution.postDelayed(
                    { requestOverview() },
                    Random().nextInt(REFRESH_DELAY_RANDOM_MAX_VALUE).toLong() + REFRESH_DELAY_BASE
                )
            }
        }
    }

    @Suppress("NestedBlockDepth", "LongMethod")
    fun handlePushMarketSummary(model: PushGatewayMarketSummaryModel) {
        val overview: OverviewModel? = overviewModel

        if (overview != null) {
            val eventId: Long = model.eventId
            val competitions = mutableListOf<CompetitionModel>()
            val events = mutableListOf<OverviewEventModel>()
            var currentSportId = 0L

            overview.sportsData.forEach { sportModel ->
                competitions.addAll(sportModel.competitions)
            }

            competitions.forEach { competitionModel ->
                events.addAll(competitionModel.events)
            }

            events.find { event ->
                event.eventId == eventId
            }?.let { event ->
                currentSportId = event.sportId
            }

            val currentMarketTypePeriod = statusModel.getStatusBySportId(currentSportId)?.selectedMarketPeriodType

            if (currentSportId != 0L && currentMarketTypePeriod != null) {
                // Keeps only the summary entries for the selected period, and applies them only
                // when `hasMarketChanges` reports something to change.
                val marketSummary = OverviewMerger.filterSummaryByPeriod(
                    model,
                    currentMarketTypePeriod
                )
                val markets: List<MarketModel>

                if (OverviewMerger.hasMarketChanges(marketSummary)) {
                    modelCollaborator.applyMarketSummary(marketSummary)

                    val summaryEventId = model.eventId
                    val matchingSport: OverviewFullSportModel? = overview.sportsData
                        .firstOrNull {
                            it.eventMarkets.containsKey(summaryEventId)
                        }

                    // Markets come from the first sport whose `eventMarkets` contains the event.
                    // The period's filter is passed along, or an empty string when the period has
                    // no config.
                    markets = matchingSport?.eventMarkets?.get(summaryEventId) ?: ArrayList<MarketModel>()

                    val filter: String = currentMarketTypePeriod.periodConfig?.filter.orEmpty()

                    renderablesCollaborator.updateMarketSummary(marketSummary, markets, filter)

                    // Subscribes any markets the summary adds for this sport, after the rows are
                    // updated.
                    subscriptionsCollaborator.subscribeAddedMarkets(currentSportId, marketSummary)
                }
            }
        }
    }

    @Suppress("NestedBlockDepth")
    fun handlePushMarket(model: PushGatewayMarketModel) {
        renderablesCollaborator.updateMarket(model)

        with(modelCollaborator) {
            if (overview != null) {
                for (overviewSportModel in overview!!.sportsData) {
                    val markets: MutableList<MarketModel> = ArrayList()

                    for (i in 0 until overviewSportModel.eventMarkets.size()) {
                        markets.addAll(overviewSportModel.eventMarkets.valueAt(i))
                    }

                    val currentMarket: MarketModel? = markets.firstOrNull {
                        it.marketId == model.marketId
                    }

                    if (currentMarket != null) {
                        val outcomes: List<MarketOutcomeModel> = currentMarket.outcomes

                        // An outcome is overwritten only when its id matches and at least one of
                        // display price, decimal price, formatted price or hidden flag differs.
                        // `priceId` is copied along with them.
                        val outcome = outcomes.firstOrNull {
                            it.outcomeId == model.outcomeId &&
                                    (model.displayPrice != it.displayPrice ||
                                            model.decimalPrice != it.decimalPrice ||
                                            model.formattedDecimalPrice != it.formattedDecimalPrice ||
                                            model.isHidden != it.isHidden)
                        }

                        if (outcome != null) {
                            outcome.priceId = model.priceId
                            outcome.decimalPrice = model.decimalPrice
                            outcome.displayPrice = model.displayPrice
                            outcome.formattedDecimalPrice = model.formattedDecimalPrice
                            outcome.isHidden = model.isHidden
                        }

                        // The search stops at the first sport containing the market, even when no
                        // outcome needed changing.
                        break
                    }
                }
            }
        }
    }

    /**
     * Stores the pushed scoreboard on the matching event of the merged overview, then updates the
     * rows, even when no event matched.
     */
    fun handlePushScoreboard(model: ScoreboardBaseModel) {
        with(modelCollaborator) {
            val overviewModel = overview

            if (overviewModel != null) {
                val sportModel = overviewModel.sportsData.find { it.sportId == model.sportId }
                val competitionModels: List<CompetitionModel>? = sportModel?.competitions

                if (sportModel != null && competitionModels != null) {
                    val event = competitionModels
                        .fold(mutableListOf<OverviewEventModel>()) { total, competitionModel ->
                            total.addAll(competitionModel.events)

                            total
                        }
                        .firstOrNull {
                            it.eventId == model.eventId
                        }

                    if (event != null) {
                        val suspensionReason = model.suspensionReason

                        // A null reason keeps the event's existing reason, or an empty one. A
                        // non-empty code is resolved through the descriptions stored for this
                        // sport, keyed by its id as a string. An empty reason is left unchanged.
                        if (suspensionReason == null) {
                            model.suspensionReason = event.scoreboard?.suspensionReason.orEmpty()
                        } else if (suspensionReason.isNotEmpty()) {
                            model.suspensionReason = OverviewMerger.findSuspensionDescription(
                                suspensionReason,
                                overviewModel.suspensionDescriptions[sportModel.sportId.toString()]
                            )
                        }

                        event.scoreboard = model
                    }
                }
            }
        }

        renderablesCollaborator.updateScoreboard(model)
    }

    /**
     * An existing status is reused, so a sport keeps its market type and period across refreshes.
     * Only sports without a status get new defaults from `createSportStatus`.
     */
    private fun initSportStatuses(model: OverviewModel) {
        for (overviewFullSportModel in model.sportsData) {
            val currentSportId: Long = overviewFullSportModel.sportId
            var sportStatusModel: SportStatusModel? = statusModel.getStatusBySportId(currentSportId)

            if (sportStatusModel == null) {
                sportStatusModel = createSportStatus(overviewFullSportModel)

                statusModel.setSportStatus(overviewFullSportModel.sportId, sportStatusModel)
            }

            sportStatusModel.shownEvents = 0
            overviewFullSportModel.sportStatus = sportStatusModel

            updateTotalEvents(overviewFullSportModel)
        }
    }

    /**
     * Reacts only in live mode and leaves `isItemGroup` unchanged, so a group flag set by an
     * earlier selection still routes `requestOverview`.
     */
    @Subscribe
    fun onEvent(expandedModel: LiveSliderItemSelectedEvent) {
        if (mode == OverviewMode.OVERVIEW_LIVE) {
            statusModel.selectedSliderItemId = expandedModel.sliderItemId

            requestOverview()
        }
    }

    /**
     * Marks the selection as a group, which sends `requestOverview` down the group path whatever
     * the id.
     */
    @Subscribe
    fun onEvent(expandedModel: GroupSliderItemSelectedEvent) {
        if (expandedModel.mode == mode) {
            statusModel.selectedSliderItemId = expandedModel.sliderItemId
            statusModel.isItemGroup = true

            requestOverview()
        }
    }

    /**
     * Clears the group flag, so the id is routed to the start, streamable or single-sport path.
     */
    @Subscribe
    fun onEvent(expandedModel: SportSliderItemSelectedEvent) {
        if (expandedModel.mode == mode) {
            statusModel.selectedSliderItemId = expandedModel.sliderItemId
            statusModel.isItemGroup = false

            requestOverview()
        }
    }

    @Subscribe
    fun onEvent(expandedModel: MarketTypeSelectedEvent) {
        if (expandedModel.mode == mode) {
            val sportId: Long = expandedModel.sportId
            val sportStatusModel = statusModel.getStatusBySportId(sportId)
            val marketType = expandedModel.marketType

            if (sportStatusModel != null) {
                sportStatusModel.selectedMarketType = marketType
                sportStatusModel.selectedMarketPeriodType = marketType.getPeriods().first()

                updateSportStatus(sportId, sportStatusModel)
            }

            marketTypeSelected = true

            if (redesignEnabled) {
                statusModel.selectedCouponSliderItemId = marketType.id
            }

            requestMarketsForSelectedSport(sportId)

            requestOverview()
        }
    }

    /**
     * Copies the edited status onto the matching sport of the stored model. Nothing happens
     * without a model or a matching sport.
     */
    private fun updateSportStatus(sportId: Long, statusModel: SportStatusModel) {
        overviewModel?.let { overview ->
            overview.sportsData?.find { it.sportId == sportId }.let { model ->
                model?.sportStatus = statusModel
            }
        }
    }

    @Subscribe
    fun onEvent(marketPeriodExpandedModel: MarketPeriodSelectedEvent) {
        if (marketPeriodExpandedModel.mode == mode) {
            val sportId: Long = marketPeriodExpandedModel.sportId
            val sportStatusModel = statusModel.getStatusBySportId(sportId)

            if (sportStatusModel != null) {
                sportStatusModel.selectedMarketPeriodType =
                    marketPeriodExpandedModel.marketPeriodType

                updateSportStatus(sportId, sportStatusModel)
            }

            marketTypeSelected = false

            requestMarketsForSelectedSport(sportId)
        }
    }

    @Subscribe
    fun onEvent(eventExpandedModel: SportEventsExpandedEvent) {
        if (eventExpandedModel.selection == null &&
            eventExpandedModel.mode == mode &&
            !loading
        ) {
            overviewModel?.let { overview ->
                overview.sportsData?.let { sportsData ->
                    val sports = sportsData.first { it.sportId == eventExpandedModel.sportId }
                    val sportStatus =
                        statusModel.getStatusBySportId(eventExpandedModel.sportId)

                    if (sportStatus != null) {
                        renderablesCollaborator.updateRow(
                            eventExpandedModel.mode,
                            sports,
                            sports.eventMarkets,
                            sportStatus
                        )
                    }
                }
            }
        }
    }

    /**
     * Scrolls by casting the view to `OverviewFragment`, so it expects that fragment as the view.
     */
    @Subscribe
    fun onEvent(event: ScrollToTopEvent) {
        view?.let { viewItem ->
            (viewItem as OverviewFragment).recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Sets the selection without issuing a request. The next `requestOverview` call uses it.
     */
    fun setSelectedSliderData(sliderItemId: Long, isItemGroup: Boolean) {
        statusModel.selectedSliderItemId = sliderItemId
        statusModel.isItemGroup = isItemGroup
    }

    @Suppress("ReturnCount", "LongMethod")
    fun requestOverview() {
        if (view == null) {
            return
        }

        val header: MarketTypesAndPeriodsRow? = renderablesCollaborator.renderables
            .firstOrNull { it is MarketTypesAndPeriodsRow } as MarketTypesAndPeriodsRow?

        header?.isExpanded = true

        view?.showLoading()

        val selectedSliderItemId: Long = statusModel.selectedSliderItemId

        if (selectedSliderItemId == 0L) {
            val params = OverviewParams.forGetOverview()

            if (mode == OverviewMode.OVERVIEW_UPCOMING) {
                params.overviewMode = mode.value
            }

            // With the redesign on, the start request also asks for markets to be added.
            if (redesignEnabled) {
                params.marketsAdded = true
            }

            Logger.info(
                "OverviewPresenterTST requestOverviewAtStart new ov $redesignEnabled, " +
                        "mode ${params.overviewMode}, multimarket ${params.marketsAdded}"
            )

            getOverviewUseCase.execute(SportOverviewObserver(), params)
        } else if (statusModel.isItemGroup) {
            Logger.info("OverviewPresenterTST requestOverviewForGroup")

            delayExecutor.mainHandler.removeCallbacks(pushEventsRunnable)

            pendingPushEvents.clear()

            // Group parameters are keyed by the slider id. For example, id 9 with type id 2 and
            // period id 5 adds marketType[9]=2 and period[9]=5.
            val params = OverviewEventsInteractor.Params(mode, statusModel.selectedSliderItemId)

            if (redesignEnabled) {
                val status = statusModel.getStatusBySportId(statusModel.selectedSliderItemId)

                if (status != null) {
                    val marketTypeId = status.selectedMarketType?.marketTypeId ?: 0L
                    val periodIds = getStatusPeriodIds(status)

                    Logger.info(
                        "OverviewPresenterTST requestOverviewForGroup.. params " +
                                "${statusModel.selectedSliderItemId} $marketTypeId $periodIds"
                    )

                    val sliderItemId = statusModel.selectedSliderItemId
                    val marketId = getStatusMarketId(status)
                    val periodId = getStatusPeriodId(status)

                    params.marketParams["marketType[$sliderItemId]"] = marketId.toString()
                    params.marketParams["period[$sliderItemId]"] = periodId.toString()
                }
            }

            getOverviewGroupUseCase.execute(GroupOverviewObserver(), params)
        } else if (statusModel.selectedSliderItemId == MULTI_SPORT_TAB_ID) {
            Logger.info("OverviewPresenterTST requestOverviewForStreaming")

            // The streamable request carries the market types and periods map from the status
            // model, and the redesign flag is passed as `enabled`.
            val params = GetOverviewStreamableEvents.StreamableParams
                .forLiveStreaming(statusModel.marketTypesAndPeriodsMap)

            if (mode == OverviewMode.OVERVIEW_UPCOMING) {
                params.overviewMode = mode.value
            }

            params.enabled = redesignEnabled

            getOverviewStreamableEvents.execute(StreamableOverviewObserver(), params)
        } else {
            delayExecutor.mainHandler.removeCallbacks(pushEventsRunnable)

            pendingPushEvents.clear()

            val status = statusModel.getStatusBySportId(statusModel.selectedSliderItemId)

            // With the redesign on, a known status always takes the market-and-period request.
            // Otherwise a non-zero coupon market id takes the coupon request, a selected market
            // type takes the market-and-period request, and the plain sport request covers the
            // rest.
            if (redesignEnabled && status != null) {
                requestOverviewForSingleSportUsingMarketAndPeriod(status)

                return
            }

            val sportsDataMultiMarketStatus = status?.couponMarketId ?: 0L

            if (sportsDataMultiMarketStatus != 0L) {
                Logger.info("OverviewPresenterTST requestOverviewForSingleSportAndCouponParameters")

                val params = OverviewSportCouponParams.forGetOverviewSportAndMarket(
                    statusModel.selectedCouponSliderItemId,
                    statusModel.selectedSliderItemId,
                    true
                )

                if (mode == OverviewMode.OVERVIEW_UPCOMING) {
                    params.overviewMode = mode.value
                }

                getOverviewSportCouponsUseCase.execute(OverviewObserver(), params)
            } else if (status?.selectedMarketType != null) {
                requestOverviewForSingleSportUsingMarketAndPeriod(status)
            } else {
                Logger.info("OverviewPresenterTST requestOverviewForSingleSport")

                val params = OverviewSportParams.forGetOverviewSport(
                    statusModel.selectedSliderItemId
                )

                if (mode == OverviewMode.OVERVIEW_UPCOMING) {
                    params.overviewMode = mode.value
                }

                if (redesignEnabled) {
                    val selectedValue = statusModel.getStatusBySportId(statusModel.selectedSliderItemId)

                    if (selectedValue != null) {
                        val marketTypeIdVal = selectedValue.selectedMarketType?.marketTypeId ?: 0L
                        val periodIdsVal = getStatusPeriodIds(selectedValue)

                        Logger.info(
                            "OverviewPresenterTST requestOverviewForSingleSport.. params params " +
                                    "${statusModel.selectedSliderItemId} $marketTypeIdVal $periodIdsVal"
                        )

                        params.addMarketTypePeriod(
                            statusModel.selectedSliderItemId,
                            getStatusMarketId(selectedValue),
                            getStatusPeriodId(selectedValue)
                        )
                    }
                }

                getOverviewSportUseCase.execute(OverviewObserver(), params)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    fun requestMarketsForSelectedSport(selectedSportId: Long) {
        Logger.info("OverviewPresenterTST requestMarketsForSelectedSport")

        if (!loading) {
            loading = true

            val listLoader = renderablesCollaborator.renderables
                .firstOrNull { it is OverviewListRow } as OverviewListRow?

            listLoader?.isLoading = true

            view?.showLoading()

            val sportStatusModel = statusModel.getStatusBySportId(selectedSportId)

            if (sportStatusModel != null) {
                val marketTypeIdVal = sportStatusModel.selectedMarketType?.marketTypeId ?: 0L
                val periodIdsVal = getStatusPeriodIds(sportStatusModel)

                val params = OverviewSportParams.forGetOverviewSportMarkets(
                    selectedSportId,
                    marketTypeIdVal,
                    periodIdsVal,
                    statusModel.selectedSliderItemId == MULTI_SPORT_TAB_ID
                )

                // With the redesign on, the keyed `marketType`, `period` and `streamable` entries
                // repeat the selection using the `id` values from `getStatusMarketId` and
                // `getStatusPeriodId`.
                if (redesignEnabled) {
                    val field1 = getStatusMarketId(sportStatusModel)
                    val field2 = getStatusPeriodId(sportStatusModel)
                    val field3 = statusModel.selectedSliderItemId == MULTI_SPORT_TAB_ID

                    params.marketsAdded = true
                    params.params["marketType[$selectedSportId]"] = field1.toString()
                    params.params["period[$selectedSportId]"] = field2.toString()
                    params.params["streamable"] = field3.toString()
                }

                if (mode == OverviewMode.OVERVIEW_UPCOMING) {
                    params.overviewMode = mode.value
                }

                getOverviewSportMarketsUseCase.execute(MarketsObserver(selectedSportId), params)
            } else {
                listLoader?.isLoading = false
                view?.hideLoading()
                loading = false
            }
        }
    }

    fun requestOverviewForSingleSportUsingMarketAndPeriod(sportStatus: SportStatusModel) {
        // Sends both the `marketTypeId` with the period id list and a keyed market-type and period
        // pair built from the `id` values. The response goes through `OverviewObserver`.
        val params = OverviewSportParams.forGetOverviewSportMarketTypeAndPeriod(
            statusModel.selectedSliderItemId,
            sportStatus.selectedMarketType?.marketTypeId ?: 0L,
            getStatusPeriodIds(sportStatus)
        )

        params.addMarketTypePeriod(
            statusModel.selectedSliderItemId,
            getStatusMarketId(sportStatus),
            getStatusPeriodId(sportStatus)
        )

        if (mode == OverviewMode.OVERVIEW_UPCOMING) {
            params.overviewMode = mode.value
        }

        Logger.info(
            "OverviewPresenterTST requestOverviewForSingleSportUsingMarketAndPeriod" +
                    "ParametersselectedSliderItemId ${statusModel.selectedSliderItemId}, " +
                    "marketId ${sportStatus.couponMarketId}"
        )

        getOverviewSportUseCase.execute(OverviewObserver(), params)
    }

    fun hideLoadingAndErrorView() {
        view?.hideLoading()
        view?.hideErrorView()
    }

    /**
     * The multi-sport id is only compared with `selectedSliderItemId` and used as the key of the
     * multi-sport status entry. `COLLAPSED_COUNT` is the event row plus its markets row.
     * `NOT_FOUND` is the -1 that `indexOfFirst` and `indexOfLast` return when nothing matches.
     */
    companion object {
        private const val MULTI_SPORT_TAB_ID = -12345L
        private const val REFRESH_DELAY_RANDOM_MAX_VALUE = 1000
        private const val REFRESH_DELAY_BASE = 500L
        private const val COLLAPSED_COUNT = 2
        private const val NOT_FOUND = -1
    }
}
