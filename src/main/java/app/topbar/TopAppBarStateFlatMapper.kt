package app.topbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class TopAppBarStateFlatMapper(private val useCase: FlowTopAppBarStateUseCase) {
	suspend operator fun invoke(upstream: FlowCollector<TopAppBarState>, isLoggedIn: Boolean) {
		// Logged out emits one fixed state with empty balances and zero warnings.
		val flow: Flow<TopAppBarState> = if (isLoggedIn) {
			// Balance and unread flag are read once; only KYC strategy updates re-emit, reusing
			// them.
			flow {
				val formattedBalance = useCase.getFormattedAccountBalanceUseCase.invoke()
				val unreadMessageExists = useCase.hasUnreadMessagesUseCase.hasUnreadMessages()
				useCase.flowAccountHasKycStrategies.state.collect(LoggedInStateCollector<Int>(this, formattedBalance, unreadMessageExists))
			}
		} else {
			flowOf(
				TopAppBarState(
					isLoggedIn = false,
					balance = "",
					bonusBalance = "",
					numberOfWarnings = 0,
					hasUnreadMessage = false
				)
			)
		}
        upstream.emitAll(flow)
    }
}
