/*
 * Builds a shared stream of account verification updates for whichever user is currently logged
 * in. The account state is reduced to its user id, and repeated ids are dropped. Each new id
 * switches the stream to a different source: a SwitchingFlow for a blank id, or an AccountFlow
 * built from the push gateway topic for that user. The result is shared while it has subscribers
 * and replays its latest item.
 */
package account.inbox

import app.account.AccountVerification
import kotlinx.coroutines.CoroutineScope
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.account.core.domain.api.models.AccountVerificationPayload
import com.evdavio.feature.renbelor.jalvedor.domain.repository.SwitchingFlow
import feature.account.repository.AccountFlow
import feature.account.repository.AccountRepository2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

class FlowAccountUpdatesUseCase(
    accountManagerProxy: AccountManagerProxy,
    accountRepository: AccountRepository2,
    scope: CoroutineScope,
) {
    /**
     * flatMapLatest cancels the previous user's topic subscription as soon as the id changes.
     * Because distinctUntilChanged runs first, an unchanged id never resubscribes.
     */
    internal val state: SharedFlow<AccountVerification?> =
        accountManagerProxy.stateFlow
            .map { it.accountInfo.userId }
            .distinctUntilChanged()
            .flatMapLatest { userId ->
                // A blank user id means nobody is logged in, so no topic is subscribed
                if (userId.isBlank()) {
                    SwitchingFlow()
                } else {
                    // The topic is named after the user id, so user 42 is subscribed at
                    // "/user/42". replayLastItem asks the gateway to deliver the last payload
                    // right away.
                    AccountFlow(
                        accountUpdateFlow =
                            accountRepository.pushGatewayService.flowTopic(
                                topic = "/user/$userId",
                                replayLastItem = true,
                                type = AccountVerificationPayload::class.java,
                            ),
                        accountRepository = accountRepository,
                    )
                }
            }.shareIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                replay = 1,
            )
}
