package app.registration.phone

import adapters.FlatMapFunction
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import camera.CapturePipeline
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.bettingapp.presentation.views.activities.MainActivity
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.velderio.domain.interactors.sports.GetMeetings
import com.braintreepayments.api.DropInActivity
import com.braintreepayments.api.K0_2
import com.braintreepayments.api.L0_2
import com.google.common.collect.f_2
import com.google.common.collect.j_2
import com.jallelor.sdk.long_.if__2
import com.jallelor.sdk.super_.case_
import functions.MapFunction
import futures.CompleterAdapter
import handlers.HomeActionHandler
import app.casino.mapping.Converter
import media.TrackSet
import reactive.EventStream
import reactive.StreamTransformer
import tracks.TrackChooser

/**
 * Shared implementation of several callback interfaces; [kind] selects what [apply] does
 * with [target].
 */
class MultiCallbackAdapter(
    val target: Any,
    val kind: Int
) : MapFunction, Converter, FragmentResultListener, L0_2, if__2.do_, StreamTransformer, TrackChooser.Candidate.Factory,
    CompleterAdapter.Resolver {

    /**
     * When error is non-null, only f0 runs and any result is dropped.
     */
    override fun a(result: K0_2?, error: Exception?) {
        val activity = target as DropInActivity
        if (error != null) {
            activity.f0(error)
        } else {
            activity.c0(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any? {
        // Each kind expects a different target type. A mismatch throws ClassCastException when
        // apply runs, not when the adapter is built.
        return when (kind) {
            // Stores the hash on the presenter and passes the same string on unchanged.
            0 -> {
                val hash = o as String
                (target as LoginPresenter).setDeviceHash(hash)
                hash
            }
            // Returns the input untouched and never reads target.
            1 -> o
            // Kinds 2, 3, 4, 6 and 7 all call target as a one-argument function. Kind 5 and any
            // unlisted value reach the meetings branch.
            2 -> (target as (Any) -> Any?)(o)
            3 -> (target as (Any) -> Any?)(o)
            4 -> (target as (Any) -> Any?)(o)
            6 -> (target as (Any) -> Any?)(o)
            7 -> (target as (Any) -> Any?)(o)
            else -> {
                // The models are changed in place and the same meetingModel is returned. Null
                // components or payload leave widgets null, so both passes are skipped.
                val meetingModel = o as MeetingsModel
                // Collect the contents of all widgets: plain lists are flattened, featured bets kept as one item
                val widgets = meetingModel.components?.payload
                    ?.filterIsInstance<WidgetModel>()
                    ?.flatMap { widget ->
                        when (widget.payload) {
                            is List<*> -> widget.payload as List<*>
                            is FeaturedBets -> listOf(widget.payload as FeaturedBets)
                            else -> emptyList()
                        }
                    }
                val getMeetings = target as GetMeetings
                // Containers with null outcomes keep null.
                widgets?.filterIsInstance<PayloadContainerModel>()?.forEach { container ->
                    container.outcomes = container.outcomes?.map { getMeetings.outcomeMapper.map(it) }
                }
                widgets?.filterIsInstance<FeaturedBets>()
                    ?.flatMap { it.events }
                    ?.forEach { event ->
                        for (market in event.markets) {
                            market.outcomes = market.outcomes.map { getMeetings.outcomeMapper.map(it) }
                        }
                    }
                meetingModel
            }
        }
    }

    override fun askForPermissions() {
        case_.d0(target as case_)
    }

    /**
     * Builds one candidate per track in group. supports must have at least group.count entries, or
     * indexing throws.
     */
    override fun create(
        rendererIndex: Int,
        group: TrackSet,
        supports: IntArray
    ): j_2<TrackChooser.AudioCandidate> {
        val builder = f_2.a_2<TrackChooser.AudioCandidate>()
        for (trackIndex in 0 until group.count) {
            val support = supports[trackIndex]
            val settings = target as TrackChooser.Settings
            builder.c(TrackChooser.AudioCandidate(rendererIndex, group, trackIndex, settings, support))
        }
        return builder.h()
    }

    /**
     * Every action is flat-mapped through a kind-8 HomeActionHandler bound to the target view
     * model.
     */
    override fun transform(actions: EventStream): EventStream {
        val handler = HomeActionHandler(target as HomeViewModel, 8)
        return actions.flatMap(FlatMapFunction(handler, 8))
    }

    /**
     * Keeps the completer on the waiter. The return value is always the same fixed string.
     */
    override fun attachCompleter(completer: CompleterAdapter.Completer): Any {
        (target as CapturePipeline.ResultWaiter).completer = completer
        return "waitFor3AResult"
    }

    /**
     * The arguments are passed as requestKey then bundle, the reverse of this method's parameters.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        MainActivity.handleFragmentResult(target as MainActivity, requestKey, bundle)
    }
}
