/*
 * Api requester that refreshes a widget through the legacy endpoint, keyed by widget id, with a
 * mapper that does nothing.
 */
package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import io.reactivex.Single
import retrofit2.Response
import usecase.ApiRequester
import io.reactivex.functions.Function

class LegacyRefreshWidgetQuery(
    val service: WidgetApiService
) : ApiRequester<Int, WidgetApiService>() {

    override fun buildSingle(widgetId: Int): Single<Response<WidgetBaseModel>> {
        return service.legacyRefreshWidgetBy(widgetId)
    }

    /**
     * This Function runs nothing, unlike the enhanced-outcome queries, which call their proxy.
     */
    override fun mapper(widgetId: Int): Function<*, *> {
        // The empty lambda body yields Unit, so every input maps to Unit.
        return Function<Any?, Any?> { }
    }
}
