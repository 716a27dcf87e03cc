/*
 * For each translations request it receives, calls the limits API through the repository and emits
 * the call's result downstream.
 */
package rdl

import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationTranslationsRequest
import com.evdavio.rdl.DepositLimitRepository
import kotlinx.coroutines.flow.FlowCollector

internal class RdlRequestFlowMapper<T>(
    private val downstream: FlowCollector<T>,
    private val repository: DepositLimitRepository
) : FlowCollector<Any?> {

    /**
     * The emit suspends until the API call returns, so requests are handled one at a time, in
     * order.
     */
    override suspend fun emit(value: Any?) {
        // A value of any other type throws here.
        value as DepositLimitConfirmationTranslationsRequest
        // A failed request is passed on as null.
        downstream.emit(
            repository.makeRequest {
                repository.limitsApi.getDepositLimitConfirmationTranslations(value)
            }.getOrNull() as T
        )
    }
}
