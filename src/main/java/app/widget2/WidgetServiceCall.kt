package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import usecase.ApiRequester

/**
 * Shared base that forwards the widget fetch to service; subclasses add events.
 */
abstract class WidgetServiceCall<T>(val service: WidgetApiService) : ApiRequester<Int, T>() {

    override fun buildSingle(widgetId: Int): Single<Response<WidgetBaseModel>> {
        return service.legacyRefreshWidgetBy(widgetId)
    }

    /** Work to run for the widget's live events (the enhanced-outcome queries stop their subscriptions); none by default. */
    open fun events(widgetId: Int): Completable = Completable.complete()
}
