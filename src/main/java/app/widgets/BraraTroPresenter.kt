/*
 * Builds the widget's list of sections from the payload held in `state` and keeps their prices and
 * statuses current from push updates. `state` must be assigned before `renderBets` runs.
 * `renderBets` subscribes every outcome through `forEachOutcome`, then turns each kept bet into a
 * section whose rows are built from its markets' outcomes. It stores the result in `currentItems`
 * and shows it. `onNextModel` later searches `currentItems` for the pushed outcome id, edits the
 * matching row's market status and price in place, and refreshes that section by its list
 * position.
 */
package app.widgets

import app.parcel2.CallToActionHolder
import app.cta.CtaMapper
import app.adapters.render.BraraTroMapper
import app.velderio.model.StreamParams
import app.velderio.model.ItemClickEvent
import app.pelladex.rows2.PellaDexOutcomeRow
import app.coroutines2.BasePresenter
import app.adapters.rows.BusMessageRow
import app.belvevel.FeaturedBetsSection
import app.belvevel.TitleRenderable
import app.widget2.LegacyRefreshWidgetQuery
import syrevik.widget.TitleWidget
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketPriceModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketResultModel
import com.evdavio.apiclient.data.models.widget.BraraTroOutcome
import com.evdavio.apiclient.data.models.widget.BraraTroWidgetModel
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes

/**
 * Presenter for the bet boost widget: it turns the BraraTroWidgetModel payload into
 * FeaturedBetsSection items and applies push gateway price and status updates to them.
 */
