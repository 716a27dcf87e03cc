package app.casino.lobby

import com.evdavio.apiclient.data.models.casino.ComponentsModel
import com.evdavio.core.api.models.BvApiException

/**
 * Checks the components response of one lobby category request (lobby, category and suppliers as
 * sent): a status that reports no success fails the request with its status.
 */
class ComponentsResponseHandler(val lobbyType: String, val categoryUrl: String, val suppliers: List<String>) {
    operator fun invoke(response: ComponentsModel): ComponentsModel {
        val status = response.status
        if (status != null && !status.isSuccess) throw BvApiException(status)
        return response
    }
}
