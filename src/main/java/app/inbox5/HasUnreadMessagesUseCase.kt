/*
 * Asks the legacy inbox API whether the customer has any unread messages and returns the call as
 * an RxJava Single for ApiRequester. rxSingle runs the request in a coroutine only when the Single
 * is subscribed, and the mapper drops the response.
 */
package app.inbox5

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.account.customer.CustomerInboxHasMessagesRequest
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.ApiRequester
import kotlinx.coroutines.rx2.rxSingle

@PresenterScope
class HasUnreadMessagesUseCase(
    private val service: CustomerInboxLegacyApiService
) : ApiRequester<Void?, Any?>() {

    override fun buildSingle(params: Void?): Single<*> =
        CustomerInboxHasMessagesRequest(
            setOf(CustomerInboxHasMessagesRequest.Status.UNREAD)
        ).let { request -> rxSingle { service.hasMessagesLegacy(request) } }

    /**
     * The lambda body is empty, so every response maps to Unit.
     */
    override fun mapper(params: Void?) = Function<Any?, Any?> { }
}
