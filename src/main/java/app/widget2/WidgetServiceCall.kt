package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import pu.u_2
import requests.ApiRequester

/**
 * Shared base that forwards the widget fetch to service; subclasses add events.
 */
abstract class WidgetServiceCall<T>(val service: WidgetApiService) : ApiRequester<Int, T>() {

    override fun legacyRefreshWidget(widgetId: Int): u_2<Response<LegacyRefreshWidget>> {
        return service.legacyRefreshWidgetBy(widgetId)
    }
}
