/*
 * Sends a new status for an inbox message to the legacy inbox API and reports that status back as
 * an InboxStatusHolder.
 */
package app.inbox5

import app.inbox4.InboxStatusHolder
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
     * The server's response value is not read: the mapper copies the status from
     * params.messageStatus, so the emitted holder shows what was sent, not what the server
     * returned.
     */
    override fun buildSingle(params: SetInboxMessageStatusParams): Single<*> =
        customerInboxLegacyApiService.setCustomerInboxMessageStatus(params.messageStatus)

    /** The observers read the status that was set. */
    override fun mapper(params: SetInboxMessageStatusParams) = Function<Any?, Any?> { InboxStatusHolder().apply { status = params.messageStatus.status } }

    class SetInboxMessageStatusParams(
        val messageStatus: CustomerInboxMessageChangingStatus
    )
}
