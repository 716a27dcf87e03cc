/*
 * Combines pairs of upstream results and provides a presenter transformer. As a BiFunction, kind 0
 * merges components with the favourite games response into AccountComponents. Any other kind fills
 * the interactor's in-play event with period descriptions, the event model and enhanced outcomes,
 * then returns that shared event. The transformer notifies a change listener for each item, then
 * flattens the item through SizeFirstListHandler.
 */
package app.casino.lobby

import app.jalvedor.reducer.JalvedorChangeListener
import com.evdavio.apiclient.data.models.casino.FavouriteGamesModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelModelWithStatus
import com.evdavio.apiclient.data.models.inplay.eventlevel.MarketOutcomeModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.PeriodDictionaryResultModelWithStatus
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.domain.models.AccountComponents
import com.evdavio.feature.casino.domain.models.Component
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import app.di8.FunctionDispatcher
import util.ListMultiMap

@Suppress("UNCHECKED_CAST")
class MultiStepHandler(val target: Any, val kind: Int) : io.reactivex.functions.BiFunction<Any, Any, Any>,
    io.reactivex.ObservableTransformer<Any, Any> {
    override fun apply(upstream: io.reactivex.Observable<Any>): io.reactivex.Observable<Any> {
        // One listener is created per transformed stream and reused for every item in it.
        val changeListener = JalvedorChangeListener(target as MiniJalvedorPresenter, 1)
        return upstream
            .doOnNext { changeListener.invoke(it) }
            .flatMap(SizeFirstListHandler(FunctionDispatcher(4), 4) as io.reactivex.functions.Function<Any, io.reactivex.ObservableSource<Any>>)
    }

    override fun apply(t1: Any, t2: Any): Any = when (kind) {
        0 -> {
            val components = t1 as List<Component>
            val response = t2 as FavouriteGamesModel

            // Favourite flags are only set when the repository allows it, otherwise they are cleared
            val updated = components.map { data ->
                data.payload?.games?.map { game ->
                    game.isFavourite = if (!(target as GetComponentsUseCase).repository.hasFavourites()) {
                        null
                    } else {
                        // Example: with gameIds [3, 7], game 7 becomes true and game 5 becomes
                        // false.
                        response.result.gameIds.contains(game.id)
                    }
                }

                data
            }

            // The raw favourite id list travels along with the updated components.
            AccountComponents(updated, response.result.gameIds)
        }
        else -> {
            val eventLevelModelWithStatus = t1 as EventLevelModelWithStatus
            val periods = t2 as PeriodDictionaryResultModelWithStatus
            val interactor = target as GetEventCouponsAndDescriptions
            val inPlayEvent = interactor.inPlayEvent
            val periodItems = periods.result
            val periodsDescription = ListMultiMap<String>(null)
            for ((id, description) in periodItems) {
                (periodsDescription as ListMultiMap<String?>).put(id, description)
            }
            // The newly built map replaces the event's previous period descriptions.
            inPlayEvent.periodsDescription = periodsDescription

            // A null result throws here, after the period descriptions have already been stored on
            // the event.
            val eventLevelModel = eventLevelModelWithStatus.result!!
            val event = interactor.inPlayEvent
            event.eventLevelModel = eventLevelModel
            val coupons = event.eventLevelModel.coupons
            if (coupons != null) {
                // Coupons without markets contribute nothing, null markets are skipped below, and
                // a null outcome list stays null.
                val markets = coupons.flatMap { coupon -> coupon.markets ?: emptyList() }
                for (market in markets) {
                    if (market != null) {
                        market.setOutcomes(market.getOutcomes()
                            ?.map { outcome -> interactor.marketOutcomeMapper.enhanceOutcome(outcome) as MarketOutcomeModel }
                            ?.toMutableList())
                    }
                }
            }
            // Returns the interactor's own event object, so every caller shares one mutable
            // instance.
            event
        }
    }

}
