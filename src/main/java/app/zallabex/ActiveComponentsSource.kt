package app.zallabex

import usecase.ApiRequester
import app.functions.IndexedFunction
import com.evdavio.apiclient.data.services.sports.HomeApiService

class ActiveComponentsSource(
    val homeApiService: HomeApiService
) : ApiRequester<Void, List<String>>() {
    /**
     * The argument is ignored; the request asks the home API for active component ids.
     */
    override fun buildSingle(arg: Void?) =
        homeApiService.getActiveComponentsIds()

    override fun mapper(arg: Void?) =
        IndexedFunction(13)
}
