/*
 * Rebuilds the featured-events widget whenever a new `WidgetModel` arrives and applies pushed
 * prices to the outcomes it shows. `updateWidget` drops the push subscriptions of the old state,
 * stores the new one, and subscribes the new outcomes. It then refills the shared `mapper.rows`
 * with one `EventsSection` per group of events. `collectOutcomes` reads whatever `widgetState`
 * holds at call time and serves both the subscription passes and the push lookup.
 * `FeaturedBetsCallback` feeds API results back through `updateWidget` and hides the widget on
 * errors.
 */
package app.widgets

import android.text.format.DateUtils
import callback.ApiObserver
import app.parcel2.CallToActionHolder
import app.cta.CtaMapper
import app.adapters.render.MeetingsPresenter
import app.velderio.model.ItemClickEvent
import app.coroutines2.BasePresenter
import app.recycler.Renderable
import app.adapters.rows.BusMessageRow
import app.belvevel.EventsSection
import app.belvevel.FeaturedWidgetRow
import app.belvevel.PlaceholderFeaturedRow
import app.widget2.EnhancedOutcomeWidgetQuery
import syrevik.widget.SportDescriptionWidget
import com.evdavio.apiclient.data.models.common.MarketModel
import com.evdavio.apiclient.data.models.common.OutcomeBaseModel
import com.evdavio.apiclient.data.models.offers.FeaturedOutcome
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.commons.presentation.views.recyclerview.rows.RoundedCornerRow
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel
import com.evdavio.pgate.data.services.PushGatewayOutcomes

