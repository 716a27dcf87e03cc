/*
 * Casts each emitted value to NetDepositAcknowledgementDialogContent and forwards its toEntity
 * conversion downstream as an RDLCalculationChange.
 */
package rdl

import com.evdavio.rdl.data.models.NetDepositAcknowledgementDialogContent
import com.evdavio.rdl.data.models.toEntity
import kotlinx.coroutines.flow.FlowCollector

class MapCollector(private val upstream: FlowCollector<RDLCalculationChange>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(
            (value as NetDepositAcknowledgementDialogContent).toEntity()
        )
    }
}
