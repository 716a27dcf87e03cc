/*
 * Turns the deposit limit confirmation translations from a WrappingFlow into RDLConfirmation
 * values. Collecting wraps the downstream collector in a private collector. That collector casts
 * each upstream value and builds the confirmation from five of its fields.
 */
package rdl

import app.account.domain.WrappingFlow
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationTranslations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TranslationsFlow(private val source: WrappingFlow) : Flow<RDLConfirmation> {

    override suspend fun collect(collector: FlowCollector<RDLConfirmation>) {
        // Each upstream value becomes exactly one RDLConfirmation, copied field for field.
        source.collect(TranslationsFlowCollector(collector))
    }

    /**
     * Only collect creates it, so it only ever sees values from source.
     */
    private class TranslationsFlowCollector(private val downstream: FlowCollector<RDLConfirmation>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A value of any other type throws here, and the exception ends the collection.
            val translations = value as DepositLimitConfirmationTranslations
            downstream.emit(
                RDLConfirmation(
                    translations.amountMessage,
                    translations.amount,
                    translations.hint,
                    translations.cancel,
                    translations.confirm
                )
            )
        }
    }
}
