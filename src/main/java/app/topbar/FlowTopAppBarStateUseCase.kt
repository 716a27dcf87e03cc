package app.topbar

import account.inbox.AccountManagerHolder
import account.inbox.FlowAccountHasKycStrategiesUseCase
import account.inbox.GetFormattedAccountBalanceUseCase
import account.inbox.UnreadInboxCheck
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The Use Case that provides all information needed by the TopBar.
 * Bubbles up the information from other use cases.
 *
 * @property flowLoggedInStateUseCase UseCase that provides logged in state.
 * @property flowAccountHasKycStrategies UseCase that provides kyc strategies for account.
 * @property getFormattedAccountBalanceUseCase UseCase that provides account balance as a text.
 */
class FlowTopAppBarStateUseCase
    (
    val flowLoggedInStateUseCase: AccountManagerHolder,
    val flowAccountHasKycStrategies: FlowAccountHasKycStrategiesUseCase,
    val getFormattedAccountBalanceUseCase: GetFormattedAccountBalanceUseCase,
    val hasUnreadMessagesUseCase: UnreadInboxCheck
) {
    /** The top bar's state, built anew (balance, unread flag, KYC warnings) each time the logged-in flag changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getTopAppBarState(flowLoggedInState: Flow<Boolean>): Flow<TopAppBarState> =
        flowLoggedInState.transformLatest { TopAppBarStateFlatMapper(this@FlowTopAppBarStateUseCase)(this, it) }
}
