/*
 * Turns the signed-in account into a stream of push-gateway updates for that user. Each
 * account-manager state yields an id, and flatMapLatest cancels the previous subscription before
 * opening the "/user/<id>" topic, or a SwitchingFlow when the id is blank.
 */
package account.domain.interactors

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.PushGatewayService
import com.evdavio.feature.renbelor.jalvedor.domain.repository.SwitchingFlow
import com.evdavio.pgate.data.models.PushGatewayAccountModel
import app.sow.PresenterScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

@PresenterScope
class FlowAccountUpdatesUseCase @Inject constructor(
    accountManagerProxy: AccountManagerProxy,
    scope: CoroutineScope,
    val pushGatewayService: PushGatewayService,
) {
    /**
     * A new state with an unchanged id still restarts the topic, since nothing filters repeats
     * after map. Sharing runs upstream only while collectors exist and replays the latest model to
     * late subscribers.
     */
    val accountUpdates = accountManagerProxy
        .stateFlow
        .map { it.accountInfo.id }
        .flatMapLatest { accountId ->
            when {
                // A blank account id has no user topic to subscribe to
                accountId.isBlank() -> SwitchingFlow<PushGatewayAccountModel>()
                else -> pushGatewayService.flowTopic(
                    "/user/${accountId}",
                    true,
                    PushGatewayAccountModel::class.java,
                )
            }
        }.shareIn(scope, SharingStarted.WhileSubscribed(), 1)
}