class BraraTroPresenter(
    val getWidgetData: LegacyRefreshWidgetQuery,
    val mapper: BraraTroMapper,
    val pushGatewayOutcomes: PushGatewayOutcomes
) : BasePresenter<TitleWidget>(), BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {

    /**
     * `lateinit`: reading it before assignment throws. `renderBets` hard-casts its payload to
     * `BraraTroWidgetModel`, while `forEachOutcome` returns quietly for other payload types.
     */
    lateinit var state: WidgetModel
    /**
     * Sections last passed to `view.show`; `onNextModel` uses a section's index in this list as
     * the position it refreshes, so the order must match what the view received. It stays empty
     * until a non-empty render.
     */
    var currentItems: List<FeaturedBetsSection> = emptyList()

    fun renderBets() {
        // With no view attached, nothing is subscribed or built.
        view ?: return
        with(state.payload as BraraTroWidgetModel) {
            if (bets.isEmpty()) {
                view?.setHidden()
            } else {
                // Outcome ids are subscribed as `Long` before any rows exist, so pushes may arrive
                // while `currentItems` still holds the previous sections.
                forEachOutcome {
                    pushGatewayOutcomes.subscribeOutcome(this@BraraTroPresenter, it.outcomeId.toLong())
                }
                val settings = state.settings
                // Both settings are cast to `Int`, so a missing key or a value of another type
                // throws here.
                val numberOfEvents = settings["number_of_events"] as Int
                val numberOfOutcomes = settings["number_of_outcomes"] as Int
                // Keeps bets in payload order, e.g. a cap of 2 with 5 bets keeps the first two.
                val items = bets.take(numberOfEvents).map { bet ->
                    val markets = bet.markets.flatMap { braraTro ->
                        val result =
                            MarketResultModel(
                                marketId = braraTro.marketId,
                                eventId = braraTro.eventId,
                                description = braraTro.description,
                                placeTermsDeduction = braraTro.marketPlaceTermsDeduction,
                                placeTermsDescription = braraTro.placeTermsDescription,
                                marketTypeId = braraTro.marketTypeId,
                                periodId = braraTro.periodId,
                                isEachWayAvailable = braraTro.eachWayAvailable,
                                mostBalancedLine = braraTro.mblindex,
                                isCurrent = braraTro.current,
                                isNext = braraTro.next,
                                status = braraTro.status,
                                periodDescription = braraTro.periodDescription
                            )
                        // true when none of the market's outcomes carries a "was" price
                        val noWasPrice = braraTro.outcomes.all { it.formattedWasPrice.isBlank() }
                        // Each payload outcome becomes a `MarketOutcomeModel`; `formattedPrice`
                        // fills two separate arguments of the price model.
                        val outcomeModels = braraTro.outcomes.map { outcome ->
                            MarketOutcomeModel().apply {
                                id = outcome.outcomeId
                                jalveDorTitle = outcome.description
                                shortDescription = null
                                ordinalPosition = outcome.printOrder
                                rcNum = outcome.raceCardNumber
                                isWdrn = outcome.withdrawn
                                opId = outcome.opponentId
                                wasPrice = outcome.wasPrice
                                formattedWasPrice = outcome.formattedWasPrice
                                price = MarketPriceModel(
                                    outcome.outcomeId,
                                    outcome.currentPriceId,
                                    outcome.formattedPrice,
                                    outcome.formattedPriceDecimal,
                                    outcome.formattedPrice,
                                    outcome.hidden
                                )
                                legDescriptions = outcome.legDescriptions
                            }
                        }
                        // One row per outcome, all pointing at the same `MarketResultModel`, so a
                        // status written through any row changes it for the whole market.
                        val marketRows = outcomeModels.map {
                            PellaDexOutcomeRow(bet.sportId, bet.description, bet.description,
                                false, "", it,
                                noWasPrice, true)
                                .apply {
                                    marketResult = result
                                }
                        }
                        // The market result holds the same outcome instances as the rows, so price
                        // edits made through a row are seen through the market too.
                        result.setOutcomes(outcomeModels.toMutableList())
                        marketRows
                    }

                    // Precedence: an explicit CTA, else the see-more URL with one leading slash
                    // removed ("/x/y" becomes "x/y"), else stream parameters for the event.
                    val cta = when {
                        bet.cta != null -> {
                            CallToActionHolder(CtaMapper.toCta(bet.cta!!, null))
                        }
                        bet.seeMoreURL.isNotBlank() -> {
                            ItemClickEvent(
                                sportId = bet.sportId,
                                uri = bet.seeMoreURL.removePrefix("/")
                            )
                        }
                        else -> {
                            StreamParams(
                                suffix = bet.sportId.toString(),
                                name = bet.description,
                                id = bet.eventId,
                            )
                        }
                    }
                    // The cap applies to the bet's rows across all its markets combined: two
                    // markets of 3 outcomes with a cap of 4 give the first market's 3 rows plus
                    // one row from the second.
                    val sectionBets = markets.take(numberOfOutcomes).toMutableList()
                    // The last flag is true only when the payload holds exactly one bet, counted
                    // before `numberOfEvents` trims the list.
                    val section = FeaturedBetsSection(
                        TitleRenderable(bet.description),
                        BusMessageRow(code = R.string.ftp_go_to_match, busMessage = cta, true),
                        sectionBets,
                        bets.size == 1
                    )
                    // With a single row both flags land on that row; with no rows neither is set.
                    sectionBets.firstOrNull()?.firstElement = true
                    sectionBets.lastOrNull()?.lastElement = true
                    section
                }
                currentItems = items
                view?.show(items)
            }
        }
    }

    override fun onNextModel(topic: String?, model: PushGatewayOutcomeModel?) {
        model as PushGatewayOutcomeModel
        // Every section is checked; within a section only the first row with the pushed outcome id
        // is updated, and only that section is refreshed.
        currentItems.forEachIndexed { index, sectionItem ->
            val any = sectionItem.bets.firstOrNull {
                it.outcome.id == model.outcomeId
            }
            if (any != null) {
                // Writes the outcome status onto the market result, which is shared by every row
                // of that market.
                any.marketResult?.status = model.outcomeStatus
                with(model) {
                    // Only `PellaDexOutcomeRow` rows get prices; a null price object is skipped by
                    // the safe calls.
                    when (any) {
                        is PellaDexOutcomeRow -> any.outcome.price.apply {
                            this?.decimalValue = decimalPrice
                            this?.displayValue = formattedPrice
                        }
                    }
                }
                view?.refreshItem(sectionItem, index)
            }
        }
    }

    fun forEachOutcome(callback: (BraraTroOutcome) -> Unit) {
        // Does nothing unless the payload is a BraraTroWidgetModel. It visits every outcome of
        // every market of every bet.
        with(state.payload as? BraraTroWidgetModel ?: return) {
            // The safe calls cover a null bet list, in which case no callback runs.
            this.bets?.map {
                it.markets
            }?.flatMap {
                it.map { it.outcomes }
            }?.flatMap { it }
            ?.forEach(callback)
        }

    }
}
