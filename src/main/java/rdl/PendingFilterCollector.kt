/*
 * Passes on only PushGatewayDepositLimitConfirmation values whose pending flag is true, and any
 * other type fails the cast.
 */
package rdl

import com.evdavio.pgate.data.models.PushGatewayDepositLimitConfirmation
import kotlinx.coroutines.flow.FlowCollector

class PendingFilterCollector(private val upstream: FlowCollector<Any>) :
FlowCollector<Any> {
override suspend fun emit(value: Any) {
    if((value as PushGatewayDepositLimitConfirmation).pending) upstream.emit(value)
}
}
