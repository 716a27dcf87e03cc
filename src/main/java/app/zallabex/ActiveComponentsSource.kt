package app.zallabex

import usecase.ApiRequester
import com.evdavio.apiclient.data.models.widget.ListComponentsIdsModel
import com.evdavio.apiclient.data.services.sports.HomeApiService
import io.reactivex.functions.Function

class ActiveComponentsSource(
    val homeApiService: HomeApiService
) : ApiRequester<Void?, List<String>>() {
    /**
     * The argument is ignored; the request asks the home API for active component ids.
     */
    override fun buildSingle(params: Void?) =
        homeApiService.getActiveComponentsIds()

    /** The ids of the home components the answer lists, as the home's component ids (strings). */
    override fun mapper(params: Void?) = Function<ListComponentsIdsModel, List<String>> { body ->
        body.result?.components.orEmpty().map(Int::toString)
    }
}
