package app.callbacks5

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.i_2
import androidx.compose.runtime.snapshots.j_2
import app.auth.web.ViewActionFunction
import app.jalvedor.events.JalvedorAction
import app.jalvedor.reducer.JalvedorTrackingFunction
import app.jalvedor.reducer.FunctionWrapper
import app.binding4.CasinoActionFunction
import app.clicks.LambdaDispatcher
import app.compat.postUnit
import app.completion.CompletionListener
import app.currency2.ViewModelConsumer
import app.limits3.RealityCheckSource
import app.mapping.ResultMapper
import ui.navigation.MultiActionFunction
import app.platform.PlayerHolder
import app.presenter.PresenterState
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
import app.media.events.Listeners
import playback.RequestData
import reactive.core.EventStream
import app.velderio.model.StreamSource
import reactive.core.StreamTransformer
import reactive.core.ValueSource
import reactive.functions.CombineFunction
import reactive.functions.MapFunction

// kind selects which wrapped callback this instance adapts
class FunctionAdapter(val target: Any, val kind: Int) : CompletionListener, MapFunction, StreamTransformer, Listeners.Event, ObserverHandle, CombineFunction {
    /**
     * Builds the kind 5 adapter, whose invoke hands this request to a PlayerHolder; the key
     * argument is not stored.
     */
    constructor(key: PlayerHolder.VisitorKey, request: RequestData) : this(request, 5)

    /**
     * Each kind casts target to a fixed callback type. A wrong target type throws
     * ClassCastException. A null callback result passes through because every cast is nullable.
     */
    override fun map(o: Any): Any? =
        when (kind) {
            // Kinds 1 and 4 call the same dispatcher type and differ only in the result type they
            // expect.
            1 -> (target as LambdaDispatcher).invoke(o) as ValueSource?
            2 -> (target as MultiActionFunction).invoke(o) as JalvedorAction?
            4 -> (target as LambdaDispatcher).invoke(o) as StreamSource?
            8 -> (target as PresenterFunctionAdapter).invoke(o) as PresenterState?
            9 -> (target as MultiActionFunction).invoke(o) as Boolean?
            10 -> (target as MultiActionFunction).invoke(o) as StreamSource?
            else -> (target as CasinoActionFunction).invoke(o) as HomeAction?
        }

    // Unregisters the global write observer and advances the global snapshot
    override fun dispose() {
        val observer = target as Function1<*, *>
        // The observer list is replaced inside synchronized(j_2.c). j_2.e then runs after the lock
        // is released.
        synchronized(j_2.c) {
            j_2.i = j_2.i.minus(observer)
        }
        j_2.e(i_2.f)
    }

    override fun apply(upstream: EventStream): EventStream =
        when (kind) {
            // doOnNext runs before flatMap, so tracking sees each raw upstream item before it is
            // mapped.
            3 -> {
                val trackingFunction = JalvedorTrackingFunction(target as MiniJalvedorPresenter, 0)
                val tracked = upstream.doOnNext(ViewModelConsumer(trackingFunction, 1))
                val mapper = ResultMapper(2)
                tracked.flatMap(FunctionWrapper(mapper, 1))
            }
            else -> {
                // Every kind other than 3 expects a CasinoSearchViewModel2 target.
                val actionFunction = ViewActionFunction(target as CasinoSearchViewModel2, 7)
                upstream.flatMap(StakeMapper(actionFunction, 9))
            }
        }

    /**
     * Kind 5 path: target must be the RequestData passed to the secondary constructor.
     */
    override fun invoke(o: Any?) {
        val holder = o as PlayerHolder
        val request = target as RequestData
        holder.handle(request)
        val type = request.type
    }

    /**
     * target must be a LogoutTrigger. Completion posts one Unit to its logoutEvent.
     */
    override fun onComplete() {
        postUnit((target as LogoutTrigger).logoutEvent)
    }

    override fun apply(o: Any?, o1: Any?): Any? =
        when (kind) {
            13 -> {
                val model = o as InPlayEventModel?
                val status = o1 as CommentsDictionaryModelWithStatus?
                val interactor = target as GetEventCouponsAndDescriptions
                // Comments are set only when status, its result and inRunningMessages are all
                // non-null. Otherwise the event model is returned unchanged.
                if (status != null) {
                    val result = status.result
                    if (result != null) {
                        val inRunningMessages = result.inRunningMessages
                        if (inRunningMessages != null) {
                            interactor.eventModel.commentsDescription = inRunningMessages
                        }
                    }
                }
                // Returns the interactor's own model, not the first argument.
                interactor.eventModel
            }
            else -> {
                val result = o as PortalResponseModel
                val sourceForResponse = o1 as RealityCheckWithStatus
                // If several cards share the name, the first one wins. If none matches, the
                // exception is thrown out of apply.
                val cardModel = result.cards.firstOrNull(predicate = { it.name == "REALITY_CHECK_CASINO" })
                    ?: throw UnknownPortalCardException()
                RealityCheckCard(cardModel, (target as RealityCheckSource).mapper.map(sourceForResponse))
            }
        }
}
