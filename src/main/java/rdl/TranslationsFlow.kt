package rdl

import app.account.domain.WrappingFlow
import com.evdavio.apiclient.data.models.account.rdl.DepositLimitConfirmationTranslations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TranslationsFlow(private val source: WrappingFlow) : Flow<RdlConfirmation> {

    override suspend fun collect(collector: FlowCollector<RdlConfirmation>) {
        // Each upstream value becomes exactly one RdlConfirmation, copied field for field.
        source.collect(TranslationsFlowCollector(collector))
    }

    private class TranslationsFlowCollector(private val downstream: FlowCollector<RdlConfirmation>) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A null value also throws, because the cast target is non-nullable, so the source
            // must emit only translations.
            val translations = value as DepositLimitConfirmationTranslations
            downstream.emit(
                RdlConfirmation(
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
