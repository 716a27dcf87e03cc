/*
 * Adapts one target object to several callback shapes, and kind chooses what apply does. Kind 0
 * handles a device hash, kind 1 passes the value through, and several other kinds call the target
 * as a function. The default branch rewrites a meetings model's widget outcomes through the
 * target's outcome enhancer, while transform treats the target as a home view model.
 */
package app.registration.phone

import app.casino.lobby.FlatMapFunction
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.widget.WidgetModel
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.velderio.domain.interactors.sports.GetMeetings
import functions.MapFunction
import androidx.arch.core.util.Function as Converter
import reactive.EventStream
import reactive.StreamTransformer

/**
 * Shared implementation of several callback interfaces; [kind] selects what [apply] does
 * with [target].
 */
class MultiCallbackAdapter(
    val target: Any,
    val kind: Int
) : MapFunction<Any, Any?>, Converter<Any, Any?>, StreamTransformer {

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any): Any? {
        // A wrong target or input type for the chosen kind fails with a ClassCastException, and
        // kind 5 or any unlisted kind takes the meetings branch.
        return when (kind) {
            // Stores the string on the target LoginPresenter as its device hash and returns it
            // unchanged.
            0 -> {
                val hash = o as String
                (target as LoginPresenter).setDeviceHash(hash)
                hash
            }
            1 -> o
            2 -> (target as (Any) -> Any?)(o)
            3 -> (target as (Any) -> Any?)(o)
            4 -> (target as (Any) -> Any?)(o)
            6 -> (target as (Any) -> Any?)(o)
            7 -> (target as (Any) -> Any?)(o)
            else -> {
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
                // Outcomes are replaced in place, so the same model object comes back with
                // enhanced lists; with no components or payload, widgets is null and the model is
                // returned untouched.
                val getMeetings = target as GetMeetings
                widgets?.filterIsInstance<PayloadContainerModel>()?.forEach { container ->
                    container.outcomes = container.outcomes?.map { getMeetings.enhancedOutcomeProxy.enhance(it) }
                }
                widgets?.filterIsInstance<FeaturedBets>()
                    ?.flatMap { it.events }
                    ?.forEach { event ->
                        for (market in event.markets) {
                            market.outcomes = market.outcomes.map { getMeetings.enhancedOutcomeProxy.enhance(it) }
                        }
                    }
                meetingModel
            }
        }
    }

    /**
     * Every action is flat-mapped through the target view model's action-to-effect mapper.
     */
    override fun transform(actions: EventStream): EventStream {
        // Every transform call builds a new mapper.
        val handler = (target as HomeViewModel).ActionToEffectMapper()
        return actions.flatMap(FlatMapFunction(handler, 8))
    }
}
