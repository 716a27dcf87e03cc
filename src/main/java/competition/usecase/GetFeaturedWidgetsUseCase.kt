/*
 * Fetches content for baseUrl and returns each item's payload as a WidgetModel, in order, in an
 * ArrayList.
 */
package competition.usecase

import app.widget.WidgetNetworkRepository
import com.evdavio.apiclient.data.models.widget.WidgetModel

class GetFeaturedWidgetsUseCase(val widgetRepository: WidgetNetworkRepository) {

    suspend fun invoke(
        baseUrl: String
    ): ArrayList<WidgetModel> {
        return widgetRepository.fetchContent(baseUrl).map {
            // A payload of another type throws ClassCastException and fails the whole call.
            val widget = it.payload as WidgetModel
            widget
        }.toCollection(ArrayList())
    }

}
