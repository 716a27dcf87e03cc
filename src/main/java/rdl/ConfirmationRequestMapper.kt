/*
 * Converts each push gateway deposit limit confirmation into a translations request that carries
 * its amount and its period description.
 */
package rdl

import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationTranslationsRequest
import com.evdavio.pgate.data.models.PushGatewayDepositLimitConfirmation
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmationRequestMapper<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast throws if an upstream value is of any other type.
        value as PushGatewayDepositLimitConfirmation
        // A null period gives the request a null description.
        downstream.emit(DepositLimitConfirmationTranslationsRequest(
            value.amount,
            value.period?.description
        ) as T)
    }
}
