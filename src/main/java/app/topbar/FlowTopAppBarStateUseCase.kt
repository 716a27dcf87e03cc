package app.topbar

import account.inbox.AccountManagerHolder
import account.inbox.FlowAccountHasKycStrategiesUseCase
import account.inbox.GetFormattedAccountBalanceUseCase
import account.inbox.UnreadInboxCheck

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
)
