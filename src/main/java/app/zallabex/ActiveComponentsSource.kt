package app.zallabex

import app.api.ApiRequester
import app.functions.IndexedFunction
import com.evdavio.apiclient.data.services.sports.HomeApiService

class ActiveComponentsSource(
    val homeApiService: HomeApiService
) : ApiRequester<Void, List<String>>() {
    /**
     * The argument is ignored; the request asks the home API for active component ids.
     */
    override fun createRequest(arg: Void?) =
        homeApiService.getActiveComponentsIds()

    override fun createPlaceholder(arg: Void?) =
        IndexedFunction(13)
}
