package eventcontent

import com.evdavio.apiclient.data.enums.ComponentType
import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelWidgetsWithStatus
import com.evdavio.apiclient.data.services.inplay.EventLevelApiService
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.BaseSingleMapper

/**
 * Loads the content widgets (components) of an in-play event's page; the result handed to the
 * observer is the list of widget models (the response's components).
 */
class EventSubscriptionHelper(private val eventLevelApiService: EventLevelApiService) :
    BaseSingleMapper<EventSubscriptionHelper.Params, Any?>(2) {

    class Params(val eventId: Long)

    override fun mapper(params: Params): Any? =
        Function<EventLevelWidgetsWithStatus, Any?> { status -> status.result?.components }

    override fun buildSingle(params: Params): Single<*> =
        eventLevelApiService.getEventLevelWidgets(params.eventId, EVENT_LEVEL_COMPONENTS)

    companion object {
        /** The widget types the event page shows. */
        val EVENT_LEVEL_COMPONENTS = listOf(ComponentType.PRICE_IT_UP, ComponentType.UPSELL)
            .joinToString(",") { it.value }
    }
}
