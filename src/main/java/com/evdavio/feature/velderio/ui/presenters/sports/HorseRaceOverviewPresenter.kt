/*
 * Loads one race's markets, picks out the runners that have timeform data, shows them and keeps
 * their prices live. setView stores the view and calls loadMarkets, which sends the sport, meeting
 * and event ids to the fetcher. MarketsResponseCallback flattens the response into outcomes, then
 * either hands them to the view or falls back to race info through resetOutcomes. selectedOutcomes
 * is the shared state: it holds the outcomes subscribed on the push gateway, so every path that
 * replaces or clears it unsubscribes them first. Push updates arrive in onNextModel and bus
 * messages in onEvent, and both are passed on to the view.
 */
package com.evdavio.feature.velderio.ui.presenters.sports

import app.actions.BaseMvpFragment
import app.actions.RaceDetailsListener
import app.coroutines2.BasePresenter
import app.sports.markets.EventMarketsFetcher
import jalvedor.model.OutcomeBaseMessage
import callback.ApiObserver
import org.greenrobot.eventbus.Subscribe
import enhanced.outcomes.OutcomeEnhancer
import com.evdavio.apiclient.data.models.sports.EventsMarketsListJsonModel
import com.evdavio.apiclient.data.models.sports.BridaTorOutcomeModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseOutcomesModel
import com.evdavio.apiclient.data.models.sports.PayloadHorseSingleLtoModel
import com.evdavio.apiclient.data.models.sports.PayloadRowModel
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes

