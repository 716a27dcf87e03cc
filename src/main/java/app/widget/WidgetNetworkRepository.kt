/*
 * Fetches meetings filtered by a label through the widget API and reduces the response to its
 * content list, running the call through the delegated request helper.
 */
package app.widget

import com.evdavio.apiclient.data.models.sports.ContentItemModel
import com.evdavio.apiclient.data.models.sports.MeetingsModel
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.velderio.competition.domain.api.WidgetApiService

class WidgetNetworkRepository(private val widgetApi: WidgetApiService) :
    NetworkRepository by NetworkRepositoryDelegate() {
    suspend fun fetchContent(label: String): List<ContentItemModel> {
        // A non-success response yields an empty list, so a failed request and a meeting list with
        // no content look the same to callers; a successful value that is not a MeetingsModel
        // throws ClassCastException.
        val response = makeRequest { widgetApi.getFilteredMeetings(label) }
        var content = emptyList<ContentItemModel>()
        if (response.isSuccess) {
            content = (response.getOrThrow() as MeetingsModel).content
        }
        return content
    }
}
