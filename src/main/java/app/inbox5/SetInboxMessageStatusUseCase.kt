package app.inbox5

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageChangingStatus
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.functions.Function
import usecase.ApiRequester

class SetInboxMessageStatusUseCase @Inject constructor(
    private val customerInboxLegacyApiService: CustomerInboxLegacyApiService
) : ApiRequester<SetInboxMessageStatusUseCase.SetInboxMessageStatusParams, Any?>() {

    /**
     * Sends the status change exactly as given. The params object is immutable, so each change
     * needs a new one.
     */
    override fun buildSingle(params: SetInboxMessageStatusParams): Single<*> =
        customerInboxLegacyApiService.setCustomerInboxMessageStatus(params.messageStatus)

    override fun mapper(params: SetInboxMessageStatusParams) = Function<Any?, Any?> { params }

    class SetInboxMessageStatusParams(
        val messageStatus: CustomerInboxMessageChangingStatus
    )
}
