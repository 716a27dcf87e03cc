package com.evdavio.feature.velderio.domain.interactors.sports

import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.FeaturedBets
import com.evdavio.apiclient.data.models.widget.WidgetModel
import io.reactivex.functions.Function

/**
 * GetMeetings' mapper: the meetings case of the dispatcher app.registration.phone.MultiCallbackAdapter,
 * split out for GetMeetings alone. The outcomes of every widget (plain lists and featured bets) go through
 * the enhanced-outcome proxy; the models are changed in place and the same meetings model is returned.
 */
class MeetingsOutcomesMapper(private val getMeetings: GetMeetings) : Function<Any, Any> {

    override fun apply(o: Any): Any {
        val meetingModel = o as MeetingsModel
        // Collect the contents of all widgets: plain lists are flattened, featured bets kept as one item
        val widgets = meetingModel.components?.payload
            ?.filterIsInstance<WidgetModel>()
            ?.flatMap { widget ->
                when (val payload = widget.payload) {
                    is List<*> -> payload
                    is FeaturedBets -> listOf(payload)
                    else -> emptyList()
                }
            }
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
        return meetingModel
    }
}