class FeaturedBetsPresenter(
    val useCase: EnhancedOutcomeWidgetQuery,
    val pushGatewayOutcomes: PushGatewayOutcomes,
    val mapper: MeetingsPresenter
) : BasePresenter<SportDescriptionWidget>(), BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> {

    /**
     * Starts with an empty `WidgetModel`; `collectOutcomes` gives nothing while the payload is not
     * `FeaturedBets`, so the first update unsubscribes nothing.
     */
    var widgetState: WidgetModel = WidgetModel()

    fun updateWidget(widget: WidgetModel) {
        // Must run before `widgetState` is replaced, because `collectOutcomes` reads the current
        // state.
        collectOutcomes().forEach {
            pushGatewayOutcomes.unSubscribeOutcome(this, it.id)
        }
        this.widgetState = widget
        // Hard cast: a payload of another type throws after the state has already been replaced.
        val featuredBets = widget.payload as FeaturedBets
        // Without a view the new state is kept but nothing is subscribed or rendered, while the
        // old subscriptions are already gone.
        view?.let {
            if (featuredBets.filterTodayEvents) {
                // Removes events whose start time falls today and writes the shorter list back
                // onto the payload, so later `collectOutcomes` calls no longer see those outcomes.
                featuredBets.events = featuredBets.events.filterNot { DateUtils.isToday(it.startTime.time) }
            }

            if (featuredBets.events.isEmpty()) {
                it.setHidden()
            } else {
                // Runs after filtering, so only outcomes of remaining events are subscribed.
                collectOutcomes().forEach {
                    pushGatewayOutcomes.subscribeOutcome(
                        this,
                        it.id
                    )
                }

                val settings = widgetState.settings
                val cta = widget.cta?.let { CtaMapper.toCta(it, null) }
                val meetingsList = mapper.rows.also {
                    it.clear()
                }
                // A missing `seeMoreUrl` setting becomes an empty string and falls through to no
                // CTA.
                val seemore = settings["seeMoreUrl"]?.toString().orEmpty()
                // The widget's own CTA wins over the see-more URL; with neither, the result is
                // null.
                val cta1 = when {
                    cta != null -> CallToActionHolder(cta)
                    seemore.isNotBlank() -> ItemClickEvent(seemore)
                    else -> null
                }
                // A single instance is reused as the accessory of every section: the button row
                // when a CTA exists, otherwise the arrow row.
                val accessoryRenderable =
                    if (cta1 != null) {
                        BusMessageRow(code = R.string.ftp_go_to_match, busMessage = cta1, true, false)
                    } else {
                        RoundedCornerRow(
                            R.layout.view_long_down_arrow,
                            R.color.green01
                        )
                    }
                // Groups events per card, e.g. 5 events with 2 per card give groups of 2, 2 and 1;
                // `chunked` throws unless the size is positive.
                featuredBets.events.chunked(featuredBets.numberOfEventsPerCard).forEach { eventList ->
                    val renderables =  arrayListOf<Renderable>()
                    eventList.forEachIndexed { index, featuredBetsModel ->

                        featuredBetsModel.markets.forEach { marketModel ->
                            marketModel.outcomes = marketModel.outcomes.map { outcome -> FeaturedOutcome(outcome, featuredBetsModel.periodDescription) }
                        }
                        // Marks the last event of each group, not of the whole list.
                        val lastItem = index==eventList.lastIndex
                        // "multi-market" builds placeholder rows; "1-column" builds sorted
                        // featured rows; any other layout builds unsorted featured rows capped at
                        // `numberOfOutcomes`.
                        if (featuredBets.layout == "multi-market") {
                            renderables.add(
                                PlaceholderFeaturedRow(
                                    index, featuredBetsModel, settings,
                                    lastItem, false, 1000000
                                )
                            )
                        } else {
                            renderables.add(
                                FeaturedWidgetRow(
                                    index, featuredBetsModel, settings,
                                    lastItem, sortOutcomes = featuredBets.layout == "1-column", maxItems = featuredBets.numberOfOutcomes
                                )
                            )
                        }
                    }
                    meetingsList.add(EventsSection(accessoryRenderable, renderables))
                }


                // A lone section is opened expanded.
                if (meetingsList.size == 1) {
                    (meetingsList.first() as? EventsSection)?.expanded = true
                }

                it.show(meetingsList)
            }

        }
    }

    override fun onNextModel(topic: String?, model: PushGatewayOutcomeModel?) {
        model as PushGatewayOutcomeModel
        // Only the first outcome with the pushed id is updated; no match means no change and no
        // refresh.
        collectOutcomes().find { it.id == model.outcomeId }?.apply {
            price.apply {
                decimalValue = model.decimalPrice
                displayValue = model.formattedPrice
            }
            // The index is the section's position in `mapper.rows`, which is the list last shown.
            mapper.rows.forEachIndexed { index, any ->
                (any as? EventsSection)?.let {
                    val featuredWidgets = it.events.filterIsInstance<FeaturedWidgetRow>()
                    if (featuredWidgets.isNotEmpty()){
                        // `any` stops at the first row whose `updatePrice` returns true, so later
                        // rows in the same section are not asked.
                        val any = featuredWidgets.any {
                            it.updatePrice(
                                model.outcomeId,
                                model.formattedPrice,
                                model.decimalPrice
                            )
                        }

                        if (any){
                            view?.refreshItem(it,index)
                        }

                    }

                }
            }

        }
    }


    /**
     * Builds a new list on every call; it is empty when the payload is not `FeaturedBets` or has
     * no events.
     */
    fun collectOutcomes(): ArrayList<OutcomeBaseModel> {
        val widgetModel = widgetState.payload as? FeaturedBets
        val markets = arrayListOf<MarketModel>()
        widgetModel?.events?.forEach {
            markets.addAll(it.markets)
        }
        val outcomes = arrayListOf<OutcomeBaseModel>()
        markets.forEach { outcomes.addAll(it.outcomes) }
        return outcomes
    }

    inner class FeaturedBetsCallback : ApiObserver<FeaturedBets>() {
        override fun onApiError(exception: BvApiException?) {
            view?.setHidden()
        }

        override fun onNetworkError(exception: NetworkConnectionException?) {
            view?.setHidden()
        }

        override fun onSuccess(payload: FeaturedBets) {
            // `copy` keeps the current settings and other fields and swaps only the payload.
            updateWidget(widgetState.copy(payload = payload))
        }
    }

}
