/*
 * Presents a races widget: render turns the widget state's payload into one card per event, each
 * with a header, a navigation button row and up to a configured number of outcome rows, and
 * subscribes each event's outcomes to price pushes. Pushed outcome updates and scoreboard comments
 * then change the matching rows in place and ask the view to redraw them. Market statuses in
 * pushed outcomes fill pendingEvents. For payloads with sport 364, a one-second polling task
 * refetches the widget through fetch while pendingEvents is non-empty. state must be set before
 * fetch or render, and onStop drops the subscriptions, the listener, the polling task and the
 * pending events.
 */
package com.evdavio.feature.velderio.ui.presenters.widgets

import callback.ResultCallback
import com.evdavio.apiclient.data.models.common.PriceModel
import app.belvevel.PellaDexCard
import app.belvevel.EventBase
import app.belvevel.EventStatusRow
import app.belvevel.OutcomeRow2
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.sports.VeldeRioPushedPrice
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.feature.velderio.R
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.models.PushGatewaySportScheduleModel
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import app.pricing.events.PriceEvent
import app.livedata.extensions.hasSingleElement
import app.adapters.render.MeetingsPresenter
import app.velderio.model.StreamParams
import app.core.factory.TaskScheduler
import app.coroutines2.BasePresenter
import app.push.velderio.VeldeRioPushManager
import app.adapters.rows.BusMessageRow
import app.widgets.RacesStateUpdater
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import syrevik.widget.RacesWidget
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.math.min

