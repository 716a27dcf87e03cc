package app.presentation2

import api.ApiRequester
import com.evdavio.apiclient.data.services.navigation.TopNavigationService
import transform.ResponseTransformer

class NavigationItemsSource internal constructor(
    val service: TopNavigationService
) : ApiRequester<Void?>() {

    /**
     * Takes no parameters; params is always null and ignored.
     */
    override fun createRequest(params: Void?) = service.getTopNavigationItems()

    /**
     * Passes the response through unchanged.
     */
    override fun createTransformer(params: Void?) = ResponseTransformer { response -> response }
}