class HorseRaceOverviewPresenter(
    private val outcomeSubscription: PushGatewayOutcomes,
    private val marketsData: EventMarketsFetcher,
    private val bus: Bus,
    private val enhancedOutcomeProxy: OutcomeEnhancer
) : BasePresenter<RaceDetailsListener>(),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {

    /**
     * All three ids start at -1 and must be set before setView, because setView fetches at once
     * with whatever values they hold.
     */
    var sportId = -1L
    var meetingId = -1L
    var eventId = -1L

    /**
     * Outcomes currently subscribed for live prices, kept so that detach and later loads can undo
     * each subscription.
     */
    private val selectedOutcomes: ArrayList<BridaTorOutcomeModel> = ArrayList()

    /** The bus the dialog registers this presenter on. */
    val eventBus: Bus get() = bus

    override fun setView(fragment: Any?) {
        // The cast throws if the fragment is not a RaceDetailsListener.
        view = fragment as RaceDetailsListener
        loadMarkets()
    }

    override fun detach() {
        super.detach()
        // Ends every live-price subscription this presenter made before the list is emptied.
        selectedOutcomes.forEach { outcome ->
            outcomeSubscription.unSubscribeOutcome(this, outcome.id)
        }
        selectedOutcomes.clear()
    }

    fun loadMarkets() {
        view?.showLoading()
        val map = LinkedHashMap<String, Any?>().apply {
            put(SPORT_ID, sportId)
            put(MEETING_ID, meetingId)
            put(EVENT_ID, eventId)
        }
        // The current sportId is copied into the callback, so changing the field later does not
        // change how this response is handled.
        marketsData.execute(MarketsResponseCallback(sportId), map)
    }

    inner class MarketsResponseCallback(
        private val sportId: Long
    ) : ApiObserver<Any?>() {

        /**
         * On both failure paths loading is hidden before the error view is shown; the API path
         * shows the exception message and the network path shows its custom message.
         */
        override fun onApiError(errorModel: BvApiException) {
            val errorMessage = errorModel.message
            view?.hideLoading()
            view?.showErrorView(errorMessage)
        }

        override fun onNetworkError(errorModel: NetworkConnectionException) {
            val errorMessage = errorModel.customErrorMessage
            view?.hideLoading()
            view?.showErrorView(errorMessage)
        }

        override fun onSuccess(response: Any) {
            val successResponse = response as EventsMarketsListJsonModel
            // Any other sportId matches no branch, and the response is left unused.
            when (sportId) {
                HORSE_RACING_SPORT_ID -> {
                    // Only groups of type collapsible are read; if there are none, the race info
                    // fallback is used.
                    val validGroup = successResponse.groups.filter { group ->
                        group.type == "collapsible"
                    }

                    if (validGroup.isNotEmpty()) {
                        //group rows
                        val rows = ArrayList<PayloadRowModel>()
                        validGroup.forEach { group ->
                            rows.addAll(group.payload.rows)
                        }

                        //filter by type required
                        val filtererRows = rows.filter { row ->
                            (row.type == "outcomeTimeform" ||
                                    row.type == "outcomeLto" ||
                                    row.type == "horseTimeformLto")
                        }

                        //get row payload
                        val payloadHorseFormModels: MutableList<Any> = mutableListOf()
                        // Payloads are collected in row order, so the outcomes keep the order of
                        // their rows.
                        filtererRows.forEach { row ->
                            payloadHorseFormModels.add(row.payload)
                        }

                        val outcomes = mutableListOf<BridaTorOutcomeModel>()
                        payloadHorseFormModels.filterIsInstance<PayloadHorseOutcomesModel>()
                            .forEach { outcomeModel ->
                                outcomes.addAll(outcomeModel.outcomes)
                            }

                        // Each outcome from a list payload goes through the enhancer, and a result
                        // that is not a BridaTorOutcomeModel is dropped.
                        val convertedData =
                            outcomes.mapNotNull { enhancedOutcomeProxy.enhanceOutcome(it) as? BridaTorOutcomeModel }
                                .toMutableList()

                        // Single LTO payloads add their outcome without enhancement, after all
                        // list outcomes; rows with a null outcome are skipped.
                        payloadHorseFormModels.filterIsInstance<PayloadHorseSingleLtoModel>()
                            .filter { outcome ->
                                outcome.outcome != null
                            }.forEach { model ->
                                convertedData.add(model.outcome!!)
                            }

                        // Only outcomes with valid timeform are shown; if none pass, the view
                        // falls back to race info.
                        val filter = convertedData.filter { it.validTimeform() }
                        if (filter.isNotEmpty()) {
                            // Old subscriptions are removed before the list is replaced, so no
                            // outcome from an earlier load stays subscribed; an outcome present in
                            // both loads is unsubscribed and then subscribed again.
                            selectedOutcomes.forEach { outcome ->
                                outcomeSubscription.unSubscribeOutcome(this@HorseRaceOverviewPresenter, outcome.id)
                            }
                            selectedOutcomes.clear()
                            selectedOutcomes.addAll(filter)
                            view?.hideErrorView()
                            view?.hideLoading()
                            view?.onOutcomesShown(ArrayList(filter))
                            selectedOutcomes.forEach {
                                outcomeSubscription.subscribeOutcome(this@HorseRaceOverviewPresenter, it.id)
                            }
                        } else {
                            resetOutcomes()
                        }
                    } else {
                        resetOutcomes()
                    }
                }
            }
        }
    }

    /**
     * Fallback for a response with no usable outcomes: it drops all subscriptions and tracked
     * outcomes, then asks the view to open race info instead of a runner list.
     */
    private fun resetOutcomes() {
        selectedOutcomes.forEach { outcome ->
            outcomeSubscription.unSubscribeOutcome(this, outcome.id)
        }
        selectedOutcomes.clear()
        view?.hideErrorView()
        view?.hideLoading()

        view?.onOpenRaceInfo()
    }

    /** "Show all" leaves the one runner's timeform for the whole race card the dialog was opened from. */
    fun onShowAllClicked() {
        view?.onDismiss()
    }

    /**
     * Any OutcomeBaseMessage posted on the bus dismisses the view, but only while the presenter is
     * registered on eventBus.
     */
    @Subscribe
    fun onEvent(message: OutcomeBaseMessage) {
        view?.onDismiss()
    }

    /**
     * Passes each live price update for a subscribed outcome to the view as its id, decimal price,
     * formatted price and status; a null model is ignored.
     */
    override fun onNextModel(topic: String?, model: PushGatewayOutcomeModel?) {
        val response = model as PushGatewayOutcomeModel?
        response?.let {
            view?.onBetSelected(
                it.outcomeId,
                it.decimalPrice,
                it.formattedPrice,
                it.outcomeStatus
            )
        }
    }

    companion object {
        private const val SPORT_ID = "sport_id"
        private const val MEETING_ID = "meeting_id"
        private const val EVENT_ID = "event_id"

        // Only this sport's markets are turned into outcomes
        private const val HORSE_RACING_SPORT_ID = 364L
    }
}
