package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import pu.u_2
import requests.ApiRequester
import tu.o_2

class LegacyRefreshWidgetQuery(
    val service: WidgetApiService
) : ApiRequester<Int, WidgetApiService>() {

    override fun legacyRefreshWidget(widgetId: Int): u_2<Response<LegacyRefreshWidget>> {
        return service.legacyRefreshWidgetBy(widgetId)
    }

    /**
     * This o_2 runs nothing, unlike the enhanced-outcome queries, which call their proxy.
     */
    override fun events(widgetId: Int): o_2 {
        return o_2 { }
    }
}
