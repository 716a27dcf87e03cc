/*
 * Maps each account update to its KYC strategies, using an empty array when the update is null. It
 * shares the result, replaying the latest value to new subscribers.
 */
package account.domain.interactors

import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import app.sow.PresenterScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

@PresenterScope
class FlowAccountKycStrategiesUseCase @Inject constructor(
    flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase,
    scope: CoroutineScope
) {
    val accountKycStrategies: SharedFlow<Array<PushGatewayKYCStrategyV2>> =
        flowAccountUpdatesUseCase.accountUpdates
            .map {
                // Arrays compare by reference, so distinctUntilChanged drops an emission only when
                // the same array instance repeats.
                it?.getKYCStrategies() ?: emptyArray()
            }
            .distinctUntilChanged()
            .shareIn(scope, SharingStarted.WhileSubscribed(), 1)
}
