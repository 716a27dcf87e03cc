/*
 * Each incoming ConfirmationPush triggers one acknowledgement-content request through
 * repository.makeRequest. The collector unwraps the ApiResult's result and emits it downstream
 * only when that result is non-null.
 */
package rdl

import com.evdavio.core.api.models.ApiResult
import com.evdavio.rdl.ConfirmationPush
import com.evdavio.rdl.DepositLimitRepository
import com.evdavio.rdl.data.models.NetDepositAcknowledgementDialogContent
import kotlinx.coroutines.flow.FlowCollector

class MapNotNullCollector<T: Any>(private val upstream: FlowCollector<T>,
                                  private val repository: DepositLimitRepository,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a ConfirmationPush makes this cast throw before a request is made.
        val confirmation = value as ConfirmationPush
        // A failed request yields no content and nothing is emitted
        val response = (repository.makeRequest(DepositLimitAcknowledgementFetch(repository)::invoke)
                        .getOrNull() as ApiResult<*>?)?.result
                        as NetDepositAcknowledgementDialogContent?
       response?.let {
           upstream.emit(it as T)
       }
    }
}
