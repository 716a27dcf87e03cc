/*
 * Adapts callbacks to map functions, stream transformers and a two-argument combiner, choosing
 * behavior by kind and casting target to match. map forwards one value to a dispatcher-like
 * function and casts its result. The stream apply composes operators over the upstream, and
 * transform simply calls it. The two-argument apply merges two results into one model. onComplete
 * posts a logout event whatever kind is set.
 */
package app.callbacks5

import app.auth.web.ViewActionFunction
import app.jalvedor.events.JalvedorAction
import app.jalvedor.reducer.JalvedorTrackingFunction
import app.binding4.CasinoActionFunction
import app.clicks.LambdaDispatcher
import app.compat.postUnit
import app.callbacks5.AccountStateViewModel as LogoutTrigger
import presenters.PresenterCallbackConsumer as ViewModelConsumer
import app.limits3.RealityCheckSource
import app.ui.offers.DispatchFunction
import ui.navigation.MultiActionFunction
import data.limit.BreachedLimits as PresenterState
import app.responsibility.RealityCheckCard
import app.transform.StakeMapper
import com.evdavio.apiclient.data.models.account.RealityCheckWithStatus
import com.evdavio.apiclient.data.models.account.sgp.PortalResponseModel
import com.evdavio.apiclient.data.models.inplay.eventlevel.CommentsDictionaryModelWithStatus
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import com.evdavio.feature.obrevo.domain.model.UnknownPortalCardException
import com.evdavio.feature.velderio.domain.data.models.inplay.InPlayEventModel
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions
import eventlevel.PresenterFunctionAdapter
import reactive.EventStream
import app.velderio.model.StreamSource
import reactive.StreamTransformer
import reactive.Stream
import reactive.ValueSource

// kind selects which wrapped callback this instance adapts
class FunctionAdapter(val target: Any, val kind: Int) : StreamTransformer {
    fun map(o: Any): Any? =
        when (kind) {
            1 -> (target as LambdaDispatcher).invoke(o) as io.reactivex.SingleSource<*>?
            2 -> (target as MultiActionFunction).invoke(o) as elrevia.JalveDorEvent?
            4 -> (target as LambdaDispatcher).invoke(o) as StreamSource?
            8 -> (target as PresenterFunctionAdapter).invoke(o) as PresenterState?
            9 -> (target as MultiActionFunction).invoke(o) as Boolean?
            10 -> (target as MultiActionFunction).invoke(o) as StreamSource?
            else -> (target as CasinoActionFunction).invoke(o) as HomeAction?
        }

    /**
     * transform goes through the stream apply, so kind 3 and every other kind follow the same two
     * branches.
     */
    override fun transform(actions: Stream): Stream = apply(actions)

    override fun apply(upstream: EventStream): EventStream =
        when (kind) {
            3 -> {
                val trackingFunction = JalvedorTrackingFunction(target as MiniJalvedorPresenter, 0)
                // Each action first goes to a tracking consumer for the presenter and is then
                // mapped one-to-one, so the output has as many items as the input.
                val tracked = upstream.doOnNext(ViewModelConsumer(trackingFunction, 1) as io.reactivex.functions.Consumer<Any?>)
                // Each stake change becomes the new stake (StakeChange to NewStake).
                val mapper = DispatchFunction(3)
                tracked.flatMap<Any?> { action -> io.reactivex.Observable.just<Any?>(mapper.invoke(action)) }
            }
            else -> {
                // For any kind other than 3, each action is flattened into the ObservableSource
                // that StakeMapper builds from a search view model action function; flatMap merges
                // these sources, so their items may interleave.
                val actionFunction = ViewActionFunction(target as CasinoSearchViewModel2, 7)
                upstream.flatMap(StakeMapper<io.reactivex.ObservableSource<Any?>>(actionFunction, 9) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>)
            }
        }

    fun onComplete() {
        // Works only when target is the account state view model, since it posts that model's
        // logout event.
        postUnit((target as LogoutTrigger).logoutEvent)
    }

    fun apply(o: Any?, o1: Any?): Any? =
        when (kind) {
            13 -> {
                val model = o as InPlayEventModel?
                val status = o1 as CommentsDictionaryModelWithStatus?
                val interactor = target as GetEventCouponsAndDescriptions
                // The comments description is overwritten only when status, its result and
                // inRunningMessages are all non-null; otherwise the previous value stays. Either
                // way the interactor's own event model is returned, not the first argument.
                if (status != null) {
                    val result = status.result
                    if (result != null) {
                        val inRunningMessages = result.inRunningMessages
                        if (inRunningMessages != null) {
                            interactor.eventModel.commentsDescription = inRunningMessages
                        }
                    }
                }
                interactor.eventModel
            }
            else -> {
                val result = o as PortalResponseModel
                val sourceForResponse = o1 as RealityCheckWithStatus
                // Only the first card named REALITY_CHECK_CASINO is used; if no card has that
                // name, the combination throws UnknownPortalCardException instead of returning.
                val cardModel = result.cards.firstOrNull(predicate = { it.name == "REALITY_CHECK_CASINO" })
                    ?: throw UnknownPortalCardException()
                // The card is paired with the reality-check status converted to UI form by the
                // source's mapper.
                RealityCheckCard(cardModel, (target as RealityCheckSource).mapper.toRealityCheckUI(sourceForResponse))
            }
        }
}
