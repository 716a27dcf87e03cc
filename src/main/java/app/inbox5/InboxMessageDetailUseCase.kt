/*
 * Loads the detail of one inbox message through the legacy inbox API, using the id of the message
 * carried in the params.
 */
package app.inbox5

import com.evdavio.apiclient.data.models.account.customerinbox.CustomerInboxMessageItemModel
import com.evdavio.apiclient.data.services.account.CustomerInboxLegacyApiService
import javax.inject.Inject
import io.reactivex.Single
import app.callbacks.DispatchingCallback
import usecase.ApiRequester

class InboxMessageDetailUseCase @Inject constructor(
    private val mCustomerInboxLegacyApiService: CustomerInboxLegacyApiService
) : ApiRequester<InboxMessageDetailUseCase.InboxMessageDetailParams, Any?>() {

    /**
     * params.message is lateinit, so it must be set before this runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    override fun buildSingle(params: InboxMessageDetailParams): Single<*> =
        mCustomerInboxLegacyApiService.getCustomerInboxDetail(params.message.id)

    override fun mapper(params: InboxMessageDetailParams) = DispatchingCallback(params, 0)

    class InboxMessageDetailParams {
        lateinit var message: CustomerInboxMessageItemModel
    }
}