class RacesWidgetPresenter(
    private val useCase: EnhancedOutcomeWidgetUpdateQuery,
    private val pushGatewayOutcomes: PushGatewayOutcomes,
    private val pushSubscription: VeldeRioPushManager,
    val mapper: MeetingsPresenter,
    private val polling: TaskScheduler
) : BasePresenter<RacesWidget>(),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel>,
    VeldeRioPushManager.PushEventHandler {

    /**
     * Must be assigned before fetch or render read it; onStop checks isInitialized, so it may run
     * first.
     */
    lateinit var state: WidgetModel
    /**
     * Null when the payload is absent or not a MutableList, which render treats like an empty
     * payload by hiding the widget.
     */
    private val payloads: List<PayloadContainerModel>?
        get() = state.payload as? MutableList<PayloadContainerModel>
    /**
     * Event ids whose outcome last reported status 2 or 8. Push callbacks write it and the polling
     * task reads it on the executor's thread, hence the concurrent map. The value is always 0;
     * only the keys are read.
     */
    val pendingEvents: MutableMap<Long, Int> = ConcurrentHashMap()

    fun onStop() {
        // Reading a lateinit property before assignment throws
        // UninitializedPropertyAccessException, so unsubscribing is skipped when no state ever
        // arrived.
        if (::state.isInitialized) {
            payloads?.flatMap { it.outcomes ?: listOf() }?.forEach {
                pushGatewayOutcomes.unSubscribeOutcome(this, it.id)
            }
        }
        pushSubscription.stopListening()
        pushSubscription.callback = null
        // Passing false lets a fetch that is already running finish rather than interrupting it.
        polling.pendingTask?.cancel(false)
        pendingEvents.clear()
    }

    override fun onNextModel(topic: String, model: PushGatewayOutcomeModel) {
        // Only cards are searched. fIndex counts cards, which matches the payload index because
        // render adds exactly one card per payload, in payload order.
        val rows = mapper.rows.filterIsInstance<PellaDexCard>()

        rows.forEachIndexed { fIndex, card ->
            card.bets.filterIsInstance<OutcomeRow2>().forEachIndexed { bIndex, row ->
                val outcome = row.outcome
                if (outcome != null && outcome.id == model.outcomeId) {
                    outcome.marketStatus = model.marketStatus
                    // The price from before this push is appended to the history before it is
                    // overwritten, so the history ends with the previous price.
                    outcome.priceHistory = outcome.priceHistory + PriceModel(outcome.price.displayValue, outcome.price.decimalValue)
                    outcome.price.apply {
                        decimalValue = model.decimalPrice
                        displayValue = model.formattedPrice
                    }
                    // Passes the card's position in mapper.rows and bIndex + 1 as the child
                    // position; position 0 is the one onScoreboardComment uses to redraw the
                    // header.
                    view?.updateRenderable(
                        rows[fIndex],
                        mapper.rows.indexOf(card),
                        bIndex + 1,
                        PriceEvent.UpdatePrice(model.outcomeId)
                    )

                    // When payloads is null, this block and its return are skipped and the search
                    // goes on.
                    payloads?.run {
                        // statuses 2 and 8 mark the event as pending, status 1 clears it
                        when (model.marketStatus) {
                            2, 8 -> {
                                pendingEvents.putIfAbsent(this[fIndex].eventId, 0)
                            }

                            1 -> pendingEvents.remove(this[fIndex].eventId)
                        }
                        // Because forEach is inline, this returns from onNextModel itself, so only
                        // the first matching outcome is updated.
                        return
                    }
                }
            }
        }
    }

    /**
     * The remaining push callbacks do nothing in this widget.
     */
    override fun onMarketSummary(model: PushGatewayMarketSummaryModel?) {
    }

    override fun onSportSchedule(id: Long, model: PushGatewaySportScheduleModel?) {
    }

    override fun onScoreboard(model: ScoreboardBaseModel?) {
    }


    override fun onScoreboardComment(model: ScoreboardCommentModel) {
        mapper.rows.forEachIndexed { index, row ->
            val it = row as? PellaDexCard ?: return@forEachIndexed
            val status = it.header
            if (status is EventStatusRow && status.id == model.eventId) {
                status.status = model.comment
                // On "Off", the subtitle keeps only the text before the first " - " (for example
                // "A - B" becomes "A"), and each-way is turned off for every outcome row in the
                // card.
                if (model.comment == "Off") {
                    status.subtitle = status.subtitle?.split(" - ")?.get(0)
                    it.bets.filterIsInstance<OutcomeRow2>().forEach {
                        it.outcome?.isEachWayAvailable = false
                    }
                }
                // Child position 0 redraws the header. This runs for every card whose header
                // carries the comment's event id.
                view?.updateRenderable(it, index, 0, null)
            }
        }
    }

    override fun onCashout(model: PushGatewayCashoutModel) {
    }

    override fun onPrice(price: VeldeRioPushedPrice?) {
    }

    fun fetch(refresh: Boolean) {
        // RacesStateUpdater gets this presenter and the refresh flag to handle the result, and
        // failures go to onError. Reads state.id, so state must be set.
        useCase.execute(
            ResultCallback(
                RacesStateUpdater(
                    this,
                    refresh
                ), ::onError
            ), state.id
        )
    }

    /** A failed fetch hides the widget, as an empty payload does. */
    private fun onError(e: Exception?) {
        view?.setHidden()
    }

    fun render(refresh: Boolean) {
        // Runs only with a view and a non-empty payload; otherwise the elvis branch hides the
        // widget, which does nothing when there is no view.
        view?.takeIf { payloads.isNullOrEmpty().not() }?.run {
            payloads?.let { payload ->
                // sport 364 events get scoreboard comments and a one second polling task
                if (payload.any { it.sportId == 364L }) {
                    with(pushSubscription) {
                        callback = this@RacesWidgetPresenter
                        startListening()
                    }
                    // Fetches with refresh true only while some event is pending, so the other
                    // ticks do nothing.
                    val updateTask = Runnable { if (pendingEvents.isNotEmpty()) fetch(true) }
                    // Cancelling the previous task first keeps a single fixed-rate task when
                    // render runs again. The new task first runs after one second and then every
                    // second.
                    polling.pendingTask?.cancel(true)
                    polling.pendingTask = polling.executor.scheduleAtFixedRate(
                        updateTask, 1000L,
                        1000L, TimeUnit.MILLISECONDS
                    )
                }

                payload.forEach { event ->
                    if (event.sportId == 364L) {
                        pushSubscription.scoreboardCommentsGateway.subscribeScoreboardComments(
                            event.eventId,
                            false
                        )
                    }
                    // Every outcome of the event is subscribed, including outcomes beyond the
                    // shown limit.
                    event.outcomes?.forEach { pushGatewayOutcomes.subscribeOutcome(this@RacesWidgetPresenter, it.id) }
                }
            }
            val settings = state.settings

            with(mapper) {
                rows.clear()
                // Parses the setting's string form, so a missing key gives "null", and toInt then
                // throws NumberFormatException.
                val maxPrices = settings["outcomes_per_event"].toString().toInt()
                payloads?.forEach { event ->

                    val header = if (event.sportId == 364L) {
                        EventStatusRow(
                            event.eventId, event.title,
                            event.subtitle, event.isCoable
                        ).apply {
                            status = event.event?.status.orEmpty()
                            lastUpdated = event.event?.startTime ?: 0L
                            // A race with no status whose start time is still ahead, for example
                            // ten minutes from now, is labelled "Dormant". A missing start time
                            // becomes 0 and never meets this test.
                            if (status.isEmpty() && lastUpdated > System.currentTimeMillis()) {
                                this.status = "Dormant"
                            }
                        }
                    } else {
                        EventBase(
                            event.eventId, event.title,
                            event.subtitle, event.isCoable
                        )
                    }
                    event.outcomes?.forEach { out -> out.eventId = event.eventId }
                    // Picks the mapper's groupId if positive, else the event's sportId if
                    // positive, else the event_path_id setting parsed as a Long, else 0. For
                    // example, mapper groupId 0 and sportId 364 give 364.
                    val groupId =
                        if (this.groupId > 0) this.groupId else if (event.sportId > 0) event.sportId else
                            (settings["event_path_id"] as? String)?.toLong() ?: 0L

                    event.outcomes?.forEach { out -> out.eventId = event.eventId }
                    // For example, a limit of 3 with 5 outcomes gives 3 rows, and the third is
                    // flagged as last; an event with no outcomes gets no rows.
                    val shownPrices = min(maxPrices, event.outcomes?.size ?: 0)
                    val prices = event.outcomes?.take(shownPrices)?.mapIndexed { index, outcome ->
                        (OutcomeRow2(outcome, groupId, (index == shownPrices - 1)))
                    } ?: emptyList()

                    val actionId = when (event.sportId) {
                        1000L,
                        364L -> R.id.action_racesWidgetPresenter_to_jalvedorComposedRaceScreen

                        else -> R.id.action_racesWidgetPresenter_to_jalvedorComposedFavouriteScreen
                    }

                    // The card's button posts the event's StreamParams, which NavigationManager
                    // opens.
                    val ev = BusMessageRow(
                        R.string.ftp_go_to_match, StreamParams(
                            event.sportId,
                            event.sportDescription,
                            event.meetingId,
                            event.eventId,
                            event.title,
                            event.uri
                        ), dismissible = true
                    )
                    rows.add(
                        PellaDexCard(
                            header,
                            listOf(ev),
                            prices
                        )
                    )
                
                }
                // When there is only one card, it is shown expanded.
                if (rows.hasSingleElement()) {
                    (rows.lastOrNull() as? PellaDexCard)?.run {
                        isExpanded = true
                    }
                }
            }

            // The flag passed to render decides whether the view gets refresh or show with the
            // rebuilt rows.
            if (refresh) refresh(mapper.rows) else show(mapper.rows)
        } ?: view?.setHidden()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
