package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import io.reactivex.Single
import usecase.ApiRequester

/**
 * Shared base that forwards the widget fetch to service; subclasses add events.
 */
abstract class WidgetServiceCall<T>(val service: WidgetApiService) : ApiRequester<Int, T>() {

    override fun buildSingle(widgetId: Int): Single<Response<LegacyRefreshWidget>> {
        return service.legacyRefreshWidgetBy(widgetId)
    }
}
