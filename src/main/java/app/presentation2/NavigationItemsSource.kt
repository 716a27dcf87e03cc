/*
 * Wraps the top navigation service call as an ApiRequester that takes no request parameters.
 */
package app.presentation2

import usecase.ApiRequester
import com.evdavio.apiclient.data.services.navigation.TopNavigationService
import io.reactivex.functions.Function

class NavigationItemsSource internal constructor(
    val service: TopNavigationService
) : ApiRequester<Void?, Any?>() {

    override fun buildSingle(params: Void?) = service.getTopNavigationItems()

    /**
     * This is an identity mapping, so each response is returned exactly as the service produced
     * it.
     */
    override fun mapper(params: Void?) = Function<Any?, Any?> { response -> response }
}
