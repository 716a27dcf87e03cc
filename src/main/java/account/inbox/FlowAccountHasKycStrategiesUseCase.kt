/*
 * Turns the shared account-verification stream into a shared stream of KYC strategy counts. A
 * hand-written Flow wraps the upstream, and its collector maps each verification to its
 * kycStrategies value, using 0 when the verification is null. Repeated values are dropped, and one
 * upstream collection is shared among subscribers, with the latest count replayed.
 */
package account.inbox

import app.account.AccountVerification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn

class FlowAccountHasKycStrategiesUseCase(
    flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase,
    scope: CoroutineScope,
) {
    /**
     * Upstream null followed by a verification with kycStrategies 0 emits a single 0, because
     * distinctUntilChanged drops the second one.
     */
    internal val state: SharedFlow<Int> =
        KycStrategiesFlow(flowAccountUpdatesUseCase.state)
            .distinctUntilChanged()
            .shareIn(
                scope,
                SharingStarted.WhileSubscribed(),
                replay = 1,
            )

    private class KycStrategiesFlow(
        private val upstream: SharedFlow<AccountVerification?>,
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(KycStrategiesMappingCollector(collector))
        }

        private class KycStrategiesMappingCollector(
            private val collector: FlowCollector<Int>,
        ) : FlowCollector<AccountVerification?> {
            override suspend fun emit(value: AccountVerification?) {
                // A null verification and a zero count look the same downstream.
                val kycStrategies = value?.kycStrategies ?: 0

                collector.emit(kycStrategies)
            }
        }
    }
}
