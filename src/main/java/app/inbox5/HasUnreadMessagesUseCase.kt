package app.inbox5

import Ru.d_2
import com.evdavio.apiclient.data.models.account.customer.CustomerInboxHasMessagesRequest
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.ApiRequester
import usecase.SchedulerProvider
import yw.f_2

@d_2
class HasUnreadMessagesUseCase(
    private val service: CustomerInboxLegacyApiService
) : ApiRequester<Void?, Any?>(SchedulerProvider()) {

    /**
     * Asks only whether messages with UNREAD status exist. Params is ignored, so callers pass
     * null.
     */
    override fun buildSingle(params: Void?): Single<*> =
        CustomerInboxHasMessagesRequest(
            setOf(CustomerInboxHasMessagesRequest.Status.UNREAD)
        ).let { request -> f_2.a { service.hasMessagesLegacy(request) } }

    override fun mapper(params: Void?) = Function<Any?, Any?> { }
}
