package app.account

import account.inbox.FlowAccountUpdatesUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The account's pushed updates and the application-wide scope they are shared on, one instance for the
 * event screens (eventFeatureModule registers it).
 */
class AccountUpdatesHolder(
    val flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase,
    val scope: CoroutineScope,
)
