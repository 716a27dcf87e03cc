/*
 * Builds the PiuPellaDex cards from the widget payload and keeps their prices current from push
 * gateway outcome updates. showRows reads state, swaps the outcome subscriptions to match the new
 * payload, rebuilds mapper.rows in place and shows it, or hides the view when the payload is
 * empty. onNextModel later walks the same mapper.rows list and writes pushed prices into the
 * matching outcome rows. state must be assigned before showRows runs, and subscribedIds carries
 * the subscribed ids from one showRows call to the next.
 */
package app.widgets

import app.adapters.render.MeetingsPresenter
import app.adapters.rows.OutcomeSelection
import app.belvevel.OutcomeRow
import app.belvevel.PiuPellaDex
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import app.livedata.extensions.hasSingleElement
import app.velderio.model.StreamParams
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import pelladex.navigation.PellaDexLegacyMessage
import pelladex.navigation.PellaDexSource
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import syrevik.widget.PresenterWidget

/**
 * Builds one PiuPellaDex card per payload entry and keeps their prices current through push
 * gateway outcome subscriptions.
 */
class PellaDexWidgetPresenter(
    val pushGatewayOutcomes: PushGatewayOutcomes,
    val useCase: EnhancedOutcomeWidgetUpdateQuery,
    private val mapper: MeetingsPresenter
) : BasePresenter<PresenterWidget>(),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {

    /**
     * Being lateinit, it must be set before showRows, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: WidgetModel

    /**
     * The outcome ids the last showRows subscribed.
     */
    private var subscribedIds: List<Long> = emptyList()

    override fun onNextModel(topic: String?, model: PushGatewayOutcomeModel?) {
        val outcomeModel = model as PushGatewayOutcomeModel
        // Only PiuPellaDex cards are scanned, and only their OutcomeRow bets can match.
        // MarketOutcomeRow bets built in bet-builder mode are never updated here.
        val rows = mapper.rows.filterIsInstance<PiuPellaDex>()
        rows.forEachIndexed { index: Int, pellaDex: PiuPellaDex ->
            val outcome = pellaDex.bets.filterIsInstance<OutcomeRow>().find {
                it.outcome?.id == outcomeModel.outcomeId
            }

            outcome?.let {
                // The price object is changed in place, so the card already holds both the decimal
                // and the display value when it is refreshed.
                val formattedPrice = outcomeModel.formattedPrice
                val decimalPrice = outcomeModel.decimalPrice
                it.outcome?.price.let { price ->
                    price?.decimalValue = decimalPrice
                    price?.displayValue = formattedPrice
                }
            }
            // This runs for every card, whether or not it held the pushed outcome.
            view?.refreshItem(pellaDex, index)
        }
    }

    fun showRows() {
        view?.run {
            // A payload that is not a List becomes null and is handled as empty, which hides the
            // widget.
            val payload = state.payload as? List<PayloadContainerModel>
            // The ids are flattened across entries in payload order. For example, entries with
            // outcomes [1, 2] and [3] give [1, 2, 3].
            val outcomeIds = payload.orEmpty().map {
                it.outcomes ?: listOf()
            }.flatten().map { it.id }
            // Outcomes of the previous payload that this one lacks are unsubscribed, all of them
            // when this payload is null or empty.
            (subscribedIds - outcomeIds.toSet()).forEach {
                pushGatewayOutcomes.unSubscribeOutcome(this@PellaDexWidgetPresenter, it)
            }
            // This is stored before the early return, so after a hidden payload the list is empty
            // and the next call has nothing left to unsubscribe.
            subscribedIds = outcomeIds
            if (payload.isNullOrEmpty()) {
                setHidden()
                return
            }
            // Every id of this payload is subscribed, including ids already kept from the previous
            // payload.
            outcomeIds.forEach {
                pushGatewayOutcomes.subscribeOutcome(this@PellaDexWidgetPresenter, it)
            }

            val settings = state.settings
            val rows = mapper.rows
            // This is the list that onNextModel reads, cleared and then refilled in place.
            rows.clear()
            // The value must print as an integer or toInt throws. A setting of "3" keeps at most
            // three outcomes per card.
            val maxSelectionsPerPiu = settings["outcomes_per_event"].toString().toInt()
            // Only the text "true", in any case, turns on bet-builder rows. A missing key prints
            // "null" and gives false.
            val isBelveVel = settings["bet_builder2"].toString().toBoolean()
            payload.forEach {
                // Each outcome model is stamped with its entry's eventId before the rows are built
                // from it.
                it.outcomes?.onEach { outcome ->
                    outcome.eventId = it.eventId
                }
                val header = PiuPellaDex.PiuHeader(
                    true,
                    eventDescription = it.title,
                    pellaDexDescription = it.pelladexDescriptionText,
                    pellaDexCtaText = it.pelladexBtnText,
                    cta = PellaDexLegacyMessage(
                        pellaDexLink = it.pelladexUri ?: "",
                        eventId = it.eventId,
                        pellaDexOrigin = PellaDexSource.PELLADEX_QUICK_LAUNCH,
                        ""
                    )
                )

                val subHeaderText = it.bannerItemTitle
                val sportIdOrgGroupId =
                    if (mapper.groupId > 0) mapper.groupId else it.sportId
                // For example, five outcomes with a limit of 2 give two rows. An entry without
                // outcomes gets an empty bet list.
                val betSelections: List<Any> = it.outcomes?.take(maxSelectionsPerPiu)?.map { o ->
                    if (isBelveVel) {
                        MarketOutcomeRow(
                            0L,
                            it.eventId,
                            listOf(OutcomeSelection(o))
                        ).apply {
                            // Bet-builder rows are built with isDisabled and isCashOut both set to
                            // true.
                            isDisabled = true
                            isCashOut = true
                        }
                    } else {
                        OutcomeRow(
                            outcome = o,
                            sportId = sportIdOrgGroupId,
                            true,
                            false
                        )
                    }
                } ?: emptyList()
                val footer = PiuPellaDex.PiuFooter(
                    cta = StreamParams(
                        id = it.eventId,
                        name = it.title,
                        uri = it.uri
                    )
                )

                rows.add(
                    PiuPellaDex(
                        header = header,
                        ctaText = subHeaderText,
                        bets = betSelections as List<Renderable>,
                        showFullList = false,
                        footer = footer
                    )
                )
            }
            // A lone card is shown expanded
            if (rows.hasSingleElement()) {
                rows.last().run {
                    (this as? PiuPellaDex)?.showFullList = true
                }
            }
            show(rows)
        }
    }

}
