/*
 * Adapts a single untyped target to many callback and functional interfaces. Each method casts the
 * target to the one type it needs, so an instance works only with the methods that match what it
 * was built with. The integer type picks the branch inside apply(value) and invoke(listener), and
 * every other method ignores it. The longest path is type 13 in apply(value): it turns an overview
 * response into a Single, and for a sport with markets it joins in period and suspension
 * descriptions fetched through the interactor's service. A wrong target or argument type shows up
 * as a ClassCastException at call time, not at construction.
 */
package app.adapters

import app.media.analytics.PlaybackListener
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.DeferrableSurface
import app.jalvedor.reducer.JalvedorActionRouter as PresenterAction
import bundles.BundleHub
import com.evdavio.apiclient.data.models.account.authweb.PreAuthRequestModel
import com.evdavio.apiclient.data.models.inplay.overview.OverviewModelWithStatus
import com.evdavio.apiclient.data.models.inplay.overview.OverviewResultModel
import com.evdavio.core.api.Config
import com.evdavio.feature.jalvedor.ui.presenters.JalvedorPresenter
import com.evdavio.feature.location.ui.presentation.activity.LocationActivity
import com.evdavio.feature.obrevo.ui.viewmodels.PortalEventHandler
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.BaseOverviewInteractor as OverviewInteractor
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewSportParams
import com.evdavio.feature.velderio.domain.models.overview.OverviewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import combine.SportPeriodsCombiner
import conversion.PeriodsConverter
import conversion.SuspensionsConverter
import functions.Mapper
import functions.TriMapper
import futures.FutureAdapter
import mapping.SourceFunction
import media.ListenerRegistry
import operations.Operation
import overview.mapping.OverviewMapper
import playback.EventData
import playback.PlayerSnapshot
import player.PlayerEvents
import io.reactivex.Single as SingleValue
import reactive.Stream
import reactive.StreamSource
import reactive.StreamTransformer
import reactive.ValueSource
import relay.BundleRelay
import requests.RequestFunction
import responses.ResponseUnwrapper
import results.ResultSource
import selectors.PublishSelector
import transform.PairCombiner
import transform.ResultUnwrapper
import work.WorkItem
import java.util.concurrent.ScheduledFuture

/**
 * Shared callback implementation; [type] selects the behaviour of each callback.
 */
class CallbackAdapter(@JvmField val target: Any, @JvmField val type: Int) : FutureAdapter.CompleterAttacher, Mapper,
    StreamTransformer, BundleHub.Receiver, ListenerRegistry.Notification, TriMapper, OnCompleteListener<Any?>, Operation,
    ActivityResultCallback<ActivityResult> {

    /**
     * The timing argument is dropped. The event data becomes the target, and type 6 sends
     * invoke(listener) down its PlaybackListener.onData branch.
     */
    constructor(timing: PlaybackListener.Timing, data: EventData) : this(data, 6)

    /**
     * Ignores type and forwards all three arguments to the PortalEventHandler target; the
     * handler's result must be Unit, and that is what is returned.
     */
    override fun apply(first: Any, second: Any, third: Any): Any {
        return (target as PortalEventHandler).invoke(first, second, third) as Unit
    }

    /**
     * Types 1 and 12 behave the same. Any type without its own branch, 6 for example, falls to the
     * RequestFunction/ValueSource case. Each cast checks the function's result, so a function
     * returning another kind fails here with ClassCastException.
     */
    override fun apply(value: Any): Any {
        return when (type) {
            1 -> (target as SourceFunction).invoke(value) as StreamSource
            2 -> (target as SourceFunction).invoke(value) as ResultSource
            7 -> (target as RequestFunction).invoke(value) as StreamSource
            11 -> (target as RequestFunction).invoke(value) as PreAuthRequestModel
            12 -> (target as SourceFunction).invoke(value) as StreamSource
            13 -> {
                // A null result does not fail; it yields a default OverviewModel instead.
                val status = value as OverviewModelWithStatus
                val result: OverviewResultModel? = status.result
                val model: OverviewModel = if (result != null) {
                    OverviewMapper.toModel(result)
                } else {
                    OverviewModel()
                }
                // Adds period and market suspension descriptions for the first sport that has markets
                val sport = model.sportsData.firstOrNull { it.marketTypes.isNotEmpty() }
                // When no sport has market types, the model is wrapped as it is and no service
                // call is built.
                if (sport == null) {
                    SingleValue.just(model)
                } else {
                    val params = OverviewSportParams.forGetOverviewSport(sport.sportId)
                    val overview = SingleValue.just(model)
                    val interactor = target as OverviewInteractor
                    // The brand id is read from the global config each time this branch runs, not
                    // when the adapter is built.
                    val apiBrandId = Config.clientData.apiBrandId
                    val sportId = params.sportId
                    val service = interactor.service
                    val periods = service.getSportPeriodsDescription(apiBrandId, sportId)
                        .map(ResultUnwrapper(9)).map(PeriodsConverter(12))
                    // Single.zip emits only when both sources succeed, so a failed periods call
                    // fails the whole result rather than falling back to the bare model.
                    val withPeriods = SingleValue.zip(overview, periods, SportPeriodsCombiner(params.sportId))
                    val suspensions = service.getMarketSuspensionsDescription()
                        .map(ResponseUnwrapper()).map(SuspensionsConverter(11))
                    // The suspensions call is zipped on last in the same way, so the returned
                    // Single needs both service calls to succeed.
                    SingleValue.zip(withPeriods, suspensions, PairCombiner(6))
                }
            }
            else -> (target as RequestFunction).invoke(value) as ValueSource
        }
    }

    /**
     * Runs for any returned result, whatever its code, on returning from the location settings:
     * tracking restarts and the activity closes.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activity = target as LocationActivity
        activity.viewModel.startTrackingOwner()
        activity.finish()
    }

    /**
     * Forwards the bundle unchanged, including a null one, to the relay's own receiver.
     */
    override fun receive(bundle: Bundle?) {
        (target as BundleRelay).receiver.receive(bundle)
    }

    /**
     * The presenter target is wrapped in a PresenterAction of kind 1. The incoming stream is then
     * run through its publish operator with a PublishSelector of kind 3 built around that action.
     */
    override fun transform(actions: Stream): Stream {
        val action = PresenterAction(target as JalvedorPresenter, 1)
        return actions.publish(PublishSelector(action, 3))
    }

    /**
     * Runs the WorkItem target and passes its result, possibly null, straight back.
     */
    override fun execute(): Any? {
        return (target as WorkItem).perform()
    }

    /**
     * Stores the completer in surface.d while holding the monitor of surface.a. The returned
     * string is only a label built from the surface's string form.
     */
    override fun attach(completer: FutureAdapter.Completion): Any {
        val surface = target as DeferrableSurface
        synchronized(surface.a) {
            surface.d = completer
        }
        return "DeferrableSurface-termination($surface)"
    }

    /**
     * Type 5 needs a PlayerSnapshot target and reports its state to a PlayerEvents.Listener. Every
     * other type, including 6 from the secondary constructor, needs an EventData target and a
     * PlaybackListener.
     */
    override fun invoke(listener: Any) {
        when (type) {
            5 -> (listener as PlayerEvents.Listener).onStateChanged((target as PlayerSnapshot).state)
            else -> (listener as PlaybackListener).onData(target as EventData)
        }
    }

    /**
     * The scheduled future is cancelled whatever the task's outcome. Passing false lets a run
     * already in progress finish instead of interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }
}
